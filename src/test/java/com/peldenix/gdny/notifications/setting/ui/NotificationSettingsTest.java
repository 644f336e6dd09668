package com.peldenix.gdny.notifications.setting.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.ui.databinding.FragmentSettingBinding;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Notification preferences and quiet time, on the settings screen opened as the notifications screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    /** Opens the settings screen and waits until it shows the user's stored settings. */
    private SettingActivity open() throws InterruptedException {
        FragmentActivity notifications = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                SettingActivityKtKt.newIntentForSettingActivity(notifications)).setup().get();
        until(() -> screen(activity).switchAll.isChecked());
        return activity;
    }

    private static FragmentSettingBinding screen(SettingActivity activity) {
        return ((SettingFragment) activity.getSupportFragmentManager().findFragmentByTag("SettingFragment")).viewDataBinding;
    }

    @Test
    public void showsMyQuietTimeAndSavesItOff() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        SettingActivity activity = open();
        FragmentSettingBinding screen = screen(activity);
        assertTrue(screen.switchStopTime.isChecked());
        assertEquals(View.VISIBLE, screen.clNotificationTime.getVisibility());

        screen.switchStopTime.performClick();
        activity.findViewById(R.id.tv_save).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(app.app.getString(R.string.alarm_settings_saved),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Opened again, the screen shows quiet time off and hides its hours.
        FragmentSettingBinding again = screen(open());
        assertFalse(again.switchStopTime.isChecked());
        assertEquals(View.GONE, again.clNotificationTime.getVisibility());
    }

    @Test
    public void aQuietTimeWithoutItsHoursIsNotSaved() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        SettingActivity activity = open();
        screen(activity).switchStopTime.performClick();
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.app.getString(R.string.interference_time_setting_required), ShadowToast.getTextOfLatestToast());
        assertFalse(screen(open()).switchStopTime.isChecked());
    }
}
