package com.peldenix.gdny.photo_qna.ranking.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import app.qna.QnaBackend;
import com.peldenix.gdny.photo_qna.ranking.adapter.TelteVoRakingAdapter;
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

    @Test
    public void theRankingListsTheMastersWithTheUserFirst() throws Exception {
        TelteVoRankingActivity screen = Robolectric.buildActivity(TelteVoRankingActivity.class,
                TelteVoRankingIntentKt.newIntentForTelteVoRankingActivity(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_ranking);
        QnaBackend.await(() -> list.getAdapter().getItemCount() > 0);

        TelteVoRakingAdapter adapter = screen.getAdapter();
        // The header, Teacher Han's own row (a certified master), then the three masters by answers.
        assertEquals(5, adapter.getItemCount());
        assertEquals("1위 / 41개", screen.getViewDataBinding().getRankingViewModel().getMyRankingData().getValue());
        assertEquals("1250000원", screen.getViewDataBinding().getRankingViewModel().getAccumulatedMoney().getValue());
    }
}
