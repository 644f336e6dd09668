package com.peldenix.gdny.interest.ui;

import app.board.Screens;
import static app.board.Screens.savedInterests;
import static app.board.Screens.untilOnClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.board.Whole;
import com.google.gson.JsonParser;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The interest screen past onboarding: a member who has been through onboarding but has no
 * interest chosen on this device is sent to NewInterestActivity by the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewInterestActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** The row showing text (an interest or a #goal), scrolled to, as the screen's own layout shows it (Screens.row); or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View shown = Screens.row(list, i);
            if (shown == null) continue;
            for (int id : new int[]{R.id.cb_new_interest, R.id.cb_new_goal}) {
                TextView label = shown.findViewById(id);
                if (label != null && text.contentEquals(label.getText())) return shown;
            }
        }
        return null;
    }

    /** The colour a goal row's label shows: its background as drawn for its present state. */
    private static int shade(View row) {
        return ((BitmapDrawable) row.findViewById(R.id.cb_new_goal).getBackground().getCurrent()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void aMemberAddsAnInterestAndItIsSaved() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NewInterestActivity.class.getName(), next.intent.getComponent().getClassName());

        NewInterestActivity activity = Robolectric.buildActivity(NewInterestActivity.class, next.intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_goal);
        // Mina has English (Languages); she opens Exams and picks Science.
        untilOnClock(() -> row(list, "Exams") != null);
        assertTrue(row(list, "#English").findViewById(R.id.cb_new_goal).isSelected());
        int picked = shade(row(list, "#English"));
        row(list, "Exams").performClick();
        untilOnClock(() -> row(list, "#Science") != null);
        int plain = shade(row(list, "#Science"));
        row(list, "#Science").performClick();
        assertTrue(row(list, "#Science").isSelected());
        // What shows: a picked goal looks other than an unpicked one.
        assertNotEquals(picked, plain);
        assertEquals(picked, shade(row(list, "#Science")));
        // English, picked as the screen opened, looks unpicked once taken off; she picks it again.
        row(list, "#English").performClick();
        assertEquals(plain, shade(row(list, "#English")));
        row(list, "#English").performClick();
        assertEquals(picked, shade(row(list, "#English")));

        View done = activity.findViewById(R.id.button_done);
        assertTrue(done.isEnabled());
        Whole.onScreen(done).performClick();
        untilOnClock(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(JsonParser.parseString("[11,22]"), savedInterests(app));
    }
}
