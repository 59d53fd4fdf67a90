/*
 * Checks the generated binding of activity_main_flash under Robolectric, using an inflater themed
 * with R.style.AppTheme. The first test inflates into a parent and checks that every public
 * instance field holds a view under the root, with a resource id that, turned from snake_case to
 * camelCase, equals the field name. The second test removes view t9 from an inflated layout and
 * expects bind to throw a NullPointerException that names that id.
 */
package com.teltador.flashtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltador.flashtime.databinding.ActivityMainFlashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The view binding of activity_main_flash. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainFlashBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflateBindsEveryViewOfTheLayoutToItsField() throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Passing true for attachToParent adds the root as the parent's first child, and the next
        // line checks for exactly that.
        ActivityMainFlashBinding binding = ActivityMainFlashBinding.inflate(inflater, parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));

        int fields = 0;
        for (Field field : ActivityMainFlashBinding.class.getFields()) {
            // Static members are skipped so that only the binding's view fields are checked and
            // counted.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            View view = (View) field.get(binding);
            assertNotNull(field.getName(), view);
            String idName = view.getResources().getResourceEntryName(view.getId());
            StringBuilder camel = new StringBuilder();
            // The entry name is split on underscores and each later part gets an upper-case first
            // letter. For example, light_button gives lightButton, t13_st gives t13St, and t9 has
            // no underscore so it stays t9.
            for (String part : idName.split("_")) {
                camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            assertEquals(field.getName(), camel.toString());
            assertSame(view, binding.getRoot().findViewById(view.getId()));
            fields++;
        }
        // 65 is the number of view fields the layout is expected to bind, so adding or removing an
        // id in the layout changes this count.
        assertEquals(65, fields);
    }

    @Test
    public void layoutMissingARequiredViewFailsWithItsName() {
        View root = ActivityMainFlashBinding.inflate(inflater).getRoot();
        // t9 is detached from its parent so that bind(root) can no longer find it.
        View t9 = root.findViewById(R.id.t9);
        ((ViewGroup) t9.getParent()).removeView(t9);

        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityMainFlashBinding.bind(root));
        assertEquals("Missing required view with ID: com.teltador.flashtime:id/t9", missing.getMessage());
    }
}
