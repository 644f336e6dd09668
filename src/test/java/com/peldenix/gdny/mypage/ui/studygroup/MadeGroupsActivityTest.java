package com.peldenix.gdny.mypage.ui.studygroup;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.board.SignedInApp;
import com.peldenix.gdny.mypage.ui.ProfileActivity;
import com.peldenix.gdny.mypage.ui.ProfileIntentKt;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A teacher's groups: the second tab of his profile, and its "show all" list. */
@RunWith(RobolectricTestRunner.class)
public class MadeGroupsActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Test
    public void theGroupsATeacherMadeShowOnHisProfileAndInTheirFullList() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileIntentKt.newIntentForProfileActivity(app.app, 3L, "", "")).setup().get();
        until(() -> profile.findViewById(R.id.note_main_view_pager) != null
                && ((ViewPager) profile.findViewById(R.id.note_main_view_pager)).getAdapter() != null);
        ((ViewPager) profile.findViewById(R.id.note_main_view_pager)).setCurrentItem(1);
        until(() -> profile.findViewById(R.id.recycler_talvaren) != null
                && ((RecyclerView) profile.findViewById(R.id.recycler_talvaren)).getAdapter().getItemCount() == 2);

        // His files come first, then his groups.
        View section = row(profile.findViewById(R.id.recycler_talvaren), 1);
        section.findViewById(R.id.text_button_all).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(MadeGroupsActivity.class.getName(), next.getComponent().getClassName());

        MadeGroupsActivity groups = Robolectric.buildActivity(MadeGroupsActivity.class, next).setup().get();
        until(() -> ((RecyclerView) groups.findViewById(R.id.recycler_made_groups)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) groups.findViewById(R.id.recycler_made_groups)).getAdapter().getItemCount());
    }
}
