package com.peldenix.gdny.expert.school;

import static app.board.Screens.until;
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
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SchoolSearchActivity screen = Robolectric.buildActivity(SchoolSearchActivity.class,
                SchoolSearchActivity.Companion.getSchoolSearchActivityIntent(home)).setup().get();
        SchoolSearchFragment fragment = (SchoolSearchFragment) screen.getSupportFragmentManager().getFragments().get(0);
        SchoolSearchBinding binding = fragment.binding;
        until(() -> binding.clRecommendSchool.getVisibility() == View.VISIBLE);

        // The search field's enter key searches; the results list shows the matches.
        binding.etSearchSchool.setText("hanbit");
        binding.etSearchSchool.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> binding.clSearchResult.getVisibility() == View.VISIBLE && binding.rvSearchResult.getChildCount() == 2);
        RecyclerView results = binding.rvSearchResult;
        assertEquals(2, results.getAdapter().getItemCount());

        ViewGroup row = (ViewGroup) results.getChildAt(1);
        assertEquals("Hanbit Girls' High School", ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(302L, result.getLongExtra("schoolId", -1));
    }
}
