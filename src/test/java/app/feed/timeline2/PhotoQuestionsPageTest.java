package app.feed.timeline2;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    @Test
    public void showsTheHeldQuestionsAsRowsAndTheMastersRanking() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(main.findViewById(R.id.view_badgedbottomnavigation).findViewById(R.id.action_homework)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.until(() -> main.findViewById(R.id.recycler_photo_qna_hot) != null);
        RecyclerView list = main.findViewById(R.id.recycler_photo_qna_hot);
        Screens.until(() -> Screens.row(list, 0) != null);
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
}
