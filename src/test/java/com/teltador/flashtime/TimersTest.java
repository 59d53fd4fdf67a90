/*
 * Tests the auto turn-off and turn-on timers by clicking through the menus and moving the main
 * looper clock with idle. In these tests fab opens the turn-off choices (fab1 is 5 minutes, fab2
 * is 15) and fab5 opens the turn-on choices (fab6 is 5 minutes, fab7 is 15). t13 and t13_st show
 * the two mm:ss countdowns, and reset_end and rest_start stop the timers. openApp gives every test
 * a fresh launch on a device with a flash and CAMERA granted.
 */
package com.teltador.flashtime;

import static com.teltador.flashtime.FlashTestSupport.click;
import static com.teltador.flashtime.FlashTestSupport.device;
import static com.teltador.flashtime.FlashTestSupport.idle;
import static com.teltador.flashtime.FlashTestSupport.lastToast;
import static com.teltador.flashtime.FlashTestSupport.launch;
import static com.teltador.flashtime.FlashTestSupport.torchOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The auto turn-off and turn-on timers, and stopping them. */
@RunWith(RobolectricTestRunner.class)
public class TimersTest {

    /**
     * The controller is kept so that a test can take the activity through pause, stop and destroy.
     */
    private ActivityController<main_flash> controller;
    private main_flash activity;

    @Before
    public void openApp() {
        device(true, true);
        controller = launch();
        activity = controller.get();
    }

    private String offCountdown() {
        return activity.t13.getText().toString();
    }

    private String onCountdown() {
        return activity.t13_st.getText().toString();
    }

    /** The countdown shows mm:ss just under the chosen minutes and loses one second a second. */
    private static void assertCountsDown(TextView countdown, int minutes) {
        int started = seconds(countdown);
        // For 5 minutes, started must be 298 or 299 seconds, so the display reads 04:58 or 04:59
        // and never 05:00.
        assertTrue(started < minutes * 60 && started >= minutes * 60 - 2);
        // One second of looper time must lower the countdown by exactly one second.
        idle(Duration.ofSeconds(1));
        assertEquals(started - 1, seconds(countdown));
    }

    private static int seconds(TextView countdown) {
        String[] mmss = countdown.getText().toString().split(":");
        // The seconds part must have two digits. For example, 04:59 gives 4*60+59 = 299.
        assertEquals(2, mmss[1].length());
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    @Test
    public void autoTurnOffCountsDownThenTurnsTorchOff() {
        // The torch is turned on first so that the turn-off timer has something to switch off.
        click(activity, R.id.light_button);
        click(activity, R.id.fab);
        click(activity, R.id.fab1);
        assertCountsDown(activity.t13, 5);
        assertTrue(torchOn());

        // When the full 5 minutes pass, the torch goes off, t15 reads OFF and the countdown resets
        // to 05:00.
        idle(Duration.ofMinutes(5));
        assertFalse(torchOn());
        assertEquals("OFF", activity.t15.getText().toString());
        assertEquals("05:00", offCountdown());

        // A second 5-minute timer started while the torch is already off is expected to end with a
        // toast instead of a change of state.
        click(activity, R.id.fab);
        click(activity, R.id.fab1);
        idle(Duration.ofMinutes(5));
        assertEquals("The light is already Turned OFF", lastToast());
    }

    @Test
    public void timerButtonPressedWhileATimerRunsCancelsIt() {
        click(activity, R.id.light_button);
        click(activity, R.id.fab);
        click(activity, R.id.fab2);
        assertCountsDown(activity.t13, 15);

        // Picking another duration while a timer runs cancels that timer instead of starting a new
        // one. The toast asks for another press, and the countdown returns to 15:00.
        click(activity, R.id.fab);
        click(activity, R.id.fab3);
        assertEquals("press again to start timer", lastToast());
        assertEquals("15:00", offCountdown());
        // An hour later the torch is still on, so the cancelled timer never fired.
        idle(Duration.ofHours(1));
        assertTrue(torchOn());
    }

    @Test
    public void autoTurnOnCountsDownThenTurnsTorchOn() {
        // The torch is still off from launch, so the turn-on timer has something to switch on.
        click(activity, R.id.fab5);
        click(activity, R.id.fab6);
        assertCountsDown(activity.t13_st, 5);
        assertFalse(torchOn());

        idle(Duration.ofMinutes(5));
        assertTrue(torchOn());
        assertEquals("ON", activity.t15.getText().toString());
        assertEquals("05:00", onCountdown());

        click(activity, R.id.fab5);
        click(activity, R.id.fab9);
        idle(Duration.ofHours(1));
        assertEquals("The light is already Turned ON", lastToast());
    }

    @Test
    public void closingTheAppStopsItsRunningTimers() {
        click(activity, R.id.light_button);
        click(activity, R.id.fab);
        click(activity, R.id.fab1);
        // The activity is torn down while the 5-minute timer runs, and an hour later the torch
        // must still be on.
        controller.pause().stop().destroy();

        idle(Duration.ofHours(1));
        assertTrue(torchOn());
    }

    @Test
    public void stopButtonsStopRunningTimersOrSayNoneRuns() {
        // With no timer running, each stop button only shows a toast.
        click(activity, R.id.reset_end);
        assertEquals("Timer is not running", lastToast());
        click(activity, R.id.rest_start);
        assertEquals("Timer is not running", lastToast());

        click(activity, R.id.light_button);
        click(activity, R.id.fab);
        click(activity, R.id.fab1);
        // One second passes first so that the timer is really counting when it is stopped.
        idle(Duration.ofSeconds(1));
        click(activity, R.id.reset_end);
        assertEquals("05:00", offCountdown());
        idle(Duration.ofMinutes(5));
        assertTrue(torchOn());

        // This click turns the torch off again, since it was left on, so the turn-on timer can be
        // tested from an off state.
        click(activity, R.id.light_button);
        click(activity, R.id.fab5);
        click(activity, R.id.fab7);
        idle(Duration.ofSeconds(1));
        click(activity, R.id.rest_start);
        assertEquals("15:00", onCountdown());
        idle(Duration.ofMinutes(15));
        assertFalse(torchOn());
    }
}
