package com.peldenix.gdny.mypage.qna;

import app.board.Screens;
import static app.board.Whole.shownText;
import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My questions: the Q&A tab of my page, and its "show all" list. */
@RunWith(RobolectricTestRunner.class)
public class AskQnAListActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Scrolls to row i: the row as the screen's own layout shows it, or null (Screens.row). */
    static View row(RecyclerView list, int i) {
        return Screens.row(list, i);
    }

    /** Collapses the profile header's app bar above list, as a user's upward scroll of the tab does. */
    static void collapseHeader(View list) {
        for (ViewParent p = list.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof CoordinatorLayout) {
                ((AppBarLayout) ((View) p).findViewById(R.id.appbar)).setExpanded(false, false);
                return;
            }
        }
    }

    @Test
    public void myQuestionsShowInTheQnaTabAndInTheirFullList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.view_badgedbottomnavigation);
        onScreen(nav.findViewById(nav.getMenu().getItem(4).getItemId())).performClick();
        until(() -> main.findViewById(R.id.recycler_ask) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_ask)).getAdapter() != null
                && row(main.findViewById(R.id.recycler_ask), 0) != null);

        // The tab's one section holds Joon's one question, and leads to all of them.
        assertNull(row(main.findViewById(R.id.recycler_ask), 1));
        View section = row(main.findViewById(R.id.recycler_ask), 0);
        // The question lies below the fold under the profile header: scroll the header away, as a user's
        // scroll of the tab does (its app bar collapses).
        collapseHeader(main.findViewById(R.id.recycler_ask));
        section = row(main.findViewById(R.id.recycler_ask), 0);
        RecyclerView mine = section.findViewById(R.id.recycler);
        assertEquals("I keep getting the signs wrong.", shownText(row(mine, 0), R.id.tv_content));
        assertNull(row(mine, 1));
        section = row(main.findViewById(R.id.recycler_ask), 0);
        onScreen(section.findViewById(R.id.tv_show_all)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AskQnAListActivity.class.getName(), next.getComponent().getClassName());

        AskQnAListActivity list = Robolectric.buildActivity(AskQnAListActivity.class, next).setup().get();
        RecyclerView questions = list.findViewById(R.id.recycler_qna_list);
        until(() -> questions.getAdapter() != null && row(questions, 0) != null);
        assertNull(row(questions, 1));
        assertEquals("I keep getting the signs wrong.",
                shownText(row(questions, 0), R.id.tv_content).split("\n")[0]);
        assertEquals("1", shownText(list.findViewById(android.R.id.content), R.id.tv_qna_count).replaceAll("\\D", ""));
    }

    @Test
    public void myQuestionsAndTheirTabsOutliveATurnOfTheScreen() throws Exception {
        Intent intent = AskQnAListIntentKt.newIntentForAskQnAListActivity(RuntimeEnvironment.getApplication(), 2L);
        // Turning the device rebuilds the activity and, from its saved state, the list for Joon (idx 2).
        AskQnAListActivity list = Robolectric.buildActivity(AskQnAListActivity.class, intent).setup().recreate().get();
        RecyclerView questions = list.findViewById(R.id.recycler_qna_list);
        until(() -> questions.getAdapter() != null && row(questions, 0) != null);
        assertEquals("I keep getting the signs wrong.",
                shownText(row(questions, 0), R.id.tv_content).split("\n")[0]);
        // The list is Joon's own, so its owner tabs still show.
        onScreen(list.findViewById(R.id.tabLayout));
    }
}
