package com.peldenix.gdny.photo_qna.ranking.ui;

import static app.board.Whole.onScreen;
import static app.board.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.qna.QnaBackend;
import app.ui.databinding.ItemTelteVoRankingBinding;
import app.ui.databinding.TelteVoRankingBinding;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo Q&A masters' ranking in the user's interest, opened from the photo questions page's ranking module: the signed-in master first, then the ranking. */
@RunWith(RobolectricTestRunner.class)
public class MasterRankingTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        // Teacher Han, his home's interest Math.
        app = new SignedInApp("han@example.com", "han-pass-3").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The master's name a ranking row shows (its views are bound through the row's binding, without ids). */
    private static String name(View row) {
        return DataBindingUtil.<ItemTelteVoRankingBinding>getBinding(row).tvName.getText().toString();
    }

    /** The text of a view the screen shows whole. */
    private static String shownWhole(TextView view) {
        return onScreen(view).getText().toString();
    }

    private static Rect rect(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r;
    }

    @Test
    public void theRankingListsTheMastersWithTheUserFirst() throws Exception {
        // The photo questions page (main page 1) ends its first page with the masters' ranking module; its "all" opens the ranking.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(main.findViewById(R.id.view_badgedbottomnavigation).findViewById(R.id.action_homework)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.until(() -> main.findViewById(R.id.recycler_photo_qna_hot) != null);
        RecyclerView page = main.findViewById(R.id.recycler_photo_qna_hot);
        View[] module = new View[1];
        Screens.until(() -> {
            for (int i = 0; page.getAdapter() != null && i < page.getAdapter().getItemCount() && module[0] == null; i++) {
                View row = row(page, i);
                if (row != null && row.findViewById(R.id.tv_rank_all) != null) module[0] = row;
            }
            return module[0] != null;
        });
        while (shadowOf(app.app).getNextStartedActivity() != null) { }
        onScreen(module[0].findViewById(R.id.tv_rank_all)).performClick();
        Intent ranking = shadowOf(app.app).getNextStartedActivity();
        assertEquals(TelteVoRankingActivity.class.getName(), ranking.getComponent().getClassName());
        TelteVoRankingActivity screen = Robolectric.buildActivity(TelteVoRankingActivity.class, ranking).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_ranking);
        QnaBackend.await(() -> list.getAdapter().getItemCount() > 0 && row(list, 4) != null);

        // The header, Teacher Han's own row (a certified master), then the three masters by answers.
        assertEquals("Teacher Han", name(row(list, 1)));
        assertEquals("sol", name(row(list, 3)));
        assertNull(row(list, 5));

        // Above the list, the podium shows the first three masters whole.
        TelteVoRankingBinding screenBinding = screen.getViewDataBinding();
        assertEquals(name(row(list, 2)), shownWhole(screenBinding.tvRank1));
        assertEquals(name(row(list, 3)), shownWhole(screenBinding.tvRank2));
        assertEquals(name(row(list, 4)), shownWhole(screenBinding.tvRank3));
        // each on its own, under the toolbar and over the list.
        Rect toolbar = rect(screenBinding.toolbar);
        Rect rows = rect(list);
        Rect[] podium = {rect(screenBinding.tvRank1), rect(screenBinding.tvRank2), rect(screenBinding.tvRank3)};
        for (int i = 0; i < 3; i++) {
            assertTrue(podium[i] + " " + toolbar + " " + rows, podium[i].top >= toolbar.bottom && podium[i].bottom <= rows.top);
            for (int k = 0; k < i; k++) assertTrue(podium[i] + " over " + podium[k], !Rect.intersects(podium[i], podium[k]));
        }
        assertEquals("1위 / 41개", screen.getViewDataBinding().getRankingViewModel().getMyRankingData().getValue());
        assertEquals("1250000원", screen.getViewDataBinding().getRankingViewModel().getAccumulatedMoney().getValue());
    }
}
