/*
 * Opens the school search screen as a result-returning activity and picks a school. The test waits
 * for the recommended-school panel as the sign that the initial load is done. It then searches
 * through the field's enter action, checks the result count and names, and taps a row. The
 * activity should finish with RESULT_OK and the picked school's ID in the result.
 */
package com.peldenix.gdny.expert.school;

import static app.board.Whole.onScreen;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import app.ui.databinding.SchoolSearchBinding;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching schools on the school search screen, opened for a result as the expert home opens it. */
@RunWith(RobolectricTestRunner.class)
public class SchoolSearchScreenTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aSearchedSchoolPickedGoesBackToTheCaller() throws Exception {
        // Signs in within the test, since there is no @Before; stop still relies on app being set.
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // A bare FragmentActivity serves only as the context for building the search screen's
        // intent.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SchoolSearchActivity screen = Robolectric.buildActivity(SchoolSearchActivity.class,
                SchoolSearchActivity.Companion.getSchoolSearchActivityIntent(home)).setup().get();
        SchoolSearchFragment fragment = (SchoolSearchFragment) screen.getSupportFragmentManager().getFragments().get(0);
        SchoolSearchBinding binding = fragment.binding;
        until(() -> binding.clRecommendSchool.getVisibility() == View.VISIBLE);

        // The search field's enter key searches; the results list shows the matches.
        onScreen(binding.etSearchSchool).setText("hanbit");
        // The search runs on the IME search action, not on each change to the text.
        binding.etSearchSchool.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = binding.rvSearchResult;
        until(() -> binding.clSearchResult.getVisibility() == View.VISIBLE && Screens.row(results, 0) != null);
        // The heading formats the result count as a string: 2 for "hanbit".
        assertEquals(screen.getString(R.string.title_searched_result_count, "2"), onScreen(binding.tvTitleSearchResult).getText().toString());
        List<String> names = new ArrayList<>();
        // Reads every item the adapter holds, in order, so the list must hold exactly these two
        // names in this order.
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) names.add(Screens.text(results, i, R.id.tv_school_name));
        assertEquals(Arrays.asList("Hanbit High School", "Hanbit Girls' High School"), names);

        View row = Screens.rowWith(results, R.id.tv_school_name, "Hanbit Girls' High School");
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // 302 is the ID of Hanbit Girls' High School; -1 is returned only if the extra is missing.
        assertEquals(302L, result.getLongExtra("schoolId", -1));
    }
}
