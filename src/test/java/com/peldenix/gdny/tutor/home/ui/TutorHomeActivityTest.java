package com.peldenix.gdny.tutor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.peldenix.gdny.tutor.result.ui.TutorSearchResultActivity;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutor home of one interest: its subjects and styles, and a subject leading on to its classes. */
@RunWith(RobolectricTestRunner.class)
public class TutorHomeActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private TutorHomeActivity open() {
        return Robolectric.buildActivity(TutorHomeActivity.class,
                TutorHomeIntentsKt.newIntentForTutorHomeActivity(app.app, 21L, "Math")).setup().get();
    }

    @Test
    public void theHomeShowsTheSubjectsAndASubjectOpensItsClasses() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorHomeActivity screen = open();
        RecyclerView subjects = screen.findViewById(R.id.recycler_subject);
        View styles = screen.findViewById(R.id.include_tutor_style);
        await(() -> subjects.getChildCount() > 0 && styles.getVisibility() == View.GONE);

        // The interest's shown subjects, not the hidden one nor another interest's.
        assertEquals(2, subjects.getAdapter().getItemCount());
        assertEquals("Algebra", ((TextView) subjects.getChildAt(0).findViewById(R.id.text_subject)).getText().toString());
        assertEquals("Geometry", ((TextView) subjects.getChildAt(1).findViewById(R.id.text_subject)).getText().toString());
        // The teaching styles are offered to global users only.
        assertEquals(View.GONE, styles.getVisibility());

        subjects.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("option").contains("subject_code=MATH_ALG"));
    }

    @Test
    public void aGlobalUserPicksATeachingStyle() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("lounge_user_locale_", "US");
        TutorHomeActivity screen = open();
        ChipGroup styles = screen.findViewById(R.id.chipgroup_style);
        await(() -> styles.getChildCount() > 0);

        assertEquals(1, styles.getChildCount());
        assertTrue(((Chip) styles.getChildAt(0)).getText().toString().contains("Step by step"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.include_tutor_style).getVisibility());
    }

    @Test
    public void theInterestsClassesShowAsVideoCards() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorHomeActivity screen = open();
        RecyclerView cards = screen.findViewById(R.id.recycler_tutor_home_pick_1);
        await(() -> {
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 600);
            return cards.getChildCount() > 0;
        });

        // The interest's three shown classes, a card each; the first laid out on the screen.
        assertEquals(3, cards.getAdapter().getItemCount());
        assertTrue(cards.findViewHolderForAdapterPosition(0) != null);
    }
}
