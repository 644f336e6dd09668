package com.peldenix.gdny.notifications.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.board.SignedInApp;
import app.notification.settings.NotificationSettingsViewModel;
import app.notification.settings.NotificationSettingsViewModel.NotificationStatus;
import com.peldenix.talvaren.R;
import dagger.android.AndroidInjection;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Notification preferences and quiet time, as the app joins them: the settings screen injected by
 * the app component and the view model its fragment gets from the injected factory. (The
 * fragment's layout inflates through data binding, whose mapper is not in the build yet, so the
 * screen is not started.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A settings view model as the settings screen's fragment gets it, with the settings fetched. */
    private NotificationSettingsViewModel settings() throws InterruptedException {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).get();
        AndroidInjection.inject(activity);
        SettingFragment fragment = new SettingFragment();
        activity.supportFragmentInjector().inject(fragment);
        NotificationSettingsViewModel viewModel = fragment.viewModelFactory.create(NotificationSettingsViewModel.class);
        viewModel.getNotificationStatus().observeForever(status -> { });
        viewModel.getSaveState().observeForever(saved -> { });
        viewModel.fetchNotificationSettings();
        await(() -> viewModel.getStartTime().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void showsMyQuietTimeAndSavesItOff() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        NotificationSettingsViewModel viewModel = settings();
        assertEquals("23:00", viewModel.getStartTime().getValue());
        assertEquals("07:00", viewModel.getFinishTime().getValue());
        assertSame(NotificationStatus.BothOnStatus.INSTANCE, viewModel.getNotificationStatus().getValue());

        viewModel.setInterruptionTimeOpen(false);
        viewModel.save();
        await(() -> Boolean.TRUE.equals(viewModel.getSaveState().getValue()));

        // Read back as the screen reads it next time.
        assertSame(NotificationStatus.NotificationOnlyStatus.INSTANCE, settings().getNotificationStatus().getValue());
    }

    @Test
    public void aQuietTimeWithoutItsHoursIsNotSaved() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        NotificationSettingsViewModel viewModel = settings();
        viewModel.setInterruptionTimeOpen(true);
        viewModel.save();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.app.getString(R.string.interference_time_setting_required), ShadowToast.getTextOfLatestToast());
        assertSame(NotificationStatus.NotificationOnlyStatus.INSTANCE, settings().getNotificationStatus().getValue());
    }
}
