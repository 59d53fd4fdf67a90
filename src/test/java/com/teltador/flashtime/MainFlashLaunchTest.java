/*
 * Tests what main_flash shows right after launch on a device with a flash. With CAMERA granted,
 * the torch button and rest_start are enabled and t15 reads OFF. With CAMERA denied, both buttons
 * are disabled and a CAMERA request is recorded. The test then answers that request by calling
 * onRequestPermissionsResult directly, first with a denial and then with a grant.
 */
package com.teltador.flashtime;

import static com.teltador.flashtime.FlashTestSupport.device;
import static com.teltador.flashtime.FlashTestSupport.lastToast;
import static com.teltador.flashtime.FlashTestSupport.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Opening the app, and the answer to its CAMERA request. */
@RunWith(RobolectricTestRunner.class)
public class MainFlashLaunchTest {

    @Test
    public void opensMainScreenWithTorchEnabledWhenCameraIsGranted() {
        device(true, true);
        main_flash activity = launch().get();

        // Each of these ids must be present in the launched screen.
        for (int id : new int[] {R.id.light_button, R.id.fab, R.id.fab1, R.id.fab4, R.id.fab5, R.id.fab9,
                R.id.rest_start, R.id.reset_end, R.id.t13, R.id.t13_st, R.id.t15, R.id.no_ads_button}) {
            assertNotNull(activity.findViewById(id));
        }
        assertTrue(activity.findViewById(R.id.light_button).isEnabled());
        assertTrue(activity.findViewById(R.id.rest_start).isEnabled());
        assertEquals("OFF", activity.t15.getText().toString());
    }

    @Test
    public void withoutCameraPermissionDisablesTorchAndAsksForIt() {
        device(true, false);
        main_flash activity = launch().get();

        assertFalse(activity.findViewById(R.id.light_button).isEnabled());
        assertFalse(activity.findViewById(R.id.rest_start).isEnabled());
        // Robolectric records the request instead of showing the system dialog, so the test can
        // read back the request code and the permissions the activity asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);

        // The answer is fed back with the request's own code and permission list, as the system
        // would deliver it. A denial is expected to show a toast and keep the button disabled.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied for the Camera", lastToast());
        assertFalse(activity.findViewById(R.id.light_button).isEnabled());

        // A later grant on the same request is expected to enable both buttons without relaunching
        // the activity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.findViewById(R.id.light_button).isEnabled());
        assertTrue(activity.findViewById(R.id.rest_start).isEnabled());
    }
}
