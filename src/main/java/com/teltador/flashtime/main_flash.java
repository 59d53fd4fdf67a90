/*
 * Runs a torch screen where one button switches the camera torch on and off. Two pop-out menus
 * start countdowns that switch it off or on after 5, 15, 30 or 60 minutes. The shared turnedOn
 * flag, the t15 label and the torch are kept in step by the button handler and by each timer's
 * finish callback. Per-timer running flags allow at most one turn-off and one turn-on countdown at
 * a time. A purchase flag read through mySession gates ads. The billing client connects at
 * creation, fetches product details, then wires no_ads to the purchase flow, and
 * onPurchasesUpdated stores the flag.
 */
package com.teltador.flashtime;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own PurchasesUpdatedListener, so the billing client built in
 * setupBillingClient reports every purchase result to onPurchasesUpdated here. The view fields
 * below are only valid after onCreate has run setContentView and the lookups.
 */
public class main_flash extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * The activity itself, kept as a field so anonymous listeners can rebuild MediaPlayer
     * instances and show toasts without naming the outer class.
     */
    Context context =this;

    private BillingClient billingClient;
    /**
     * Holds exactly one entry, the sku added in onCreate before the billing connection starts,
     * because loadAllsku passes this list to the product details query.
     */
    private List skuList =new ArrayList<>();
    /**
     * Used both as the in-app product id sent to billing and as the preference key of the purchase
     * flag, so changing it also resets every user's stored purchase flag.
     */
    private String sku = "inapp_purchase";

    /**
     * Reads and writes the purchase flag stored under file name "myPref" and key sku. A true value
     * means the user has bought the product and no ads should appear.
     */
    mySession mySession;
    /**
     * Button that opens the purchase flow. It gets its click listener only after the product
     * details arrive in loadAllsku.
     */
    private ImageView no_ads;

    MediaPlayer mp;


    /**
     * Built and loaded in onCreate only when the purchase flag was unset at that moment, otherwise
     * it stays null. Every call to displayinterstitialAd is therefore preceded by a check of that
     * flag.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAd2;
    /**
     * Banner ad, created in onCreate under the same flag check as the interstitial, and destroyed
     * in onDestroy.
     */
    private AdView adView;

    /**
     * Full lengths of the four turn-off countdowns. 300000 ms is 5 minutes, 900000 is 15, 1800000
     * is 30 and 3600000 is 60. The reset methods copy them back into the matching remaining-time
     * fields.
     */
    private static final long START_TIME_IN_MILLIS = 300000;
    private static final long START_TIME_IN_MILLIS2 = 900000;
    private static final long START_TIME_IN_MILLIS3 = 1800000;
    private static final long START_TIME_IN_MILLIS4 = 3600000;


    /**
     * Full lengths of the four turn-on countdowns, with the same 5, 15, 30 and 60 minute values as
     * the turn-off group, used by timers 5 to 8.
     */
    private static final long START_TIME_IN_MILLIS5 = 300000;
    private static final long START_TIME_IN_MILLIS6 = 900000;
    private static final long START_TIME_IN_MILLIS7 = 1800000;
    private static final long START_TIME_IN_MILLIS8 = 3600000;


    TextView hint;
    TextView t15,t16;
    /**
     * t13 shows the running turn-off countdown and t13_st the running turn-on countdown. t15 shows
     * the torch state as ON or OFF.
     */
    TextView t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t13,t13_st,t14,t14_st;

    Button reset_end;
    Button rest_start;
    /**
     * fab opens and closes the turn-off menu of fab1 to fab4 (5, 15, 30, 60 minutes). fab5 opens
     * and closes the turn-on menu of fab6 to fab9 with the same durations.
     */
    Button fab,fab1,fab2,fab3,fab4,fab5,fab6,fab7,fab8,fab9;
    /**
     * Main torch toggle. Its image is swapped between two transition drawables so each state
     * change fades in.
     */
    GifImageView light_button;

    /**
     * Believed torch state. It is shared by the toggle button and all eight timer finish
     * callbacks, which use it to decide whether switching is needed or only an "already" message.
     */
    boolean turnedOn = false;
    /**
     * Whether each pop-out menu is currently open. animatefab and animatefab5 flip them only when
     * the network check passes.
     */
    boolean isOpen1 = false;
    boolean isOpen2 = false;

    /**
     * One countdown per duration and direction. Each stays null until its start method first runs,
     * which is why onDestroy null-checks them.
     */
    private CountDownTimer mcountDownTimer,mcountDownTimer2,mcountDownTimer3,mcountDownTimer4,mcountDownTimer5,mcountDownTimer6,mcountDownTimer7,mcountDownTimer8;

    /**
     * Remaining time of each countdown in ms. onTick overwrites it every second, the timer is
     * built from it on start, and reset restores the full length. Because every stop in this class
     * goes through reset, a new start always runs the full duration.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    private long mTimeLeftInMillis2 = START_TIME_IN_MILLIS2;
    private long mTimeLeftInMillis3 = START_TIME_IN_MILLIS3;
    private long mTimeLeftInMillis4 = START_TIME_IN_MILLIS4;

    private long mTimeLeftInMillis5 = START_TIME_IN_MILLIS5;
    private long mTimeLeftInMillis6 = START_TIME_IN_MILLIS6;
    private long mTimeLeftInMillis7 = START_TIME_IN_MILLIS7;
    private long mTimeLeftInMillis8 = START_TIME_IN_MILLIS8;

    /**
     * True from the moment a countdown starts until it finishes or is reset. Flags 1 to 4 belong
     * to the turn-off group and 5 to 8 to the turn-on group. The menu handlers start a timer only
     * when no flag of its group is set, so the stop buttons just look for the one set flag.
     */
    private boolean mTimmerrunning,mTimmerrunning2,mTimmerrunning3,mTimmerrunning4,mTimmerrunning5,mTimmerrunning6,mTimmerrunning7,mTimmerrunning8;

    Animation fab_open,fab_close,rotate_fowrad,rotate_backward,fab_open2,fab_close2,rotate_fowrad2,rotate_backward2;

    private Button buttonEnable;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the camera permission answer.
     */
    private static final int CAMERA_REQUEST = 50;

    private final String TAG = main_flash.class.getSimpleName();



    /**
     * Builds the screen and billing, sets up ads when the purchase flag is unset, and wires every
     * button. The flash check and the sound players are locals captured by the listeners, so each
     * lives as long as the listener that uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_flash);

        // Must exist before the ad check below and before any handler reads the purchase flag.
        mySession =new mySession(this);
        // The sku goes into the list before the billing connection starts, because a quick
        // successful setup calls loadAllsku, which reads skuList.
        skuList.add(sku);
        setupBillingClient();


        // The flag is read only once here for the banner and the interstitial object. A purchase
        // made during this session stops interstitials immediately through the per-call checks,
        // but the banner stays until the activity is created again.
        if (!mySession.getBoolFromPref(this,"myPref",sku))
        {

            adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner);
            adContainer.addView(adView);
            adView.loadAd();


            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e(TAG, "Interstitial ad displayed.");
                }

                // displayinterstitialAd shows the ad only when isAdLoaded is true, so reloading
                // after each dismissal keeps a fresh ad ready for the next trigger.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback: load the next one
                    interstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d(TAG, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(TAG, "Interstitial ad impression logged!");
                }
            };
            // The listener is attached before loadAd so the load result and later display events
            // reach it.
            interstitialAd.setAdListener(interstitialAdListener);

            // load the ad
            interstitialAd.loadAd();

        }

        // The view lookups must follow setContentView. Fields used later by timers and menus, such
        // as t13, t13_st, t15 and hint, are assigned here.
        light_button = findViewById(R.id.light_button);
        fab = findViewById(R.id.fab);
        fab1 = findViewById(R.id.fab1);
        fab2 = findViewById(R.id.fab2);
        fab3 = findViewById(R.id.fab3);
        fab4 = findViewById(R.id.fab4);
        fab5 = findViewById(R.id.fab5);
        fab6 = findViewById(R.id.fab6);
        fab7 = findViewById(R.id.fab7);
        fab8 = findViewById(R.id.fab8);
        fab9 = findViewById(R.id.fab9);
        no_ads = findViewById(R.id.no_ads_button);
        // Enabled here, but tapping it does nothing until loadAllsku has found the product and set
        // its click listener.
        no_ads.setEnabled(true);



        // The plain open, close and rotate animations drive the turn-off menu. The variants ending
        // in 2 drive the turn-on menu in animatefab5.
        fab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);

        fab_open2 = AnimationUtils.loadAnimation(this, R.anim.fab_open2);
        fab_close2 = AnimationUtils.loadAnimation(this, R.anim.fab_close2);

        rotate_fowrad = AnimationUtils.loadAnimation(this, R.anim.rotate_fowrad);
        rotate_backward = AnimationUtils.loadAnimation(this, R.anim.rotate_backward);

        rotate_fowrad2 = AnimationUtils.loadAnimation(this, R.anim.rotate_fowrad2);
        rotate_backward2 = AnimationUtils.loadAnimation(this, R.anim.rotate_backward2);


        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);

        t3 = findViewById(R.id.t3);
        t4 = findViewById(R.id.t4);
        t5 = findViewById(R.id.t5);
        t6 = findViewById(R.id.t6);

        t7 = findViewById(R.id.t7);
        t8 = findViewById(R.id.t8);
        t9 = findViewById(R.id.t9);
        t10 = findViewById(R.id.t10);

        t13 = findViewById(R.id.t13);
        t13_st = findViewById(R.id.t13_st);

        t14 = findViewById(R.id.t14);
        t14_st = findViewById(R.id.t14_st);

        rest_start = findViewById(R.id.rest_start);
        reset_end = findViewById(R.id.reset_end);

        t15 = findViewById(R.id.t15);
        t16 = findViewById(R.id.t16);
        hint = findViewById(R.id.hint);

        // Refers to the same view as rest_start, so the permission gate below disables and enables
        // the turn-on stop button along with the torch toggle.
        buttonEnable = findViewById(R.id.rest_start);

        rest_start.setClickable(true);
        reset_end.setClickable(true);

        // Captured by the torch toggle's listener. When the device has no flash, every press shows
        // the error dialog instead of touching the camera.
        boolean hasCameraFlash = getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        // Controls are only enabled while the camera permission is granted
        boolean isEnabled = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;

        // Both views start disabled when permission is missing. onRequestPermissionsResult enables
        // them once the user grants it.
        buttonEnable.setEnabled(isEnabled);
        light_button.setEnabled(isEnabled);

        // The request is made on every creation, even when the permission is already held. The
        // answer arrives in onRequestPermissionsResult under CAMERA_REQUEST.
        ActivityCompat.requestPermissions(main_flash.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);

        // An anonymous listener can only capture effectively final locals, so each player sits in
        // a one-element array. The array reference stays final while the handler swaps in a fresh
        // player.
        MediaPlayer mp17[] = {MediaPlayer.create(main_flash.this, R.raw.timer_not_running)};
        // Stops whichever turn-on countdown is running. Only one of flags 5 to 8 can be set, so
        // the else-if chain finds it. If none is running it plays a clip and shows a toast
        // instead.
        rest_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping means cancel, restore the full length and redraw t13_st. For example,
                // cancelling the 15 minute timer leaves t13_st at 15:00, ready for the next start.
                if (mTimmerrunning5) {

                    pauseTimer5();
                    reset5();
                    updateCountDownText5();
                    // An interstitial follows each successful stop, but only while the purchase
                    // flag is unset.
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                }
                else if (mTimmerrunning6)
                {
                    pauseTimer6();
                    reset6();
                    updateCountDownText6();
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                }
                else if (mTimmerrunning7)
                {
                    pauseTimer7();
                    reset7();
                    updateCountDownText7();
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                }
                else if (mTimmerrunning8)
                {
                    pauseTimer8();
                    reset8();
                    updateCountDownText8();
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                }
                else
                {
                    try {

                        // A player that is still playing is stopped, released and replaced,
                        // because a stopped MediaPlayer cannot start again without preparing. A
                        // finished clip simply replays on start. Any exception, including a null
                        // player from create, is swallowed so the toast still appears.
                        if (mp17[0].isPlaying()) {
                            mp17[0].stop();
                            mp17[0].release();
                            mp17[0] = MediaPlayer.create(context, R.raw.timer_not_running);
                        }
                        mp17[0].start();
                    } catch (Exception e) {

                    }

                    Toast.makeText(main_flash.this, "Timer is not running", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Mirror of rest_start for the turn-off group. It cancels and resets whichever of timers 1
        // to 4 is running and redraws t13. With none running, it plays the same not-running clip
        // and toast.
        reset_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTimmerrunning2) {
                    pauseTimer2();
                    reset2();
                    updateCountDownText2();
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                }
                else if (mTimmerrunning3)
                {
                    pauseTimer3();
                    reset3();
                    updateCountDownText3();
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                }
                else if (mTimmerrunning4)
                {
                    pauseTimer4();
                    reset4();
                    updateCountDownText4();
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                }
                else if (mTimmerrunning) {
                    // The first timer's branch shows the ad before resetting rather than after.
                    // Since nothing here depends on the ad, the visible result matches the other
                    // branches.
                    pauseTimer();
                    if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                        displayinterstitialAd();
                    }
                    reset();
                    updateCountDownText();
                }
                else
                    {
                    try {

                        if (mp17[0].isPlaying()) {
                            mp17[0].stop();
                            mp17[0].release();
                            mp17[0] = MediaPlayer.create(context, R.raw.timer_not_running);
                        }
                        mp17[0].start();
                    } catch (Exception e) {

                    }

                        Toast.makeText(main_flash.this, "Timer is not running", Toast.LENGTH_SHORT).show();
                    }
                }

        });


        // Opens or closes the turn-off menu. animatefab decides which from isOpen1 and refuses
        // both when there is no network.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animatefab(); }
        });



        // Clip announcing the 5 minute turn-off timer, replayed from the start on each successful
        // press.
        MediaPlayer mp1[] = {MediaPlayer.create(main_flash.this, R.raw.auto_turn_off_five_m)};
        // With no turn-off countdown running, closes the menu, starts the 5 minute timer and plays
        // its clip. If one is already running, this press only cancels and resets it and asks for
        // a second press. Two presses are therefore needed to replace a running timer with this
        // one.
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks all four turn-off flags, not just this button's own timer, so pressing
                // any duration while another runs stops that other timer. This keeps at most one
                // turn-off countdown alive.
                if (mTimmerrunning2) {
                    pauseTimer2();
                    reset2();
                    updateCountDownText2();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning3)
                {
                    pauseTimer3();
                    reset3();
                    updateCountDownText3();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning4)
                {
                    pauseTimer4();
                    reset4();
                    updateCountDownText4();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning) {

                    pauseTimer();
                    reset();
                    updateCountDownText();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else {

                    // With the menu open, animatefab closes it first. If the network check fails
                    // it shows the offline dialog instead, but the timer below still starts.
                    animatefab();
                    startTimer();
                    try {
                        if (mp1[0].isPlaying()) {
                            mp1[0].stop();
                            mp1[0].release();
                            mp1[0] = MediaPlayer.create(context, R.raw.auto_turn_off_five_m);
                        }
                        mp1[0].start();
                    } catch (Exception e) {

                    }
                    // For example, once the 5 minute timer is running, t13 counts down from 05:00
                    // through 04:59 once per tick.
                    Toast.makeText(main_flash.this, "5-min", Toast.LENGTH_SHORT).show();
                }
            }

        });


        // Clip for the 15 minute turn-off timer, kept in an array for the same swap-in-listener
        // reason as the others.
        MediaPlayer mp2[] = {MediaPlayer.create(main_flash.this, R.raw.auto_turn_off_fifteen_m)};
        // Same pattern as fab1, starting the 15 minute turn-off countdown through startTimer2 when
        // the turn-off group is idle.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTimmerrunning2) {
                    pauseTimer2();
                    reset2();
                    updateCountDownText2();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning3)
                {
                    pauseTimer3();
                    reset3();
                    updateCountDownText3();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning4)
                {
                    pauseTimer4();
                    reset4();
                    updateCountDownText4();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning) {

                    pauseTimer();
                    reset();
                    updateCountDownText();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }

                else {

                    animatefab();
                    startTimer2();
                    try {
                        if (mp2[0].isPlaying()) {
                            mp2[0].stop();
                            mp2[0].release();
                            mp2[0] = MediaPlayer.create(context, R.raw.auto_turn_off_fifteen_m);
                        }
                        mp2[0].start();
                    } catch (Exception e) {

                    }
                    Toast.makeText(main_flash.this, "15-min", Toast.LENGTH_SHORT).show();
                }}
        });


        // Clip for the 30 minute turn-off timer.
        MediaPlayer mp3[] = {MediaPlayer.create(main_flash.this, R.raw.auto_turn_off_thirty_m)};
        // Same pattern as fab1, starting the 30 minute turn-off countdown through startTimer3 when
        // no turn-off timer is running.
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTimmerrunning2) {
                    pauseTimer2();
                    reset2();
                    updateCountDownText2();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning3)
                {
                    pauseTimer3();
                    reset3();
                    updateCountDownText3();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning4)
                {
                    pauseTimer4();
                    reset4();
                    updateCountDownText4();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning) {

                    pauseTimer();
                    reset();
                    updateCountDownText();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else  {

                    animatefab();
                    startTimer3();
                    try {
                        if (mp3[0].isPlaying()) {
                            mp3[0].stop();
                            mp3[0].release();
                            mp3[0] = MediaPlayer.create(context, R.raw.auto_turn_off_thirty_m);
                        }
                        mp3[0].start();
                    } catch (Exception e) {

                    }
                    Toast.makeText(main_flash.this, "30-min", Toast.LENGTH_SHORT).show();
                }}
        });


        // Clip for the 60 minute turn-off timer.
        MediaPlayer mp4[] = {MediaPlayer.create(main_flash.this, R.raw.auto_turn_off_h)};
        // Same pattern as fab1, starting the 60 minute turn-off countdown through startTimer4. t13
        // then shows 60:00, since minutes are not split into hours.
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTimmerrunning2) {
                    pauseTimer2();
                    reset2();
                    updateCountDownText2();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning3)
                {
                    pauseTimer3();
                    reset3();
                    updateCountDownText3();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning4)
                {
                    pauseTimer4();
                    reset4();
                    updateCountDownText4();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning) {

                    pauseTimer();
                    reset();
                    updateCountDownText();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else {

                    animatefab();
                    startTimer4();
                    try {
                        if (mp4[0].isPlaying()) {
                            mp4[0].stop();
                            mp4[0].release();
                            mp4[0] = MediaPlayer.create(context, R.raw.auto_turn_off_h);
                        }
                        mp4[0].start();
                    } catch (Exception e) {

                    }
                    Toast.makeText(main_flash.this, "1-hour", Toast.LENGTH_SHORT).show();
                }}
        });


        // Opens or closes the turn-on menu through animatefab5, which also checks the network.
        fab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animatefab5(); }
        });

        // Clip announcing the 5 minute turn-on timer.
        MediaPlayer mp6[] = {MediaPlayer.create(main_flash.this,R.raw.auto_turn_on_five_m)};
        // Turn-on counterpart of fab1. It stops any running turn-on countdown and asks for a
        // second press, otherwise it closes the turn-on menu, starts timer 5 and plays its clip.
        // It checks only flags 5 to 8, so a turn-off countdown can run alongside.
        fab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four turn-on flags are checked so pressing any duration stops whichever
                // turn-on timer is active, keeping that group to one countdown.
                if (mTimmerrunning5) {
                    pauseTimer5();
                    reset5();
                    updateCountDownText5();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }

                else if (mTimmerrunning6)
                {
                    pauseTimer6();
                    reset6();
                    updateCountDownText6();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning7)
                {
                    pauseTimer7();
                    reset7();
                    updateCountDownText7();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning8)
                {
                    pauseTimer8();
                    reset8();
                    updateCountDownText8();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else  {

                    animatefab5();
                    startTimer5();
                    try {
                        if (mp6[0].isPlaying()) {
                            mp6[0].stop();
                            mp6[0].release();
                            mp6[0] = MediaPlayer.create(context, R.raw.auto_turn_on_five_m);
                        }
                        mp6[0].start();
                    } catch (Exception e) {

                    }
                    Toast.makeText(main_flash.this, "5-min", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Clip for the 15 minute turn-on timer.
        MediaPlayer mp7[] = {MediaPlayer.create(main_flash.this,R.raw.auto_turn_on_fifteen_m)};
        // Same pattern as fab6, starting the 15 minute turn-on countdown through startTimer6.
        fab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTimmerrunning5) {
                    pauseTimer5();
                    reset5();
                    updateCountDownText5();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }

                else if (mTimmerrunning6)
                {
                    pauseTimer6();
                    reset6();
                    updateCountDownText6();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning7)
                {
                    pauseTimer7();
                    reset7();
                    updateCountDownText7();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning8)
                {
                    pauseTimer8();
                    reset8();
                    updateCountDownText8();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else {

                    animatefab5();
                    startTimer6();
                    try {
                        if (mp7[0].isPlaying()) {
                            mp7[0].stop();
                            mp7[0].release();
                            mp7[0] = MediaPlayer.create(context, R.raw.auto_turn_on_fifteen_m);
                        }
                        mp7[0].start();
                    } catch (Exception e) {

                    }
                    Toast.makeText(main_flash.this, "15-min", Toast.LENGTH_SHORT).show();
                }

            }
        });



        // Clip for the 30 minute turn-on timer.
        MediaPlayer mp8[] = {MediaPlayer.create(main_flash.this,R.raw.auto_turn_on_thirty_m)};
        // Same pattern as fab6, starting the 30 minute turn-on countdown through startTimer7. Here
        // the toast is shown before the clip, which does not change the outcome.
        fab8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTimmerrunning5) {
                    pauseTimer5();
                    reset5();
                    updateCountDownText5();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }

                else if (mTimmerrunning6)
                {
                    pauseTimer6();
                    reset6();
                    updateCountDownText6();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning7)
                {
                    pauseTimer7();
                    reset7();
                    updateCountDownText7();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning8)
                {
                    pauseTimer8();
                    reset8();
                    updateCountDownText8();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }

                else {

                    animatefab5();
                    startTimer7();
                    Toast.makeText(main_flash.this, "30-min", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp8[0].isPlaying()) {
                            mp8[0].stop();
                            mp8[0].release();
                            mp8[0] = MediaPlayer.create(context, R.raw.auto_turn_on_thirty_m);
                        }
                        mp8[0].start();
                    } catch (Exception e) {

                    }
                }

            }
        });


        // Clip for the 60 minute turn-on timer.
        MediaPlayer mp9[] = {MediaPlayer.create(main_flash.this,R.raw.auto_turn_on_h)};
        // Same pattern as fab6, starting the 60 minute turn-on countdown through startTimer8.
        fab9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTimmerrunning5) {
                    pauseTimer5();
                    reset5();
                    updateCountDownText5();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }

                else if (mTimmerrunning6)
                {
                    pauseTimer6();
                    reset6();
                    updateCountDownText6();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning7)
                {
                    pauseTimer7();
                    reset7();
                    updateCountDownText7();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }
                else if (mTimmerrunning8)
                {
                    pauseTimer8();
                    reset8();
                    updateCountDownText8();
                    Toast.makeText(main_flash.this, "press again to start timer", Toast.LENGTH_SHORT).show();
                }

                else {

                    animatefab5();
                    startTimer8();
                    try {
                        if (mp9[0].isPlaying()) {
                            mp9[0].stop();
                            mp9[0].release();
                            mp9[0] = MediaPlayer.create(context, R.raw.auto_turn_on_h);
                        }
                        mp9[0].start();
                    } catch (Exception e) {

                    }
                    Toast.makeText(main_flash.this, "1-hour", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Clips for manual on, manual off and the no-flash error, each in its own one-element
        // array so the toggle listener can replace them.
        MediaPlayer mp10[] = {MediaPlayer.create(main_flash.this, R.raw.turn_on)};
        MediaPlayer mp11[] = {MediaPlayer.create(main_flash.this, R.raw.turn_off)};
        MediaPlayer mp12[] = {MediaPlayer.create(main_flash.this,R.raw.not_giving_access)};
        // Toggles the torch when the device reports a flash. The image fades over 1000 ms, the
        // torch is switched, t15 shows the new state and the matching clip plays. Without a flash
        // it shows an error dialog and a clip instead. The outer catch prints anything thrown,
        // such as a failed cast to TransitionDrawable.
        light_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (hasCameraFlash) {
                        if (!turnedOn) {

                            // Setting a new transition drawable and starting its transition runs
                            // the fade from the drawable's first layer to its second. This is why
                            // the drawable is fetched back from the view right after setting it.
                            light_button.setImageResource(R.drawable.trans_on);
                            TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                            transitionDrawable.startTransition(1000);

                            // flash_light_on also shows an interstitial when the flag is unset,
                            // and sets turnedOn only if the camera call succeeds. The next line
                            // sets it unconditionally, so the flag flips even when the torch call
                            // failed.
                            flash_light_on();
                            t15.setText("ON");
                            turnedOn = true;
                            try {
                                if (mp10[0].isPlaying()) {
                                    mp10[0].stop();
                                    mp10[0].release();
                                    mp10[0] = MediaPlayer.create(context, R.raw.turn_on);
                                }
                                mp10[0].start();
                            } catch (Exception e) {

                            }
                        }
                        else {

                            light_button.setImageResource(R.drawable.trans_off);
                            TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                            transitionDrawable.startTransition(1000);

                            // Off path mirrors the on path. flash_light_off may show an
                            // interstitial and then the torch is switched off.
                            flash_light_off();
                            t15.setText("OFF");
                            turnedOn = false;
                            try {
                                if (mp11[0].isPlaying()) {
                                    mp11[0].stop();
                                    mp11[0].release();
                                    mp11[0] = MediaPlayer.create(context, R.raw.turn_off);
                                }
                                mp11[0].start();
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        // Shown when the flash check at creation was false. The single OK button
                        // just dismisses the dialog.
                        AlertDialog.Builder builder= new AlertDialog.Builder(main_flash.this);
                        builder.setTitle("ERROR...");
                        builder.setMessage("your mobile phone does not have the Flash Light");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();

                        try {
                            if (mp12[0].isPlaying()) {
                                mp12[0].stop();
                                mp12[0].release();
                                mp12[0] = MediaPlayer.create(context, R.raw.not_giving_access);
                            }
                            mp12[0].start();
                        } catch (Exception es) {

                        }
                    }
                }catch (Exception e) {
                    System.out.println(e);
                }
            }
        });
    }


    /**
     * Starts the 5 minute turn-off countdown from mTimeLeftInMillis. Each tick stores the
     * remaining time and redraws t13. On finish it clears the flag, resets the display, and
     * switches the torch off if it is on, otherwise it reports that it was already off.
     */
    private void startTimer() {
        // Two fresh players are made on every start. The finish callback captures them through
        // arrays so it can replace a player that is still playing.
        MediaPlayer mp_already_off[] = {MediaPlayer.create(main_flash.this, R.raw.already_off)};
        MediaPlayer mp_timer_off[] = {MediaPlayer.create(main_flash.this, R.raw.turn_off)};

        // A 1000 ms interval gives one tick per second. Because reset always restores the full
        // length before the next start, the countdown begins at 300000 ms.
        mcountDownTimer = new CountDownTimer(mTimeLeftInMillis,1000){
            @Override
            public void onTick(long millisUntilFinished) {

                // For example, millisUntilFinished of 299500 is stored, and updateCountDownText
                // shows 04:59 because it truncates to whole seconds.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // The flag is cleared before anything else so the stop buttons and menu handlers
                // treat the group as idle even if the torch switch below throws.
                mTimmerrunning = false;
                // Restores 300000 ms, so t13 shows 05:00 again after the countdown ends.
                reset();
                // Acts on the stored turnedOn flag, not the real torch state. A torch switched on
                // or off outside this screen is not noticed.
                if (turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_off);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        flash_light_off();

                        // This timer asks for an interstitial here in addition to the one
                        // flash_light_off may already have shown. The other three turn-off timers
                        // rely only on flash_light_off.
                        if (!mySession.getBoolFromPref(main_flash.this, "myPref", sku)) {
                            displayinterstitialAd();
                        }
                        t15.setText("OFF");
                        turnedOn = false;

                        if (mp_timer_off[0].isPlaying()) {
                            mp_timer_off[0].stop();
                            mp_timer_off[0].release();
                            mp_timer_off[0] = MediaPlayer.create(context, R.raw.turn_off);
                        }
                        mp_timer_off[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                    {
                        // The timer ran out while the light was already off, so only a message and
                        // a clip are given and nothing is switched.
                        Toast.makeText(main_flash.this, "The light is already Turned OFF", Toast.LENGTH_SHORT).show();
                        try {
                        if (mp_already_off[0].isPlaying()) {
                            mp_already_off[0].stop();
                            mp_already_off[0].release();
                            mp_already_off[0] = MediaPlayer.create(context, R.raw.already_off);
                        }
                        mp_already_off[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        // Set after start returns. The flag therefore becomes true only once the countdown is
        // really running.
        mTimmerrunning = true;
    }

    /**
     * 15 minute turn-off countdown. It is the same as startTimer but keeps its state in the second
     * remaining-time field, flag and timer.
     */
    private void startTimer2() {

        MediaPlayer mp_already_off[] = {MediaPlayer.create(main_flash.this, R.raw.already_off)};
        MediaPlayer mp_timer_off[] = {MediaPlayer.create(main_flash.this, R.raw.turn_off)};

        // Built from mTimeLeftInMillis2, which reset2 sets to 900000 ms, so the first tick shows
        // about 14:59.
        mcountDownTimer2 = new CountDownTimer(mTimeLeftInMillis2,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis2 = millisUntilFinished;
                updateCountDownText2();
            }

            @Override
            public void onFinish() {
                mTimmerrunning2 = false;
                reset2();
                if (turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_off);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        flash_light_off();
                        t15.setText("OFF");
                        turnedOn = false;

                        if (mp_timer_off[0].isPlaying()) {
                            mp_timer_off[0].stop();
                            mp_timer_off[0].release();
                            mp_timer_off[0] = MediaPlayer.create(context, R.raw.turn_off);
                        }
                        mp_timer_off[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                {
                    Toast.makeText(main_flash.this, "The light is already Turned OFF", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp_already_off[0].isPlaying()) {
                            mp_already_off[0].stop();
                            mp_already_off[0].release();
                            mp_already_off[0] = MediaPlayer.create(context, R.raw.already_off);
                        }
                        mp_already_off[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        mTimmerrunning2 = true;
    }

    /**
     * 30 minute turn-off countdown, following the startTimer pattern with the third set of fields.
     * It starts from 1800000 ms, shown as 30:00 when idle.
     */
    private void startTimer3() {

        MediaPlayer mp_already_off[] = {MediaPlayer.create(main_flash.this, R.raw.already_off)};
        MediaPlayer mp_timer_off[] = {MediaPlayer.create(main_flash.this, R.raw.turn_off)};
        mcountDownTimer3 = new CountDownTimer(mTimeLeftInMillis3,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis3 = millisUntilFinished;
                updateCountDownText3();
            }

            @Override
            public void onFinish() {
                mTimmerrunning3 = false;
                reset3();
                if (turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_off);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        flash_light_off();
                        t15.setText("OFF");
                        turnedOn = false;

                        if (mp_timer_off[0].isPlaying()) {
                            mp_timer_off[0].stop();
                            mp_timer_off[0].release();
                            mp_timer_off[0] = MediaPlayer.create(context, R.raw.turn_off);
                        }
                        mp_timer_off[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                {
                    Toast.makeText(main_flash.this, "The light is already Turned OFF", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp_already_off[0].isPlaying()) {
                            mp_already_off[0].stop();
                            mp_already_off[0].release();
                            mp_already_off[0] = MediaPlayer.create(context, R.raw.already_off);
                        }
                        mp_already_off[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        mTimmerrunning3 = true;
    }

    /**
     * 60 minute turn-off countdown with the fourth set of fields, starting from 3600000 ms, which
     * displays as 60:00.
     */
    private void startTimer4() {

        MediaPlayer mp_already_off[] = {MediaPlayer.create(main_flash.this, R.raw.already_off)};
        MediaPlayer mp_timer_off[] = {MediaPlayer.create(main_flash.this, R.raw.turn_off)};
        mcountDownTimer4 = new CountDownTimer(mTimeLeftInMillis4,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis4 = millisUntilFinished;
                updateCountDownText4();
            }

            @Override
            public void onFinish() {
                mTimmerrunning4 = false;
                reset4();
                if (turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_off);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        flash_light_off();
                        t15.setText("OFF");
                        turnedOn = false;

                        if (mp_timer_off[0].isPlaying()) {
                            mp_timer_off[0].stop();
                            mp_timer_off[0].release();
                            mp_timer_off[0] = MediaPlayer.create(context, R.raw.turn_off);
                        }
                        mp_timer_off[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                {
                    Toast.makeText(main_flash.this, "The light is already Turned OFF", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp_already_off[0].isPlaying()) {
                            mp_already_off[0].stop();
                            mp_already_off[0].release();
                            mp_already_off[0] = MediaPlayer.create(context, R.raw.already_off);
                        }
                        mp_already_off[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        mTimmerrunning4 = true;
    }


    /**
     * 5 minute turn-on countdown. It is the reverse of startTimer: ticks redraw t13_st, and on
     * finish it switches the torch on when turnedOn is false. Otherwise it reports that the light
     * is already on and plays the matching clip.
     */
    private void startTimer5() {

        MediaPlayer mp_timer_on[] = {MediaPlayer.create(main_flash.this, R.raw.turn_on)};
        MediaPlayer mp_already_on[] = {MediaPlayer.create(main_flash.this, R.raw.already_on)};
        mcountDownTimer5 = new CountDownTimer(mTimeLeftInMillis5,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis5 = millisUntilFinished;
                updateCountDownText5();
            }

            @Override
            public void onFinish() {
                // Cleared first so the turn-on menu and rest_start see the group as idle before
                // the torch is touched.
                mTimmerrunning5 = false;
                reset5();
                // Switches on only from the stored off state. If the user turned the light on
                // manually meanwhile, the finish gives the "already ON" message instead.
                if (!turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_on);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        // flash_light_on can show an interstitial before switching the torch. The
                        // label and flag are then updated even if the camera call was swallowed
                        // inside it.
                        flash_light_on();
                        t15.setText("ON");
                        turnedOn = true;

                        if (mp_timer_on[0].isPlaying()) {
                            mp_timer_on[0].stop();
                            mp_timer_on[0].release();
                            mp_timer_on[0] = MediaPlayer.create(context, R.raw.turn_on);
                        }
                        mp_timer_on[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                {
                    Toast.makeText(main_flash.this, "The light is already Turned ON", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp_already_on[0].isPlaying()) {
                            mp_already_on[0].stop();
                            mp_already_on[0].release();
                            mp_already_on[0] = MediaPlayer.create(context, R.raw.already_on);
                        }
                        mp_already_on[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        mTimmerrunning5 = true;
    }

    /**
     * 15 minute turn-on countdown, following startTimer5 with the sixth set of fields. It starts
     * from 900000 ms.
     */
    private void startTimer6() {

        MediaPlayer mp_timer_on[] = {MediaPlayer.create(main_flash.this, R.raw.turn_on)};
        MediaPlayer mp_already_on[] = {MediaPlayer.create(main_flash.this, R.raw.already_on)};
        mcountDownTimer6 = new CountDownTimer(mTimeLeftInMillis6,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis6 = millisUntilFinished;
                updateCountDownText6();
            }

            @Override
            public void onFinish() {
                mTimmerrunning6 = false;
                reset6();
                if (!turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_on);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        flash_light_on();
                        t15.setText("ON");
                        turnedOn = true;

                        if (mp_timer_on[0].isPlaying()) {
                            mp_timer_on[0].stop();
                            mp_timer_on[0].release();
                            mp_timer_on[0] = MediaPlayer.create(context, R.raw.turn_on);
                        }
                        mp_timer_on[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                {
                    Toast.makeText(main_flash.this, "The light is already Turned ON", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp_already_on[0].isPlaying()) {
                            mp_already_on[0].stop();
                            mp_already_on[0].release();
                            mp_already_on[0] = MediaPlayer.create(context, R.raw.already_on);
                        }
                        mp_already_on[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        mTimmerrunning6 = true;
    }

    /**
     * 30 minute turn-on countdown, following startTimer5 with the seventh set of fields. It starts
     * from 1800000 ms.
     */
    private void startTimer7() {

        MediaPlayer mp_timer_on[] = {MediaPlayer.create(main_flash.this, R.raw.turn_on)};
        MediaPlayer mp_already_on[] = {MediaPlayer.create(main_flash.this, R.raw.already_on)};
        mcountDownTimer7 = new CountDownTimer(mTimeLeftInMillis7,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis7 = millisUntilFinished;
                updateCountDownText7();
            }

            @Override
            public void onFinish() {
                mTimmerrunning7 = false;
                reset7();
                if (!turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_on);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        flash_light_on();
                        t15.setText("ON");
                        turnedOn = true;

                        if (mp_timer_on[0].isPlaying()) {
                            mp_timer_on[0].stop();
                            mp_timer_on[0].release();
                            mp_timer_on[0] = MediaPlayer.create(context, R.raw.turn_on);
                        }
                        mp_timer_on[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                {
                    Toast.makeText(main_flash.this, "The light is already Turned ON", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp_already_on[0].isPlaying()) {
                            mp_already_on[0].stop();
                            mp_already_on[0].release();
                            mp_already_on[0] = MediaPlayer.create(context, R.raw.already_on);
                        }
                        mp_already_on[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        mTimmerrunning7 = true;
    }

    /**
     * 60 minute turn-on countdown, following startTimer5 with the eighth set of fields. It starts
     * from 3600000 ms.
     */
    private void startTimer8() {

        MediaPlayer mp_timer_on[] = {MediaPlayer.create(main_flash.this, R.raw.turn_on)};
        MediaPlayer mp_already_on[] = {MediaPlayer.create(main_flash.this, R.raw.already_on)};
        mcountDownTimer8 = new CountDownTimer(mTimeLeftInMillis8,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis8 = millisUntilFinished;
                updateCountDownText8();
            }

            @Override
            public void onFinish() {
                mTimmerrunning8 = false;
                reset8();
                if (!turnedOn){
                    try {
                        light_button.setImageResource(R.drawable.trans_on);
                        TransitionDrawable transitionDrawable = (TransitionDrawable)light_button.getDrawable();
                        transitionDrawable.startTransition(1000);

                        flash_light_on();
                        t15.setText("ON");
                        turnedOn = true;

                        if (mp_timer_on[0].isPlaying()) {
                            mp_timer_on[0].stop();
                            mp_timer_on[0].release();
                            mp_timer_on[0] = MediaPlayer.create(context, R.raw.turn_on);
                        }
                        mp_timer_on[0].start();
                    }catch (Exception e) {
                    }
                }
                else
                {
                    Toast.makeText(main_flash.this, "The light is already Turned ON", Toast.LENGTH_SHORT).show();
                    try {
                        if (mp_already_on[0].isPlaying()) {
                            mp_already_on[0].stop();
                            mp_already_on[0].release();
                            mp_already_on[0] = MediaPlayer.create(context, R.raw.already_on);
                        }
                        mp_already_on[0].start();
                    }catch (Exception e) {
                    }
                }
            }
        }.start();
        mTimmerrunning8 = true;
    }

    /**
     * Formats the first timer's remaining time as minutes and seconds into t13. Minutes are not
     * capped at 59, so 3600000 ms would show as 60:00.
     */
    private void updateCountDownText()
    {
        // The millisecond value is divided by 1000 before the cast, so part-seconds are dropped.
        // For example, 61999 ms gives 61 s, that is 1 minute and 1 second, shown as 01:01.
        int minutes = (int) (mTimeLeftInMillis/1000)/60;
        int second = (int) (mTimeLeftInMillis/1000)%60;

        // The default locale is used for formatting, so the digits follow the user's language
        // settings.
        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13.setText(timeLeftFormatted);
    }

    /**
     * Same formatting for the 15 minute timer. All four turn-off timers share t13, which works
     * because only one runs at a time.
     */
    private void updateCountDownText2()
    {
        int minutes = (int) (mTimeLeftInMillis2/1000)/60;
        int second = (int) (mTimeLeftInMillis2/1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13.setText(timeLeftFormatted);
    }

    private void updateCountDownText3()
    {
        int minutes = (int) (mTimeLeftInMillis3/1000)/60;
        int second = (int) (mTimeLeftInMillis3/1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13.setText(timeLeftFormatted);
    }

    private void updateCountDownText4()
    {
        int minutes = (int) (mTimeLeftInMillis4/1000)/60;
        int second = (int) (mTimeLeftInMillis4/1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13.setText(timeLeftFormatted);
    }

    /**
     * Same formatting for the turn-on group, written to t13_st instead. Timers 5 to 8 share that
     * label under the same one-at-a-time rule.
     */
    private void updateCountDownText5()
    {
        int minutes = (int) (mTimeLeftInMillis5/1000)/60;
        int second = (int) (mTimeLeftInMillis5/1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13_st.setText(timeLeftFormatted);
    }

    private void updateCountDownText6()
    {
        int minutes = (int) (mTimeLeftInMillis6/1000)/60;
        int second = (int) (mTimeLeftInMillis6/1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13_st.setText(timeLeftFormatted);
    }

    private void updateCountDownText7()
    {
        int minutes = (int) (mTimeLeftInMillis7/1000)/60;
        int second = (int) (mTimeLeftInMillis7/1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13_st.setText(timeLeftFormatted);
    }

    private void updateCountDownText8()
    {
        int minutes = (int) (mTimeLeftInMillis8/1000)/60;
        int second = (int) (mTimeLeftInMillis8/1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,second);

        t13_st.setText(timeLeftFormatted);
    }

    /**
     * Cancels the countdown without touching the remaining time or the flag. Callers must only
     * call it while mTimmerrunning is true, since the timer field is null before the first start.
     * They always follow it with reset.
     */
    private  void pauseTimer()
    {
        mcountDownTimer.cancel();
    }

    private  void pauseTimer2()
    {
        mcountDownTimer2.cancel();
    }

    private  void pauseTimer3()
    {
        mcountDownTimer3.cancel();
    }

    private  void pauseTimer4()
    {
        mcountDownTimer4.cancel();
    }

    private  void pauseTimer5()
    {
        mcountDownTimer5.cancel();
    }

    private  void pauseTimer6()
    {
        mcountDownTimer6.cancel();
    }

    private  void pauseTimer7()
    {
        mcountDownTimer7.cancel();
    }

    private  void pauseTimer8()
    {
        mcountDownTimer8.cancel();
    }

    /**
     * Puts the first timer back to 300000 ms and idle, then redraws t13. It is called both after a
     * cancel and from onFinish, so the display always returns to the full length.
     */
    private  void reset()
    {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        mTimmerrunning = false;
        updateCountDownText();
    }

    private  void reset2()
    {
        mTimeLeftInMillis2 = START_TIME_IN_MILLIS2;
        mTimmerrunning2 = false;
        updateCountDownText2();
    }

    private  void reset3()
    {
        mTimeLeftInMillis3 = START_TIME_IN_MILLIS3;
        mTimmerrunning3 = false;
        updateCountDownText3();
    }

    private  void reset4()
    {
        mTimeLeftInMillis4 = START_TIME_IN_MILLIS4;
        mTimmerrunning4 = false;
        updateCountDownText4();
    }

    private  void reset5()
    {
        mTimeLeftInMillis5 = START_TIME_IN_MILLIS5;
        mTimmerrunning5 = false;
        updateCountDownText5();
    }

    private  void reset6()
    {
        mTimeLeftInMillis6 = START_TIME_IN_MILLIS6;
        mTimmerrunning6 = false;
        updateCountDownText6();
    }

    private  void reset7()
    {
        mTimeLeftInMillis7 = START_TIME_IN_MILLIS7;
        mTimmerrunning7 = false;
        updateCountDownText7();
    }

    private  void reset8()
    {
        mTimeLeftInMillis8 = START_TIME_IN_MILLIS8;
        mTimmerrunning8 = false;
        updateCountDownText8();
    }

    /**
     * Toggles the turn-off menu. Both directions first require an active connection; offline, a
     * dialog appears and the menu and isOpen1 stay as they were. Opening hides the stop buttons
     * and hint and disables fab5. Closing reverses that and may show an interstitial.
     */
    private void animatefab(){

        if (isOpen1)
        {
            // getActiveNetworkInfo returns null when there is no active network, which the null
            // check below treats as offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
            if (!isConnected)
            {
                // Offline dialog built from the internet_alert layout. Its refresh button
                // recreates the activity, and the old instance's onDestroy then cancels every
                // running countdown.
                final Dialog dialog =new Dialog(this);
                dialog.setContentView(R.layout.internet_alert);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations=android.R.style.Animation_Dialog;
                Button refresh =dialog.findViewById(R.id.refresh);
                refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recreate();
                    }
                });
                dialog.show();
            }
            else
                {
                // Closing path: the menu buttons animate away and stop taking clicks, while the
                // stop buttons, hint and the other menu's button come back.
                fab.startAnimation(rotate_fowrad);
                fab1.startAnimation(fab_close);
                fab1.setClickable(false);
                fab2.startAnimation(fab_close);
                fab2.setClickable(false);
                fab3.startAnimation(fab_close);
                fab3.setClickable(false);
                fab4.startAnimation(fab_close);
                fab4.setClickable(false);

                t3.startAnimation(fab_close);
                t4.startAnimation(fab_close);
                t5.startAnimation(fab_close);
                t6.startAnimation(fab_close);

                rest_start.setVisibility(View.VISIBLE);
                reset_end.setVisibility(View.VISIBLE);

                hint.setVisibility(View.VISIBLE);

                rest_start.setClickable(true);
                reset_end.setClickable(true);

                // fab5 regains clicks only here, because opening this menu disables it. The two
                // menus can therefore not be open together.
                fab5.setClickable(true);

                // An interstitial follows each closing of the menu, including the automatic close
                // when a duration is chosen, while the flag is unset.
                if (!mySession.getBoolFromPref(this, "myPref", sku)) {
                    displayinterstitialAd();
                }
                isOpen1=false;
            }
        }
        else if (!isOpen1)
            {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
            if (!isConnected)
            {
                final Dialog dialog =new Dialog(this);
                dialog.setContentView(R.layout.internet_alert);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations=android.R.style.Animation_Dialog;
                Button refresh =dialog.findViewById(R.id.refresh);
                refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recreate();
                    }
                });
                dialog.show();
            }
            else
                {
            // Opening path: the four duration buttons and their labels animate in and become
            // clickable.
            fab.startAnimation(rotate_backward);
            fab1.startAnimation(fab_open);
            fab1.setClickable(true);
            fab2.startAnimation(fab_open);
            fab2.setClickable(true);
            fab3.startAnimation(fab_open);
            fab3.setClickable(true);
            fab4.startAnimation(fab_open);
            fab4.setClickable(true);

            t3.startAnimation(fab_open);
            t4.startAnimation(fab_open);
            t5.startAnimation(fab_open);
            t6.startAnimation(fab_open);

            // The stop buttons are hidden and unclickable while the menu is open, so a duration
            // choice and a stop cannot be pressed together.
            rest_start.setVisibility(View.INVISIBLE);
            reset_end.setVisibility(View.INVISIBLE);

            hint.setVisibility(View.INVISIBLE);
            hint.setClickable(false);

            rest_start.setClickable(false);
            reset_end.setClickable(false);

            // Blocks the turn-on menu while this one is open.
            fab5.setClickable(false);

            isOpen1 = true;
        }
        }
    }


    /**
     * Turn-on counterpart of animatefab, toggling isOpen2. It shows or hides fab6 to fab9 and
     * their labels t7 to t10 with the second animation set, and disables or re-enables fab instead
     * of fab5. It applies the same network check and interstitial on close.
     */
    private void animatefab5(){
        if (isOpen2)
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
            if (!isConnected)
            {
                final Dialog dialog =new Dialog(this);
                dialog.setContentView(R.layout.internet_alert);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations=android.R.style.Animation_Dialog;
                Button refresh =dialog.findViewById(R.id.refresh);
                refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recreate();
                    }
                });
                dialog.show();
            }
            else
                {
                fab5.startAnimation(rotate_fowrad2);
                fab6.startAnimation(fab_close2);
                fab6.setClickable(false);
                fab7.startAnimation(fab_close2);
                fab7.setClickable(false);
                fab8.startAnimation(fab_close2);
                fab8.setClickable(false);
                fab9.startAnimation(fab_close2);
                fab9.setClickable(false);

                t7.startAnimation(fab_close2);
                t8.startAnimation(fab_close2);
                t9.startAnimation(fab_close2);
                t10.startAnimation(fab_close2);

                reset_end.setVisibility(View.VISIBLE);
                rest_start.setVisibility(View.VISIBLE);

                hint.setVisibility(View.VISIBLE);

                reset_end.setClickable(true);
                rest_start.setClickable(true);

                // Re-enables the turn-off menu button that opening this menu had disabled.
                fab.setClickable(true);

                if (!mySession.getBoolFromPref(this, "myPref", sku)) {
                    displayinterstitialAd();
                }
                isOpen2=false;
            }
        }
        else if (!isOpen2)
            {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
            if (!isConnected)
                {
                final Dialog dialog =new Dialog(this);
                dialog.setContentView(R.layout.internet_alert);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations=android.R.style.Animation_Dialog;
                Button refresh =dialog.findViewById(R.id.refresh);
                refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recreate();
                    }
                });
                dialog.show();
            }
            else
                {
                fab5.startAnimation(rotate_backward2);
                fab6.startAnimation(fab_open2);
                fab6.setClickable(true);
                fab7.startAnimation(fab_open2);
                fab7.setClickable(true);
                fab8.startAnimation(fab_open2);
                fab8.setClickable(true);
                fab9.startAnimation(fab_open2);
                fab9.setClickable(true);

                t7.startAnimation(fab_open2);
                t8.startAnimation(fab_open2);
                t9.startAnimation(fab_open2);
                t10.startAnimation(fab_open2);

                rest_start.setVisibility(View.INVISIBLE);
                reset_end.setVisibility(View.INVISIBLE);

                hint.setVisibility(View.INVISIBLE);
                hint.setClickable(false);

                reset_end.setClickable(false);
                rest_start.setClickable(false);

                // Blocks the turn-off menu while this one is open, mirroring how animatefab
                // disables fab5.
                fab.setClickable(false);

                isOpen2 = true;
            }}
    }

    /**
     * Switches the torch off on the first camera the system lists. An interstitial may be shown
     * first while the purchase flag is unset.
     */
    public  void flash_light_off(){

        if (!mySession.getBoolFromPref(this, "myPref", sku)) {
            displayinterstitialAd();
        }

        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String cameraList[] = cameraManager.getCameraIdList();
            // The first id is assumed to own the flash. An empty id list throws an out-of-bounds
            // exception, which this catch does not handle, so it reaches the caller's catch.
            cameraManager.setTorchMode(cameraList[0],false);
            // Reached only when setTorchMode did not throw, so a CameraAccessException leaves
            // turnedOn as it was.
            turnedOn = false;

        }catch (CameraAccessException torchReason){}
    }

    /**
     * Switches the torch on with the same first-camera rule and optional interstitial as
     * flash_light_off. turnedOn is set only after the camera call succeeds.
     */
    public void flash_light_on() {
        if (!mySession.getBoolFromPref(this, "myPref", sku)) {
            displayinterstitialAd();
        }
        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String cameraList[] = cameraManager.getCameraIdList();
            cameraManager.setTorchMode(cameraList[0], true);
            turnedOn = true;

        } catch (CameraAccessException torchReason) {
        }
    }
    /**
     * Receives the answer to the camera request made in onCreate and enables the two gated
     * controls when permission was granted. A denial only shows a toast, so both stay disabled
     * until the next creation asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST: {

                // grantResults can be empty when the request was interrupted, which this check
                // treats like a denial.
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    buttonEnable.setEnabled(true);
                    light_button.setEnabled(true);

                }
                else {
                    // Permission denied
                    Toast.makeText(main_flash.this, "Permission Denied for the Camera", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Shows the interstitial only when one has finished loading. Otherwise the call does nothing.
     * It reads interstitialAd directly, so callers check the purchase flag first, since the object
     * is not created when the flag was set at creation.
     */
    public void displayinterstitialAd() {

        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();

        }
    }

    /**
     * Creates the billing client with pending purchases enabled and this activity as purchase
     * listener, then connects. The product query runs only after a successful setup.
     */
    private void setupBillingClient()
    {
        billingClient =BillingClient.newBuilder(main_flash.this)
                .enablePendingPurchases()
                .setListener(main_flash.this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any setup result other than OK leaves no_ads without a click listener. A later
                // disconnect is ignored, with no reconnect attempt.
                if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK)
                {
                    loadAllsku();
                }

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Asks billing for the in-app product details of every entry in skuList. When the configured
     * sku comes back, it attaches a click listener to no_ads that launches the purchase flow for
     * those details.
     */
    private void loadAllsku() {
        // isReady guards against a client that has disconnected since setup finished.
        if (billingClient.isReady())
        {
            SkuDetailsParams params=SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> list) {
                    if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK)
                    {
                        // Only details whose id equals sku wire up the button. An empty list, or
                        // one without the product, leaves no_ads doing nothing when tapped.
                        for (SkuDetails skuDetails:list)
                        {
                            if (skuDetails.getSku().equals(sku))
                            {
                                no_ads.setEnabled(true);
                                // The listener captures this SkuDetails object, so each tap
                                // launches the flow with the details fetched here. The result
                                // comes back through onPurchasesUpdated.
                                no_ads.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        BillingFlowParams billingFlowParams =BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetails).build();
                                        billingClient.launchBillingFlow(main_flash.this, billingFlowParams);
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles the result of a billing flow. An OK result with a list passes each purchase to
     * handlepurchase. ITEM_ALREADY_OWNED stores the flag directly so a returning buyer loses the
     * ads. Other codes, such as a cancellation, change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list)
                handlepurchase(purchase);
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // No purchase object is inspected in this branch. The owned response alone is taken as
            // proof of purchase.
            mySession.setBoolInPref(this,"myPref",sku,true);
        }

    }

    /**
     * Accepts only a completed purchase of the configured product. Pending or other products are
     * ignored, while a purchase not yet acknowledged is acknowledged. The flag is then stored and
     * a toast confirms it.
     */
    private void handlepurchase(Purchase purchase) {
        if (purchase.getSku().equals(sku)
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledgement runs asynchronously. A failure is only logged and is not retried
            // here.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            Log.e(TAG, "Acknowledge purchase failed: " + billingResult.getDebugMessage());
                        }
                    }
                });
            }
            // Stored without waiting for the acknowledgement result, so interstitial checks stop
            // ads at once. The banner created at startup stays until the next creation.
            mySession.setBoolInPref(this, "myPref", sku, true);
            Toast.makeText(context, "purchase done: you are now primum user", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Cancels every started countdown so no tick or finish callback touches the views or torch
     * after the activity is gone. It then destroys the ad objects and calls the superclass last.
     */
    @Override
    protected void onDestroy() {
        // A timer field is null until its duration was first chosen, so the null check skips
        // timers never started.
        for (CountDownTimer timer : new CountDownTimer[]{mcountDownTimer, mcountDownTimer2, mcountDownTimer3, mcountDownTimer4,
                mcountDownTimer5, mcountDownTimer6, mcountDownTimer7, mcountDownTimer8}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        // Ad objects are destroyed only when the flag is still unset. This matches onCreate, which
        // builds them only in that case.
        if (!mySession.getBoolFromPref(this,"myPref",sku)) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }

}
