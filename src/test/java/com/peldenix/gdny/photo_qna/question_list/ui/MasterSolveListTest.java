package com.peldenix.gdny.photo_qna.question_list.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.consulting.members.AppActivity;
import app.qna.QnaBackend;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A master's list of photo questions to solve (from the photo questions page's master button): the open questions of the course the master solves. */
@RunWith(RobolectricTestRunner.class)
public class MasterSolveListTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        // Teacher Han solves quadratic equations and triangles in Math, his home's interest.
        app = new SignedInApp("han@example.com", "han-pass-3").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theOpenQuestionsOfTheMastersCourseAreListed() throws Exception {
        // On the phone where he chose his master subjects (the subject screen keeps that), his interest's name kept as his sign-in keeps it.
        app.local.save("PHOTO_QNA_TUTORIAL_IS_OPEN", true);
        app.local.save("interest_name", "Math");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(main.findViewById(R.id.view_badgedbottomnavigation).findViewById(R.id.action_homework)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.until(() -> main.findViewById(R.id.tv_category) != null);

        // The photo questions page's category: Exams, where his master authentication is.
        onScreen(main.findViewById(R.id.tv_category)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.iv_master) != null).findFirst().get();
        AppActivity picker = (AppActivity) page.getChildFragmentManager().findFragmentByTag(AppActivity.class.getSimpleName());
        RecyclerView interests = picker.requireView().findViewById(R.id.rv_category);
        Screens.until(() -> Screens.rowWith(interests, R.id.tv_category, "Exams") != null);
        Screens.rowWith(interests, R.id.tv_category, "Exams").performClick();
        View master = main.findViewById(R.id.iv_master);
        Screens.until(() -> master.getVisibility() == View.VISIBLE);

        // The master button opens his solve list.
        while (shadowOf(app.app).getNextStartedActivity() != null) { }
        onScreen(master).performClick();
        Intent opened = shadowOf(app.app).getNextStartedActivity();
        assertEquals(AlteRioListActivity.class.getName(), opened.getComponent().getClassName());
        AlteRioListActivity screen = Robolectric.buildActivity(AlteRioListActivity.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_photo_qna_list);
        QnaBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && row(list, 1) != null);

        // Algebra's quadratic equations: the two open ones, not the ended one or the linear equation.
        assertEquals("Which roots does 2x^2 + x - 1 have?", text(list, 0, R.id.tv_question_body));
        assertEquals("Solve x^2 - 7x + 12 = 0 by factoring.", text(list, 1, R.id.tv_question_body));
        assertNull(row(list, 2));
        assertEquals("Photo questions: 2",
                shownText(screen.getWindow().getDecorView(), R.id.tv_question_total_count));
    }

    @Test
    public void theCompletedListShowsTheCoursesEndedQuestions() throws Exception {
        // As the curation module's photo Q&A card opens it.
        AlteRioListActivity screen = Robolectric.buildActivity(AlteRioListActivity.class, AlteRioListNavigationKt.newIntentForAlteRioListActivity(
                RuntimeEnvironment.getApplication(), new TelteVoQuestionFilter.CompleteQuestionFilter())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_photo_qna_list);
        QnaBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && row(list, 0) != null);

        assertEquals("Factor x^2 - 9.", text(list, 0, R.id.tv_question_body));
        assertNull(row(list, 1));
        assertEquals("Photo questions: 1", shownText(screen.getWindow().getDecorView(), R.id.tv_question_total_count));
    }
}
