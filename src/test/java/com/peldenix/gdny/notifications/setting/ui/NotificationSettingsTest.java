package com.peldenix.gdny.notifications.setting.ui;

import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.board.SignedInApp;
import app.board.Whole;
import app.ui.databinding.FragmentSettingBinding;
import com.peldenix.gdny.mypage.ui.MyPageTab;
import com.peldenix.gdny.notifications.ui.NotificationsActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Notification preferences and quiet time, on the settings screen the notifications screen's gear opens;
 * each switch, row and button is tapped once the phone screen shows it whole.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    /** Opens the settings screen from the gear of the notifications screen (my page's bell opens it) and waits until it shows the user's stored settings. */
    private SettingActivity open() throws InterruptedException {
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class, MyPageTab.tap(R.id.image_notification)).setup().get();
        while (shadowOf(notifications).getNextStartedActivity() != null) { }
        onScreen(notifications.findViewById(R.id.iv_setting)).performClick();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(notifications).getNextStartedActivity()).setup().get();
        // The stored times (empty when none) arrive with the fetched settings; before that the
        // switches show the view model's starting values.
        until(() -> screen(activity).getViewModel().getStartTime().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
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
        assertTrue(onScreen(screen.switchStopTime).isChecked());
        onScreen(screen.clNotificationTime);

        onScreen(screen.switchStopTime).performClick();
        onScreen(activity.findViewById(R.id.tv_save)).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(app.app.getString(R.string.alarm_settings_saved),
                Whole.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        // Opened again, the screen shows quiet time off and hides its hours.
        FragmentSettingBinding again = screen(open());
        assertFalse(onScreen(again.switchStopTime).isChecked());
        assertEquals(View.GONE, again.clNotificationTime.getVisibility());
    }

    @Test
    public void turnsAllNotificationsOffAndSavesIt() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        SettingActivity activity = open();
        FragmentSettingBinding screen = screen(activity);
        assertEquals("All notifications", onScreen(screen.switchAll).getText().toString());
        assertTrue(screen.switchAll.isChecked());
        assertFalse(onScreen(screen.switchStopTime).isChecked());

        onScreen(screen.switchAll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.switchStopTime.isChecked());
        onScreen(activity.findViewById(R.id.tv_save)).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Opened again, the screen shows all notifications off and quiet time still off.
        FragmentSettingBinding again = screen(open());
        assertFalse(onScreen(again.switchAll).isChecked());
        assertFalse(again.switchStopTime.isChecked());
        assertEquals(View.GONE, again.clNotificationStopTime.getVisibility());
    }

    /** Picks an hour on the quiet-time screen's start or finish row, as its time picker sets it. */
    private static void pick(SettingTimeActivity screen, int row, int hour, int minute) {
        onScreen(screen.findViewById(row)).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        onScreen(picker.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the settings screen's quiet-time row; what it starts for a result. */
    private static ShadowActivity.IntentForResult quietTime(SettingActivity activity) {
        onScreen(screen(activity).clNotificationTime).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void picksNewQuietHoursAndSavesThem() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        SettingActivity activity = open();
        ShadowActivity.IntentForResult started = quietTime(activity);

        // The quiet-time screen opens with the stored hours; two new ones are picked and saved.
        SettingTimeActivity time = Robolectric.buildActivity(SettingTimeActivity.class, started.intent).setup().get();
        pick(time, R.id.cl_start_time, 22, 30);
        // The screen keeps minutes as they are picked: 6:05 is "6:5".
        pick(time, R.id.cl_finish_time, 6, 5);
        onScreen(time.findViewById(R.id.tv_save)).performClick();
        assertTrue(time.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(time).getResultCode());
        Intent picked = shadowOf(time).getResultIntent();
        assertEquals("22:30", picked.getStringExtra("intent_start_time"));

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked);
        onScreen(activity.findViewById(R.id.tv_save)).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Opened again, the settings screen hands the quiet-time screen the saved hours.
        Intent next = quietTime(open()).intent;
        assertEquals("22:30", next.getStringExtra("intent_start_time"));
        assertEquals("6:5", next.getStringExtra("intent_finish_time"));
    }

    @Test
    public void pickedQuietHoursStayWhenTheScreenTurns() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        ShadowActivity.IntentForResult started = quietTime(open());

        // joon's stored hours are 23:00 to 07:00; two new ones are picked, then the phone turns.
        ActivityController<SettingTimeActivity> controller = Robolectric.buildActivity(SettingTimeActivity.class, started.intent).setup();
        pick(controller.get(), R.id.cl_start_time, 22, 30);
        pick(controller.get(), R.id.cl_finish_time, 6, 5);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        SettingTimeActivity time = controller.get();
        onScreen(time.findViewById(R.id.tv_save)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(time).getResultCode());
        Intent picked = shadowOf(time).getResultIntent();
        assertEquals("22:30", picked.getStringExtra("intent_start_time"));
        assertEquals("6:5", picked.getStringExtra("intent_finish_time"));
    }

    @Test
    public void aQuietTimeWithoutItsHoursIsNotSaved() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        SettingActivity activity = open();
        onScreen(screen(activity).switchStopTime).performClick();
        onScreen(activity.findViewById(R.id.tv_save)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.app.getString(R.string.interference_time_setting_required), ShadowToast.getTextOfLatestToast());
        assertFalse(screen(open()).switchStopTime.isChecked());
    }
}
