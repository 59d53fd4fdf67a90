/*
 * Tests main_flash's fab and fab5 menus with and without an active network. Going offline is
 * simulated by setting the shadow ConnectivityManager's active network info to null, and going
 * back online restores the original object. Offline clicks must show a dialog, while hint stays
 * visible; one online click on fab hides hint; and the offline dialog's refresh view must recreate
 * the activity.
 */
package com.teltador.flashtime;

import static com.teltador.flashtime.FlashTestSupport.app;
import static com.teltador.flashtime.FlashTestSupport.click;
import static com.teltador.flashtime.FlashTestSupport.device;
import static com.teltador.flashtime.FlashTestSupport.idle;
import static com.teltador.flashtime.FlashTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Opening or closing a menu with no connection. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {

    /**
     * Returns the newest dialog and fails the test unless that dialog is showing.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void menusShowInternetAlertAndRefreshRecreatesTheActivity() {
        device(true, true);
        ActivityController<main_flash> controller = launch();
        main_flash activity = controller.get();
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager network = shadowOf(connectivity);
        // The default network info is saved so that it can be restored later to go back online.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();

        network.setActiveNetworkInfo(null);
        click(activity, R.id.fab);
        // Each alert is dismissed so that the next lookup finds the dialog opened by the next
        // click.
        latestDialog().dismiss();
        click(activity, R.id.fab5);
        latestDialog().dismiss();
        assertEquals(View.VISIBLE, activity.hint.getVisibility());

        network.setActiveNetworkInfo(connected);
        click(activity, R.id.fab);
        assertEquals(View.INVISIBLE, activity.hint.getVisibility());

        network.setActiveNetworkInfo(null);
        click(activity, R.id.fab);
        // Offline again, with hint already hidden: the alert appears and hint stays INVISIBLE.
        Dialog alert = latestDialog();
        assertEquals(View.INVISIBLE, activity.hint.getVisibility());

        // After the refresh click runs on the looper, the controller is expected to hold a new
        // main_flash instance.
        alert.findViewById(R.id.refresh).performClick();
        idle(Duration.ZERO);
        assertNotSame(activity, controller.get());
    }
}
