package com.peldenix.gdny.settings.new_settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.data.LoungeViewModel;
import android.os.Looper;
import app.board.SignedInApp;
import app.config.ServerConfig;
import com.peldenix.gdny.app.GdnyApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings: logging out drops the account. The screen itself binds its layout through the
 * data-binding mapper, which is not in the build yet, so this runs the screen's view model as the
 * app's injector gives it to the screen, and the logout its confirm dialog starts.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSettingsActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void logOutForgetsTheAccountAndAsksForTheMainScreen() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        NewSettingsActivity screen = new NewSettingsActivity();
        ((GdnyApplication) RuntimeEnvironment.getApplication()).activityInjector().inject(screen);
        LoungeViewModel viewModel = screen.viewModelFactory.create(LoungeViewModel.class);

        viewModel.logout();
        for (int i = 0; i < 500 && viewModel.getOnLogout().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Boolean.TRUE, viewModel.getOnLogout().getValue());
        assertNull(app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()));
        // The next start shows the onboarding again.
        assertTrue(app.local.getBoolean("home_on_boarding_open", false));
    }
}
