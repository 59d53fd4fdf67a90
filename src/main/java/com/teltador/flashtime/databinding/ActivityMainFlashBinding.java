/*
 * Binds the widgets of the activity_main_flash layout to typed, final fields, so callers can reach
 * each widget without searching the view tree themselves. A caller either uses one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or passes a root it already
 * inflated straight to bind. bind looks up every required id under that root in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. If all are
 * found, it hands every view to the private constructor. An instance holds nothing beyond these
 * references, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.teltador.flashtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.teltador.flashtime.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMainFlashBinding implements ViewBinding {
    /**
     * Holds the top of the inflated layout privately; it is exposed only through getRoot. bind
     * fills it by casting the view it was given, so it is always the same object callers passed in
     * or inflate produced.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public view fields are final and set once, by the constructor. bind reaches the
     * constructor only after a null check on every lookup, so each field really is non-null, as
     * its annotation claims, for the life of the binding.
     */
    @NonNull
    public final LinearLayout banner;

    /**
     * Nested ConstraintLayouts found by id under the root; they are separate from rootView, which
     * bind takes from its argument instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * fab and fab1 through fab9 are ten separate Button references, each looked up by its own id;
     * they are not held in an array, so code that treats them as a group has to list them one by
     * one.
     */
    @NonNull
    public final Button fab;

    @NonNull
    public final Button fab1;

    @NonNull
    public final Button fab2;

    @NonNull
    public final Button fab3;

    @NonNull
    public final Button fab4;

    @NonNull
    public final Button fab5;

    @NonNull
    public final Button fab6;

    @NonNull
    public final Button fab7;

    @NonNull
    public final Button fab8;

    @NonNull
    public final Button fab9;

    /**
     * Guideline is a ConstraintLayout helper that is not drawn and only gives other views a line
     * to constrain to. Each one is still a required lookup here, so removing one from the layout
     * makes bind throw even if no Java code reads the field.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline44;

    @NonNull
    public final Guideline guideline45;

    @NonNull
    public final Guideline guideline47;

    @NonNull
    public final Guideline guideline49;

    @NonNull
    public final Guideline guideline50;

    @NonNull
    public final Guideline guideline51;

    @NonNull
    public final Guideline guideline52;

    @NonNull
    public final Guideline guideline53;

    @NonNull
    public final Guideline guideline54;

    @NonNull
    public final Guideline guideline55;

    @NonNull
    public final Guideline guideline56;

    @NonNull
    public final Guideline guideline57;

    @NonNull
    public final Guideline guideline58;

    @NonNull
    public final Guideline guideline59;

    @NonNull
    public final Guideline guideline60;

    @NonNull
    public final Guideline guideline61;

    @NonNull
    public final Guideline guideline62;

    @NonNull
    public final Guideline guideline63;

    @NonNull
    public final Guideline guideline64;

    @NonNull
    public final Guideline guideline65;

    @NonNull
    public final Guideline guideline66;

    @NonNull
    public final Guideline guideline68;

    @NonNull
    public final Guideline guideline69;

    @NonNull
    public final Guideline guideline70;

    @NonNull
    public final Guideline guideline72;

    /**
     * Plain TextView found by id; like every field here it is set during bind and never
     * reassigned.
     */
    @NonNull
    public final TextView hint;

    /**
     * Typed as GifImageView from the pl.droidsonroids.gif library, an ImageView subclass. The
     * layout must declare this class or a subclass under light_button, because the lookup assigns
     * the found view to this type.
     */
    @NonNull
    public final GifImageView lightButton;

    /**
     * Declared as the AppCompat image view type rather than the platform ImageView, so the layout
     * entry for logo must produce an AppCompatImageView or a subclass.
     */
    @NonNull
    public final AppCompatImageView logo;

    /**
     * Unlike lightButton and logo, this is held as the platform ImageView type, so any ImageView
     * subclass in the layout is accepted.
     */
    @NonNull
    public final ImageView noAdsButton;

    /**
     * The field names are camel-case forms of the layout ids reset_end and rest_start; bind maps
     * each id to its field explicitly.
     */
    @NonNull
    public final Button resetEnd;

    @NonNull
    public final Button restStart;

    /**
     * The t fields are all TextViews; t13St and t14St come from the ids t13_st and t14_st. Field
     * order follows text sorting of the names, so t10 comes before t2.
     */
    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t10;

    @NonNull
    public final TextView t13;

    @NonNull
    public final TextView t13St;

    @NonNull
    public final TextView t14;

    @NonNull
    public final TextView t14St;

    @NonNull
    public final TextView t15;

    @NonNull
    public final TextView t16;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t4;

    @NonNull
    public final TextView t5;

    @NonNull
    public final TextView t6;

    @NonNull
    public final TextView t7;

    @NonNull
    public final TextView t8;

    @NonNull
    public final TextView t9;

    /**
     * Private, so bind is the only way to create an instance, and all of bind's null checks
     * therefore run before any object exists. Arguments are matched by position, and many share a
     * type: swapping two Buttons or two Guidelines in bind's call would still compile but wire the
     * wrong widget to each field.
     */
    private ActivityMainFlashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout banner,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3, @NonNull Button fab, @NonNull Button fab1,
            @NonNull Button fab2, @NonNull Button fab3, @NonNull Button fab4, @NonNull Button fab5,
            @NonNull Button fab6, @NonNull Button fab7, @NonNull Button fab8, @NonNull Button fab9,
            @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull Guideline guideline44, @NonNull Guideline guideline45,
            @NonNull Guideline guideline47, @NonNull Guideline guideline49, @NonNull Guideline guideline50,
            @NonNull Guideline guideline51, @NonNull Guideline guideline52, @NonNull Guideline guideline53,
            @NonNull Guideline guideline54, @NonNull Guideline guideline55, @NonNull Guideline guideline56,
            @NonNull Guideline guideline57, @NonNull Guideline guideline58, @NonNull Guideline guideline59,
            @NonNull Guideline guideline60, @NonNull Guideline guideline61, @NonNull Guideline guideline62,
            @NonNull Guideline guideline63, @NonNull Guideline guideline64, @NonNull Guideline guideline65,
            @NonNull Guideline guideline66, @NonNull Guideline guideline68, @NonNull Guideline guideline69,
            @NonNull Guideline guideline70, @NonNull Guideline guideline72, @NonNull TextView hint,
            @NonNull GifImageView lightButton, @NonNull AppCompatImageView logo, @NonNull ImageView noAdsButton,
            @NonNull Button resetEnd, @NonNull Button restStart, @NonNull TextView t1, @NonNull TextView t10,
            @NonNull TextView t13, @NonNull TextView t13St, @NonNull TextView t14, @NonNull TextView t14St,
            @NonNull TextView t15, @NonNull TextView t16, @NonNull TextView t2, @NonNull TextView t3,
            @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
            @NonNull TextView t8, @NonNull TextView t9) {
        // Each assignment copies one argument into the field of the same name; the order here does
        // not matter, only the argument order the constructor receives.
        this.rootView = rootView;
        this.banner = banner;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.fab = fab;
        this.fab1 = fab1;
        this.fab2 = fab2;
        this.fab3 = fab3;
        this.fab4 = fab4;
        this.fab5 = fab5;
        this.fab6 = fab6;
        this.fab7 = fab7;
        this.fab8 = fab8;
        this.fab9 = fab9;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline44 = guideline44;
        this.guideline45 = guideline45;
        this.guideline47 = guideline47;
        this.guideline49 = guideline49;
        this.guideline50 = guideline50;
        this.guideline51 = guideline51;
        this.guideline52 = guideline52;
        this.guideline53 = guideline53;
        this.guideline54 = guideline54;
        this.guideline55 = guideline55;
        this.guideline56 = guideline56;
        this.guideline57 = guideline57;
        this.guideline58 = guideline58;
        this.guideline59 = guideline59;
        this.guideline60 = guideline60;
        this.guideline61 = guideline61;
        this.guideline62 = guideline62;
        this.guideline63 = guideline63;
        this.guideline64 = guideline64;
        this.guideline65 = guideline65;
        this.guideline66 = guideline66;
        this.guideline68 = guideline68;
        this.guideline69 = guideline69;
        this.guideline70 = guideline70;
        this.guideline72 = guideline72;
        this.hint = hint;
        this.lightButton = lightButton;
        this.logo = logo;
        this.noAdsButton = noAdsButton;
        this.resetEnd = resetEnd;
        this.restStart = restStart;
        this.t1 = t1;
        this.t10 = t10;
        this.t13 = t13;
        this.t13St = t13St;
        this.t14 = t14;
        this.t14St = t14St;
        this.t15 = t15;
        this.t16 = t16;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.t7 = t7;
        this.t8 = t8;
        this.t9 = t9;
    }

    /**
     * Overrides ViewBinding.getRoot, which returns View, with the narrower ConstraintLayout type,
     * so callers get the layout root as a ConstraintLayout without a cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers that have no parent, for example when the root will be handed
     * to setContentView. It inflates without a parent, so the root's layout parameters are not
     * resolved against any parent.
     */
    @NonNull
    public static ActivityMainFlashBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false together with the null parent keeps the three-argument method from calling
        // addView on a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it; with attachToParent false, parent may be null and only supplies layout
     * parameters during inflation.
     */
    @NonNull
    public static ActivityMainFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With false it returns the inflated layout
        // root rather than the parent, which is what bind needs, since bind casts its argument to
        // ConstraintLayout and looks up ids beneath it.
        View root = inflater.inflate(R.layout.activity_main_flash, parent, false);
        // Attaching is done here by hand after inflation, so the value passed to bind is still the
        // layout root, whatever the caller asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as a NullPointerException from bind; if attachToParent
        // was true, the root is already added to the parent when that happens.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only views inflate produced.
     * findViewById searches the view and its descendants, and rootView must itself be a
     * ConstraintLayout, or the cast before construction throws a ClassCastException after all
     * lookups have passed.
     */
    @NonNull
    public static ActivityMainFlashBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A labeled block, not a loop: break missingId jumps to the first statement after the
        // block, skipping the return. So the code that builds the error message runs only when
        // some lookup returned null. The label and the String named missingId below live in
        // separate Java namespaces and do not clash.
        missingId: {
            // The lookup order fixes which id is reported when several are missing: only the first
            // absent one in this sequence is named, and the lookups after it never run.
            id = R.id.banner;
            LinearLayout banner = rootView.findViewById(id);
            // Example: if banner through fab3 are all found but fab4 is not, id holds R.id.fab4
            // when the break runs, and the exception text ends with the resource name of fab4.
            if (banner == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            // Lookups return whatever view carries the id, and the assignment checks that it fits
            // the declared type; a view of an unrelated class under one of these ids fails with a
            // ClassCastException rather than the missing-view error.
            id = R.id.fab;
            Button fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fab1;
            Button fab1 = rootView.findViewById(id);
            if (fab1 == null) {
                break missingId;
            }

            id = R.id.fab2;
            Button fab2 = rootView.findViewById(id);
            if (fab2 == null) {
                break missingId;
            }

            id = R.id.fab3;
            Button fab3 = rootView.findViewById(id);
            if (fab3 == null) {
                break missingId;
            }

            id = R.id.fab4;
            Button fab4 = rootView.findViewById(id);
            if (fab4 == null) {
                break missingId;
            }

            id = R.id.fab5;
            Button fab5 = rootView.findViewById(id);
            if (fab5 == null) {
                break missingId;
            }

            id = R.id.fab6;
            Button fab6 = rootView.findViewById(id);
            if (fab6 == null) {
                break missingId;
            }

            id = R.id.fab7;
            Button fab7 = rootView.findViewById(id);
            if (fab7 == null) {
                break missingId;
            }

            id = R.id.fab8;
            Button fab8 = rootView.findViewById(id);
            if (fab8 == null) {
                break missingId;
            }

            id = R.id.fab9;
            Button fab9 = rootView.findViewById(id);
            if (fab9 == null) {
                break missingId;
            }

            // findViewById walks the tree each time it is called; holding the results as fields
            // lets callers avoid repeating these searches after bind returns.
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline44;
            Guideline guideline44 = rootView.findViewById(id);
            if (guideline44 == null) {
                break missingId;
            }

            id = R.id.guideline45;
            Guideline guideline45 = rootView.findViewById(id);
            if (guideline45 == null) {
                break missingId;
            }

            id = R.id.guideline47;
            Guideline guideline47 = rootView.findViewById(id);
            if (guideline47 == null) {
                break missingId;
            }

            id = R.id.guideline49;
            Guideline guideline49 = rootView.findViewById(id);
            if (guideline49 == null) {
                break missingId;
            }

            id = R.id.guideline50;
            Guideline guideline50 = rootView.findViewById(id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.guideline51;
            Guideline guideline51 = rootView.findViewById(id);
            if (guideline51 == null) {
                break missingId;
            }

            id = R.id.guideline52;
            Guideline guideline52 = rootView.findViewById(id);
            if (guideline52 == null) {
                break missingId;
            }

            id = R.id.guideline53;
            Guideline guideline53 = rootView.findViewById(id);
            if (guideline53 == null) {
                break missingId;
            }

            id = R.id.guideline54;
            Guideline guideline54 = rootView.findViewById(id);
            if (guideline54 == null) {
                break missingId;
            }

            id = R.id.guideline55;
            Guideline guideline55 = rootView.findViewById(id);
            if (guideline55 == null) {
                break missingId;
            }

            id = R.id.guideline56;
            Guideline guideline56 = rootView.findViewById(id);
            if (guideline56 == null) {
                break missingId;
            }

            id = R.id.guideline57;
            Guideline guideline57 = rootView.findViewById(id);
            if (guideline57 == null) {
                break missingId;
            }

            id = R.id.guideline58;
            Guideline guideline58 = rootView.findViewById(id);
            if (guideline58 == null) {
                break missingId;
            }

            id = R.id.guideline59;
            Guideline guideline59 = rootView.findViewById(id);
            if (guideline59 == null) {
                break missingId;
            }

            id = R.id.guideline60;
            Guideline guideline60 = rootView.findViewById(id);
            if (guideline60 == null) {
                break missingId;
            }

            id = R.id.guideline61;
            Guideline guideline61 = rootView.findViewById(id);
            if (guideline61 == null) {
                break missingId;
            }

            id = R.id.guideline62;
            Guideline guideline62 = rootView.findViewById(id);
            if (guideline62 == null) {
                break missingId;
            }

            id = R.id.guideline63;
            Guideline guideline63 = rootView.findViewById(id);
            if (guideline63 == null) {
                break missingId;
            }

            id = R.id.guideline64;
            Guideline guideline64 = rootView.findViewById(id);
            if (guideline64 == null) {
                break missingId;
            }

            id = R.id.guideline65;
            Guideline guideline65 = rootView.findViewById(id);
            if (guideline65 == null) {
                break missingId;
            }

            id = R.id.guideline66;
            Guideline guideline66 = rootView.findViewById(id);
            if (guideline66 == null) {
                break missingId;
            }

            id = R.id.guideline68;
            Guideline guideline68 = rootView.findViewById(id);
            if (guideline68 == null) {
                break missingId;
            }

            id = R.id.guideline69;
            Guideline guideline69 = rootView.findViewById(id);
            if (guideline69 == null) {
                break missingId;
            }

            id = R.id.guideline70;
            Guideline guideline70 = rootView.findViewById(id);
            if (guideline70 == null) {
                break missingId;
            }

            id = R.id.guideline72;
            Guideline guideline72 = rootView.findViewById(id);
            if (guideline72 == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            // Resource ids in snake case, such as light_button, no_ads_button and t13_st, are the
            // ones whose field names differ from the id.
            id = R.id.light_button;
            GifImageView lightButton = rootView.findViewById(id);
            if (lightButton == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.no_ads_button;
            ImageView noAdsButton = rootView.findViewById(id);
            if (noAdsButton == null) {
                break missingId;
            }

            id = R.id.reset_end;
            Button resetEnd = rootView.findViewById(id);
            if (resetEnd == null) {
                break missingId;
            }

            id = R.id.rest_start;
            Button restStart = rootView.findViewById(id);
            if (restStart == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = rootView.findViewById(id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t10;
            TextView t10 = rootView.findViewById(id);
            if (t10 == null) {
                break missingId;
            }

            id = R.id.t13;
            TextView t13 = rootView.findViewById(id);
            if (t13 == null) {
                break missingId;
            }

            id = R.id.t13_st;
            TextView t13St = rootView.findViewById(id);
            if (t13St == null) {
                break missingId;
            }

            id = R.id.t14;
            TextView t14 = rootView.findViewById(id);
            if (t14 == null) {
                break missingId;
            }

            id = R.id.t14_st;
            TextView t14St = rootView.findViewById(id);
            if (t14St == null) {
                break missingId;
            }

            id = R.id.t15;
            TextView t15 = rootView.findViewById(id);
            if (t15 == null) {
                break missingId;
            }

            id = R.id.t16;
            TextView t16 = rootView.findViewById(id);
            if (t16 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = rootView.findViewById(id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = rootView.findViewById(id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView t4 = rootView.findViewById(id);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.t5;
            TextView t5 = rootView.findViewById(id);
            if (t5 == null) {
                break missingId;
            }

            id = R.id.t6;
            TextView t6 = rootView.findViewById(id);
            if (t6 == null) {
                break missingId;
            }

            id = R.id.t7;
            TextView t7 = rootView.findViewById(id);
            if (t7 == null) {
                break missingId;
            }

            id = R.id.t8;
            TextView t8 = rootView.findViewById(id);
            if (t8 == null) {
                break missingId;
            }

            // This is the final required lookup; reaching the statement after it means every
            // earlier check passed.
            id = R.id.t9;
            TextView t9 = rootView.findViewById(id);
            if (t9 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The cast of rootView is
            // unchecked until runtime, and it happens only here, after every lookup has succeeded.
            return new ActivityMainFlashBinding((ConstraintLayout) rootView, banner, constraintLayout,
                    constraintLayout2, constraintLayout3, fab, fab1, fab2, fab3, fab4, fab5, fab6, fab7, fab8, fab9,
                    guideline, guideline2, guideline3, guideline4, guideline44, guideline45, guideline47, guideline49,
                    guideline50, guideline51, guideline52, guideline53, guideline54, guideline55, guideline56,
                    guideline57, guideline58, guideline59, guideline60, guideline61, guideline62, guideline63,
                    guideline64, guideline65, guideline66, guideline68, guideline69, guideline70, guideline72, hint,
                    lightButton, logo, noAdsButton, resetEnd, restStart, t1, t10, t13, t13St, t14, t14St, t15, t16, t2,
                    t3, t4, t5, t6, t7, t8, t9);
        }
        // id still holds the value set just before the failed lookup, because each step assigns id
        // before searching. getResourceName turns it into the package:type/entry form, for example
        // a name ending in id/fab4, so the message shows a readable name instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown deliberately instead of returning a partly filled
        // binding. Callers therefore either get a binding with every field set or no binding at
        // all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
