package com.peldenix.gdny.welcome.onboarding.ui;

import static app.board.Whole.onScreen;

import static app.board.Screens.savedInterests;
import static app.board.Screens.untilOnClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.google.gson.JsonParser;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A member's first run: the main screen sends them to onboarding, where they pick an interest and page through the intro. */
@RunWith(RobolectricTestRunner.class)
public class HomeOnBoardingTest {
    private SignedInApp app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** The interest button of the laid-out row showing name, or null. */
    private static Button row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (row == null) continue;
            Button button = row.findViewById(R.id.btn_interest_item);
            if (name.contentEquals(button.getText())) return button;
        }
        return null;
    }

    /** The colour a pick shows: its background as drawn for its present state. */
    static int shade(View view) {
        return ((BitmapDrawable) view.getBackground().getCurrent()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void picksAnInterestAndFinishesOnboarding() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent onboarding = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeOnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());

        HomeOnBoardingActivity activity = Robolectric.buildActivity(HomeOnBoardingActivity.class, onboarding).setup().get();
        RecyclerView school = activity.findViewById(R.id.recycler_school);
        untilOnClock(() -> school.getAdapter().getItemCount() > 0);
        // Mina's English comes pre-selected by the server; she takes it off and picks Japanese.
        Button english = row(school, "English");
        Button japanese = row(school, "Japanese");
        assertTrue(english.isSelected());
        int picked = shade(english);
        english.performClick();
        japanese.performClick();
        assertFalse(english.isSelected());
        assertTrue(japanese.isSelected());
        // What shows: Japanese now looks as English did while picked, English looks plain.
        assertEquals(picked, shade(japanese));
        assertNotEquals(picked, shade(english));

        Button save = activity.findViewById(R.id.btn_save);
        assertTrue(save.isEnabled());
        onScreen(save).performClick();
        untilOnClock(() -> activity.findViewById(R.id.button_start) != null);

        // Her pick is what the stand-in keeps and what the home shows from now on.
        assertEquals(JsonParser.parseString("[12]"), savedInterests(app));
        assertEquals(12L, app.local.getLong("interest_id"));
        // Paging to the end of the intro closes onboarding for good.
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            onScreen(activity.findViewById(R.id.button_start)).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(app.local.getBoolean("home_on_boarding_open", false));
    }
}
