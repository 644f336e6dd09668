package com.peldenix.gdny.expert.school;

import static app.board.Screens.row;
import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.ui.databinding.SchoolSearchBinding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

    /** The school's name, the one text of its row. */
    private static String name(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    @Test
    public void aSearchedSchoolPickedGoesBackToTheCaller() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SchoolSearchActivity screen = Robolectric.buildActivity(SchoolSearchActivity.class,
                SchoolSearchActivity.Companion.getSchoolSearchActivityIntent(home)).setup().get();
        SchoolSearchFragment fragment = (SchoolSearchFragment) screen.getSupportFragmentManager().getFragments().get(0);
        SchoolSearchBinding binding = fragment.binding;
        until(() -> binding.clRecommendSchool.getVisibility() == View.VISIBLE);

        // The search field's enter key searches; the results list shows the matches.
        onScreen(binding.etSearchSchool).setText("hanbit");
        binding.etSearchSchool.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = binding.rvSearchResult;
        until(() -> binding.clSearchResult.getVisibility() == View.VISIBLE && row(results, 1) != null);
        List<String> schools = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) schools.add(name(row(results, i)));
        assertEquals(Arrays.asList("Hanbit High School", "Hanbit Girls' High School"), schools);

        row(results, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(302L, result.getLongExtra("schoolId", -1));
    }
}
