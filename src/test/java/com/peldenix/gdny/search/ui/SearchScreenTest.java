package com.peldenix.gdny.search.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen as the home and tags open it: a keyword typed in the search field is kept
 * among the recent keywords, and the all tab lists what each content type finds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
        AppDatabase.Companion.destroyInstance();
    }

    @Test
    public void searchesEverythingFromTheSearchField() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchIntentFactory.newIntentForEmptyKeyWordSearchActivity(app.app)).setup().get();
        RecyclerView recent = activity.findViewById(R.id.recyclerView_recent_search);
        assertEquals(View.VISIBLE, recent.getVisibility());

        ((SearchView) activity.mSearchMenuItem.getActionView()).setQuery("factor", true);
        RecyclerView total = activity.findViewById(R.id.recycler_total);
        until(() -> total.getAdapter() != null && total.getAdapter().getItemCount() > 0);

        // One section per content type that has hits: Q&A, files, lectures.
        assertEquals(3, total.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab).getVisibility());
        // The recent list: its header row and the one keyword searched.
        until(() -> recent.getAdapter().getItemCount() > 0);
        assertEquals(2, recent.getAdapter().getItemCount());
    }
}
