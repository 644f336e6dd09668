package com.peldenix.gdny.photo_qna.ranking.ui;

import static app.board.Screens.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.qna.QnaBackend;
import app.ui.databinding.ItemTelteVoRankingBinding;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo Q&A masters' ranking in the user's interest: the signed-in master first, then the ranking. */
@RunWith(RobolectricTestRunner.class)
public class MasterRankingTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("han@example.com", "han-pass-3");
        // As the interest picker keeps the chosen interest (Math).
        backend.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The master's name a ranking row shows (its views are bound through the row's binding, without ids). */
    private static String name(View row) {
        return DataBindingUtil.<ItemTelteVoRankingBinding>getBinding(row).tvName.getText().toString();
    }

    @Test
    public void theRankingListsTheMastersWithTheUserFirst() throws Exception {
        TelteVoRankingActivity screen = Robolectric.buildActivity(TelteVoRankingActivity.class,
                TelteVoRankingIntentKt.newIntentForTelteVoRankingActivity(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_ranking);
        QnaBackend.await(() -> list.getAdapter().getItemCount() > 0 && row(list, 4) != null);

        // The header, Teacher Han's own row (a certified master), then the three masters by answers.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Teacher Han", name(row(list, 1)));
        assertEquals("sol", name(row(list, 3)));
        assertEquals("1위 / 41개", screen.getViewDataBinding().getRankingViewModel().getMyRankingData().getValue());
        assertEquals("1250000원", screen.getViewDataBinding().getRankingViewModel().getAccumulatedMoney().getValue());
    }
}
