package com.peldenix.gdny.quest.home.ui;

import static app.board.Whole.shownText;
import static com.peldenix.gdny.quest.QuestTesting.openHome;
import static com.peldenix.gdny.quest.QuestTesting.section;
import static com.peldenix.gdny.quest.QuestTesting.showAll;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.gdny.quest.home.QuestHomeType;
import com.peldenix.gdny.quest.list.ui.QuestListActivity;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quest home, as the market tab's study-group menu opens it on the member's interest (English): its sections. */
@RunWith(RobolectricTestRunner.class)
public class QuestHomeActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** The titles of the quests a section lists, each as the screen shows it. */
    private static List<String> titles(View section) {
        List<String> out = new ArrayList<>();
        RecyclerView channels = section == null ? null : section.findViewById(R.id.recycler1);
        for (int j = 0; channels != null && channels.getAdapter() != null && j < channels.getAdapter().getItemCount(); j++) {
            View row = Screens.row(channels, j);
            if (row != null) out.add(((TextView) row.findViewById(R.id.text_title)).getText().toString());
        }
        return out;
    }

    @Test
    public void showsOnlyTheQuestsTheUserCanStillJoinAndOpensOne() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestHomeActivity activity = openHome(session, 11L);
        until(() -> !titles(section(activity, QuestHomeType.JOINABLE_QUEST)).isEmpty());
        // a member of the vocabulary challenge; the run has ended
        assertEquals(Arrays.asList("Morning reading challenge"), titles(section(activity, QuestHomeType.JOINABLE_QUEST)));

        tap(Screens.row((RecyclerView) section(activity, QuestHomeType.JOINABLE_QUEST).findViewById(R.id.recycler1), 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QuestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11L, next.getLongExtra("EXTRA_QUEST_ID", -1));
    }

    @Test
    public void theSectionsShowTheInterestsChallengesAndTheCardsSeeAllOpensTheirList() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestHomeActivity activity = openHome(session, 11L);
        until(() -> section(activity, QuestHomeType.QUEST_ACCUMULATE_DATA) != null);
        // what the members of every quest paid at its fee (3 x 5,000 twice, 2 x 3,000), the one step that succeeded, mina's cash
        View top = section(activity, QuestHomeType.QUEST_ACCUMULATE_DATA);
        assertEquals(activity.getString(R.string.quest_home_accumulated_total_price_count, "36,000"), shownText(top, R.id.text_money_count));
        assertEquals(activity.getString(R.string.quest_home_accumulated_total_quest_success_count, "1"), shownText(top, R.id.text_success_count));
        assertEquals(activity.getString(R.string.quest_home_cash, "3,000"), shownText(top, R.id.text_quest_cash));
        // English's challenges still open: the newest on the card, the most joined first among the best
        assertEquals("Daily vocabulary challenge", shownText(section(activity, QuestHomeType.GENERAL_CHANNEL_1), R.id.text_title));
        assertEquals(Arrays.asList("Morning reading challenge", "Daily vocabulary challenge"),
                titles(section(activity, QuestHomeType.GENERAL_CHANNEL_BEST_4)));
        // no study group of English
        assertNull(section(activity, QuestHomeType.STUDY_CHANNEL_1));

        // the card's "see all": English's challenges, opening on those not started yet
        QuestListActivity list = Robolectric.buildActivity(QuestListActivity.class, showAll(activity, QuestHomeType.GENERAL_CHANNEL_1)).setup().get();
        assertEquals(list.getString(R.string.quest_list_title), ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.recycler_quest);
        until(() -> Screens.row(rows, 0) != null);
        assertEquals("Morning reading challenge", Screens.text(rows, 0, R.id.text_title));
        assertNull(Screens.row(rows, 1));
    }
}
