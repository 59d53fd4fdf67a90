package com.teltador.flashtime;

import static com.teltador.flashtime.FlashTestSupport.app;
import static com.teltador.flashtime.FlashTestSupport.click;
import static com.teltador.flashtime.FlashTestSupport.device;
import static com.teltador.flashtime.FlashTestSupport.lastToast;
import static com.teltador.flashtime.FlashTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The "no ads" purchase, remembered through mySession, and the ads it removes. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseAndAdsTest {

    @Before
    public void setUp() {
        // Every test needs a device with a flash and CAMERA granted, so that light_button works.
        device(true, true);
    }

    private static boolean bought() {
        // Reads the key with false as the default, the same way mySession.getBoolFromPref does, so
        // a flag that was never stored counts as not bought.
        return app().getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("inapp_purchase", false);
    }

    private static LinearLayout banner(main_flash activity) {
        return activity.findViewById(R.id.banner);
    }

    private static boolean interstitialShown() {
        // The log message must match exactly.
        return ShadowLog.getLogsForTag("main_flash").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed."));
    }

    @Test
    public void unpaidUserGetsAdsAndACancelledFlowLeavesThemOn() {
        ActivityController<main_flash> controller = launch();
        main_flash activity = controller.get();
        // An unpaid launch is expected to place exactly one AdView in the banner.
        assertEquals(1, banner(activity).getChildCount());
        AdView adView = (AdView) banner(activity).getChildAt(0);

        click(activity, R.id.light_button);
        assertTrue(interstitialShown());

        click(activity, R.id.no_ads_button);
        assertFalse(bought());

        controller.pause().stop().destroy();
        assertNull(adView.getBackground());
        assertEquals(1, banner(launch().get()).getChildCount());
    }

    @Test
    public void completedPurchaseIsAcknowledgedRememberedAndEndsAds() {
        int acknowledged = BillingClient.acknowledgedTokens().size();
        ActivityController<main_flash> controller = launch();

        BillingClient.answerNextFlow(BillingClient.BillingResponseCode.OK);
        click(controller.get(), R.id.no_ads_button);

        assertTrue(bought());
        assertEquals("purchase done: you are now primum user", lastToast());
        assertEquals(acknowledged + 1, BillingClient.acknowledgedTokens().size());

        controller.pause().stop().destroy();
        // The log is cleared so that only messages from the second launch are searched.
        ShadowLog.clear();
        main_flash next = launch().get();
        assertEquals(0, banner(next).getChildCount());
        click(next, R.id.light_button);
        assertFalse(interstitialShown());
    }

    @Test
    public void itemAlreadyOwnedIsRememberedForTheNextLaunch() {
        ActivityController<main_flash> controller = launch();
        // ITEM_ALREADY_OWNED arrives with a null purchase list, yet the flag is expected to be
        // stored, so the next launch shows an empty banner.
        BillingClient.answerNextFlow(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
        click(controller.get(), R.id.no_ads_button);
        controller.pause().stop().destroy();

        assertEquals(0, banner(launch().get()).getChildCount());
    }
}
