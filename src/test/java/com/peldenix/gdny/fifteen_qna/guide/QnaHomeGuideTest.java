/*
 * Runs the Q&A home guide activity against a backend session opened before each test and stopped
 * after it. It checks that the pager holds three pages and that opening the guide has set the
 * shown flag in the backend's local preferences. It then taps the close button and expects the
 * activity to finish.
 */
package com.peldenix.gdny.fifteen_qna.guide;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Q&A home's guide: its pages, and once seen it counts as shown; the close button leaves it. */
@RunWith(RobolectricTestRunner.class)
public class QnaHomeGuideTest {
    /**
     * Created fresh in signIn and stopped in stop, so each test has its own session.
     */
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theGuideShowsItsPagesAndIsMarkedShown() {
        QnaHomeGuideActivity guide = Robolectric.buildActivity(QnaHomeGuideActivity.class).setup().get();
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(backend.local.getBoolean("GENERAL_QNA_TUTORIAL_IS_OPEN", false));

        onScreen(guide.findViewById(R.id.iv_close)).performClick();
        assertTrue(guide.isFinishing());
    }
}
