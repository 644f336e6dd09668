/*
 * Tests of the Q&A tab on Teacher Han's own profile (id 3). Setup posts one 15-second video
 * answer, opens ProfileActivity and waits until its section list holds exactly three items.
 * showAll waits for a section row, clears the started-activity queue, taps that section's "show
 * all" and returns the intent the tap started. Section 0 must open Ask15sListActivity, which is
 * checked both directly and after a save-and-restore of its state. Section 1 must open
 * AskAlteRioListActivity.
 */
package com.peldenix.gdny.mypage.qna;

import static app.board.Whole.shownText;
import static app.board.Whole.onScreen;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.mypage.ui.ProfileActivity;
import com.peldenix.gdny.mypage.ui.ProfileIntentKt;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Q&A tab of a master's profile: his 15-second answers and the photo questions he answered
 * each get their section, whose "show all" opens their full list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileQnaSectionsTest {
    private SignedInApp app;
    /**
     * Set in signIn and read by sections and showAll, so both work only after setup has run.
     */
    private ProfileActivity profile;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // Posted before the profile is built, so the 15-second section has this answer when it
        // loads.
        VideoAnswers.post(app, 1L, "Split the middle term");
        profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileIntentKt.newIntentForProfileActivity(app.app, 3L, "", "")).setup().get();
        // Waits for exactly three sections; a different count leaves setup to time out and the
        // tests to fail.
        until(() -> sections() != null && sections().getAdapter() != null && sections().getAdapter().getItemCount() == 3);
    }

    @After
    public void stop() {
        app.stop();
    }

    private RecyclerView sections() {
        // Looked up on each call, so callers always get the list currently in the profile's
        // layout.
        return profile.findViewById(R.id.recycler_ask);
    }

    /** Taps "show all" on section i and returns the intent it starts. */
    private Intent showAll(int i) throws InterruptedException {
        // Waits until section i is bound, because it may not be laid out yet.
        until(() -> AskQnAListActivityTest.row(sections(), i) != null);
        // Clears any earlier started activities, so the intent returned is the one from this tap.
        shadowOf(profile).clearNextStartedActivities();
        onScreen(AskQnAListActivityTest.row(sections(), i).findViewById(R.id.tv_show_all)).performClick();
        // Null if the tap started nothing; the tests then fail when they read its component.
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void myFifteenSecondAnswersOpenTheirList() throws Exception {
        Intent next = showAll(0);
        assertEquals(Ask15sListActivity.class.getName(), next.getComponent().getClassName());

        Ask15sListActivity list = Robolectric.buildActivity(Ask15sListActivity.class, next).setup().get();
        RecyclerView answers = list.findViewById(R.id.recycler_15s_list);
        until(() -> answers.getAdapter() != null && AskQnAListActivityTest.row(answers, 0) != null);
        assertEquals("Teacher Han", shownText(AskQnAListActivityTest.row(answers, 0), R.id.tv_user_name));
        // One row only, the answer posted in signIn.
        assertNull(AskQnAListActivityTest.row(answers, 1));
    }

    @Test
    public void myFifteenSecondAnswersOutliveARestoreOfTheirList() throws Exception {
        Intent next = showAll(0);
        // The system rebuilds the list from its saved state alone (a turn of the screen, or a return
        // after the process was ended).
        ActivityController<Ask15sListActivity> first = Robolectric.buildActivity(Ask15sListActivity.class, next).setup();
        Bundle saved = new Bundle();
        // Save before destroy, in the order the system uses, so the bundle holds the list's saved
        // state.
        first.pause().stop().saveInstanceState(saved).destroy();
        // Same intent, but setup(saved) rebuilds the activity from the bundle.
        Ask15sListActivity list = Robolectric.buildActivity(Ask15sListActivity.class, next).setup(saved).get();
        RecyclerView answers = list.findViewById(R.id.recycler_15s_list);
        until(() -> answers.getAdapter() != null && AskQnAListActivityTest.row(answers, 0) != null);
        assertNotNull(AskQnAListActivityTest.row(answers, 0));
        assertEquals("Teacher Han", shownText(AskQnAListActivityTest.row(answers, 0), R.id.tv_user_name));
        assertNull(AskQnAListActivityTest.row(answers, 1));
    }

    @Test
    public void thePhotoQuestionsIAnsweredOpenTheirList() throws Exception {
        Intent next = showAll(1);
        assertEquals(AskAlteRioListActivity.class.getName(), next.getComponent().getClassName());

        AskAlteRioListActivity list = Robolectric.buildActivity(AskAlteRioListActivity.class, next).setup().get();
        // The toolbar title must be the photo Q&A "all" string.
        assertEquals(list.getString(R.string.title_ask_photo_qna_all),
                ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());

        // Teacher Han (3) masters photo Q&A under Exams: its Math subjects load, and the question he
        // answered there (504) is laid out as a row.
        RecyclerView questions = list.findViewById(R.id.recycler_question_list);
        // Polls until row 0 exists and its body reads the expected question, since the subjects
        // and then the question load asynchronously.
        until(() -> {
            View row = laidOut(list.getWindow().getDecorView(), questions);
            return row != null && "Factor x^2 - 9.".equals(((TextView) row.findViewById(R.id.tv_question_body)).getText().toString());
        });
        View row = laidOut(list.getWindow().getDecorView(), questions);
        assertEquals("Factor x^2 - 9.", shownText(row, R.id.tv_question_body));
        // No second row: only question 504 is listed.
        assertNull(Screens.row(questions, 1));
    }

    /**
     * Returns row 0 of the list through Screens.row; null until that row is bound.
     */
    private static View laidOut(View root, RecyclerView list) {
        return Screens.row(list, 0);
    }
}
