package app.feed.timeline2;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.mypage.qna.VideoAnswers;
import com.peldenix.gdny.mypage.ui.ProfileActivity;
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo questions list (the main screen's page 1, its hot-question list) and its masters' ranking module. */
@RunWith(RobolectricTestRunner.class)
public class PhotoQuestionsPageTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stub.stop();
    }

    /** The first row of the list that shows the view id, or null. */
    private static View rowHolding(RecyclerView list, int id) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (row != null && row.findViewById(id) != null) return row;
        }
        return null;
    }

    /** The main screen's photo questions page, opened by its bottom bar item, once its first row shows. */
    private static RecyclerView openPage() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(main.findViewById(R.id.view_badgedbottomnavigation).findViewById(R.id.action_homework)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.until(() -> main.findViewById(R.id.recycler_photo_qna_hot) != null);
        RecyclerView list = main.findViewById(R.id.recycler_photo_qna_hot);
        Screens.until(() -> Screens.row(list, 0) != null);
        return list;
    }

    @Test
    public void showsTheHeldQuestionsAsRowsAndTheMastersRanking() throws Exception {
        RecyclerView list = openPage();
        // joon's question held for the interest (Math), laid out as a row with its author and text.
        StringBuilder shown = new StringBuilder();
        shown.append(Screens.texts(Screens.row(list, 0)));
        assertTrue(shown.toString(), shown.toString().contains("[joon]") && shown.toString().contains("[I keep getting the signs wrong.]"));
        // The page shows the next question with it, not one question a page.
        assertNotNull(Screens.shown(list, 1));

        // Below the questions, the interest's masters' ranking: its top three, most answers first.
        Screens.until(() -> rowHolding(list, R.id.recycler_photo_qna_rank) != null);
        RecyclerView masters = rowHolding(list, R.id.recycler_photo_qna_rank).findViewById(R.id.recycler_photo_qna_rank);
        Screens.until(() -> Screens.row(masters, 2) != null);
        String[] names = {"Teacher Han", "sol", "joon"};
        for (int i = 0; i < 3; i++) assertEquals(names[i], Screens.text(masters, i, R.id.text_name));
        // The three side by side, each whole at once.
        assertNotNull(Screens.shown(masters, 0));
    }

    @Test
    public void theAskersPhotoOpensTheirProfile() throws Exception {
        // joon's question, asked under his name (no anonymity flag): his photo on the row opens his profile.
        RecyclerView list = openPage();
        View avatar = onScreen(Screens.row(list, 0).findViewById(R.id.iv_qna_module_question_avatar));
        shadowOf(app.app).clearNextStartedActivities();
        avatar.performClick();
        Intent next = shadowOf(app.app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("user_idx", -1L));
    }

    @Test
    public void thePopularModulesAddTileShowsItsWordAndOpensTheReplies() throws Exception {
        // mina answers joon's question with a video: it becomes the popular module's question.
        VideoAnswers.post(app, 1L, "Split the middle term.");
        RecyclerView list = openPage();
        Screens.until(() -> rowHolding(list, R.id.recycler_video_response) != null);
        RecyclerView tiles = rowHolding(list, R.id.recycler_video_response).findViewById(R.id.recycler_video_response);
        Screens.until(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        // Its first tile, whole on screen, reads its word.
        View add = onScreen(tiles.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("[" + add.getContext().getString(R.string.plus_home_add_video) + "]", Screens.texts(add));

        shadowOf(app.app).clearNextStartedActivities();
        add.performClick();
        Intent next = shadowOf(app.app).getNextStartedActivity();
        assertEquals(QuestionReplyListActivity.class.getName(), next.getComponent().getClassName());
        QuestionReplyListActivity replies = Robolectric.buildActivity(QuestionReplyListActivity.class, next).setup().get();
        TextView question = replies.findViewById(R.id.text_question);
        Screens.until(() -> question.getText().length() > 0);
        assertEquals("I keep getting the signs wrong.", shownText(replies.getWindow().getDecorView(), R.id.text_question));
    }
}
