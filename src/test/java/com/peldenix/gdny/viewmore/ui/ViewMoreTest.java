package com.peldenix.gdny.viewmore.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "See all" of a section: the user's saved posts, listed by the view-more screen the app opens. */
@RunWith(RobolectricTestRunner.class)
public class ViewMoreTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void listsTheUsersSavedPosts() throws Exception {
        ViewMoreActivity activity = Robolectric.buildActivity(ViewMoreActivity.class, ViewMoreActivity.newInstance(app.app,
                2L, "", "", ViewMoreActivity.TYPE_BOOKMARK, ViewMoreActivity.TYPE_SUB_FEED)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // joon saved one post: board 4 (the saved Q&A is not a post).
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
