/*
 * Shared helpers for the Robolectric tests of main_flash. device sets up the shadow camera, the
 * flash feature and the CAMERA permission, and it has to run before launch. launch starts the
 * activity through the manifest's launcher intent and brings it to resumed. torchOn reads camera
 * "0"'s torch state from the shadow CameraManager. click and idle run main-looper work: click runs
 * only what is already due, and idle moves the looper clock forward by the given time so delayed
 * tasks such as timers fire.
 */
package com.teltador.flashtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Starts main_flash as the launcher does, on a device set up by the test. */
final class FlashTestSupport {

    private FlashTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A device with camera "0" and its torch off, the flash feature and CAMERA granted as given. */
    static void device(boolean hasFlash, boolean cameraGranted) {
        // Camera "0" is registered and its torch is set off so that torchOn has a known starting
        // state before the app touches the camera.
        shadowOf(cameraManager()).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        try {
            cameraManager().setTorchMode("0", false);
        } catch (CameraAccessException e) {
            // A camera error here means the test setup itself failed, so it is rethrown as an
            // AssertionError rather than declared.
            throw new AssertionError(e);
        }
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, hasFlash);
        if (cameraGranted) {
            shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        }
    }

    /** Resolves the launcher entry of the manifest and starts that activity. */
    static ActivityController<main_flash> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        ResolveInfo entry = app().getPackageManager().resolveActivity(launcher, 0);
        // Fails the test unless the manifest's launcher entry resolves to main_flash.
        assertEquals(main_flash.class.getName(), entry.activityInfo.name);
        launcher.setClassName(app(), entry.activityInfo.name);
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // on screen.
        return Robolectric.buildActivity(main_flash.class, launcher).setup();
    }

    static CameraManager cameraManager() {
        return app().getSystemService(CameraManager.class);
    }

    static boolean torchOn() {
        return shadowOf(cameraManager()).getTorchMode("0");
    }

    static void click(main_flash activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Duration.ZERO runs only the tasks already due on the main looper, such as work the click
        // posted with no delay.
        idle(Duration.ZERO);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
