package com.peldenix.gdny.fifteen_qna.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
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

    private static View rowWith(RecyclerView list, int id, String text) {
        layOut(list, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE && text.equals(view.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    @Test
    public void showsThePhotoQuestionsAndAnInterestsAnswers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView home = main.findViewById(R.id.recycler_qna);

        // The photo questions' row: the open questions (not the solved one), the newest first among as many views.
        Screens.until(() -> {
            layOut(home, 4000);
            return home.getChildCount() > 0 && ((RecyclerView) home.getChildAt(0).findViewById(R.id.recycler_question_list)).getAdapter().getItemCount() > 0;
        });
        RecyclerView questions = home.getChildAt(0).findViewById(R.id.recycler_question_list);
        layOut(questions, 600);
        assertEquals(4, questions.getAdapter().getItemCount());
        assertEquals("Physics", ((TextView) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());

        // The interests' row opens on the first interest (Languages: no answers yet); the user picks Exams.
        Screens.until(() -> {
            layOut(home, 4000);
            return home.getChildCount() > 1 && ((RecyclerView) home.getChildAt(1).findViewById(R.id.recycler_interest)).getAdapter().getItemCount() > 1;
        });
        RecyclerView interests = home.getChildAt(1).findViewById(R.id.recycler_interest);
        layOut(interests, 200);
        View exams = interests.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Exams", ((TextView) exams.findViewById(R.id.tv_interest)).getText().toString());
        exams.performClick();

        // Teacher Han's answer to the factoring question (Math, under Exams) is shown as a board row.
        Screens.until(() -> rowWith(home, R.id.tv_user_name, "Teacher Han") != null);
        assertNotNull(rowWith(home, R.id.tv_user_name, "Teacher Han"));
    }
}
