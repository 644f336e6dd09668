package com.peldenix.gdny.photo_qna.question_list.ui;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A master's list of photo questions to solve: the open questions of the course the master solves. */
@RunWith(RobolectricTestRunner.class)
public class MasterSolveListTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        // Teacher Han solves quadratic equations and triangles in Math.
        backend = new QnaBackend("han@example.com", "han-pass-3");
        backend.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theOpenQuestionsOfTheMastersCourseAreListed() throws Exception {
        // As the photo Q&A home opens it: the solve list, in the stored interest.
        AlteRioListActivity screen = Robolectric.buildActivity(AlteRioListActivity.class, AlteRioListNavigationKt.newIntentForAlteRioListActivity(
                RuntimeEnvironment.getApplication(), new TelteVoQuestionFilter.SolveQuestionFilter())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_photo_qna_list);
        QnaBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && row(list, 1) != null);

        // Algebra's quadratic equations: the two open ones, not the ended one or the linear equation.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Which roots does 2x^2 + x - 1 have?", text(list, 0, R.id.tv_question_body));
        assertEquals("Solve x^2 - 7x + 12 = 0 by factoring.", text(list, 1, R.id.tv_question_body));
        assertEquals("Photo questions: 2",
                ((TextView) screen.findViewById(R.id.tv_question_total_count)).getText().toString());
    }

    @Test
    public void theCompletedListShowsTheCoursesEndedQuestions() throws Exception {
        // As the curation module's photo Q&A card opens it.
        AlteRioListActivity screen = Robolectric.buildActivity(AlteRioListActivity.class, AlteRioListNavigationKt.newIntentForAlteRioListActivity(
                RuntimeEnvironment.getApplication(), new TelteVoQuestionFilter.CompleteQuestionFilter())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_photo_qna_list);
        QnaBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && row(list, 0) != null);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Factor x^2 - 9.", text(list, 0, R.id.tv_question_body));
        assertEquals("Photo questions: 1", ((TextView) screen.findViewById(R.id.tv_question_total_count)).getText().toString());
    }
}
