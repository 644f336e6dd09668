package com.peldenix.gdny.fifteen_qna.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 15-second Q&A home (the main screen's page 0): the most viewed open photo questions, then the answers. */
@RunWith(RobolectricTestRunner.class)
public class QnaHomeTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stub.stop();
    }

    @Test
    public void showsThePhotoQuestionsAndAnInterestsAnswers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView home = main.findViewById(R.id.recycler_qna);

        // The photo questions' row: the open questions (not the solved one), the newest first among as many views.
        Screens.until(() -> {
            View row = Screens.row(home, 0);
            return row != null && ((RecyclerView) row.findViewById(R.id.recycler_question_list)).getAdapter().getItemCount() > 0;
        });
        RecyclerView questions = Screens.row(home, 0).findViewById(R.id.recycler_question_list);
        assertEquals("Physics", Screens.text(questions, 0, R.id.tv_title));
        // four of them, each a row on the screen, and no fifth.
        assertNotNull(Screens.row(questions, 3));
        assertNull(Screens.row(questions, 4));

        // The interests' row opens on the first interest (Languages: no answers yet); the user picks Exams.
        Screens.until(() -> {
            View row = Screens.row(home, 1);
            // the first interest's answers (none) arrived: none comes late to stand over the pick
            return row != null && ((RecyclerView) row.findViewById(R.id.recycler_interest)).getAdapter().getItemCount() > 1 && home.getAdapter().getItemCount() == 2;
        });
        RecyclerView interests = Screens.row(home, 1).findViewById(R.id.recycler_interest);
        View exams = Screens.row(interests, 1);
        assertEquals("Exams", Screens.text(interests, 1, R.id.tv_interest));
        exams.performClick();

        // Teacher Han's answer to the factoring question (Math, under Exams) is shown as a board row.
        Screens.until(() -> Screens.rowWith(home, R.id.tv_user_name, "Teacher Han") != null);
        assertNotNull(Screens.rowWith(home, R.id.tv_user_name, "Teacher Han"));
        // The interests' row above it, both whole at once.
        assertNotNull(Screens.shown(home, 1));
    }
}
