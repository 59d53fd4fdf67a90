/*
 * Tests light_button on a device with a flash and on one without. With a flash, each press toggles
 * camera "0"'s torch, the t15 status text and the button image. Without one, a press shows an
 * error dialog and leaves the status at OFF.
 */
package com.teltador.flashtime;

import static com.teltador.flashtime.FlashTestSupport.click;
import static com.teltador.flashtime.FlashTestSupport.device;
import static com.teltador.flashtime.FlashTestSupport.launch;
import static com.teltador.flashtime.FlashTestSupport.torchOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.TransitionDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The torch button. */
@RunWith(RobolectricTestRunner.class)
public class TorchTest {

    @Test
    public void lightButtonTurnsTorchOnAndOffAgain() {
        device(true, true);
        main_flash activity = launch().get();

        click(activity, R.id.light_button);
        assertTrue(torchOn());
        assertEquals("ON", activity.t15.getText().toString());
        // The button image is a TransitionDrawable, identified by the resource it was created
        // from: trans_on after turning on and trans_off after turning off.
        assertTrue(activity.light_button.getDrawable() instanceof TransitionDrawable);
        assertEquals(R.drawable.trans_on, shadowOf(activity.light_button.getDrawable()).getCreatedFromResId());

        click(activity, R.id.light_button);
        assertFalse(torchOn());
        assertEquals("OFF", activity.t15.getText().toString());
        assertEquals(R.drawable.trans_off, shadowOf(activity.light_button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void deviceWithoutFlashGetsErrorDialog() {
        // The flash feature is off but CAMERA is granted, so the missing feature is the only thing
        // that stops the torch.
        device(false, true);
        main_flash activity = launch().get();

        click(activity, R.id.light_button);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title id comes from androidx.appcompat while the message uses the platform id, so
        // the dialog is looked up as an AppCompat alert.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("ERROR...", title.getText().toString());
        assertEquals("your mobile phone does not have the Flash Light", message.getText().toString());
        assertEquals("OFF", activity.t15.getText().toString());
    }
}
