package com.peldenix.gdny.mypage.ui;

import app.board.Screens;
import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import app.feed.adapter4.FeedType;
import com.peldenix.talvaren.R;
import org.robolectric.Robolectric;

/** What the profile tab tests share: a user's profile on its second tab (what the user made), and its sections. */
public final class ProfileTabs {
    private ProfileTabs() {
    }

    /** Scrolls to row i: the row as the screen's own layout shows it, or null (Screens.row). */
    public static View row(RecyclerView list, int i) {
        return Screens.row(list, i);
    }

    /**
     * Opens the user's profile as the app does, turns to the second tab, waits for its sections, checks
     * that the section of the given type shows its first item and taps its "show all": returns the
     * intent that tap starts.
     */
    public static Intent showAll(Context context, long userIdx, FeedType type, int sections) throws InterruptedException {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileIntentKt.newIntentForProfileActivity(context, userIdx, "", "")).setup().get();
        until(() -> profile.findViewById(R.id.note_main_view_pager) != null
                && ((ViewPager) profile.findViewById(R.id.note_main_view_pager)).getAdapter() != null);
        onScreen(((TabLayout) profile.findViewById(R.id.tabs)).getTabAt(1).view).performClick();
        until(() -> profile.findViewById(R.id.recycler_talvaren) != null
                && ((RecyclerView) profile.findViewById(R.id.recycler_talvaren)).getAdapter().getItemCount() == sections);
        RecyclerView list = profile.findViewById(R.id.recycler_talvaren);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type.ordinal()) {
                // Scrolled to the section (taller than the screen with its items): its first item shows
                // whole, and so does its "show all" once the user scrolls back to the section's head.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                View section = list.findViewHolderForAdapterPosition(i).itemView;
                RecyclerView items = section.findViewById(type == FeedType.MEDIA ? R.id.recycler_module_type_response : R.id.recycler_module);
                assertNotNull("the " + type + " section's first item is not shown", row(items, 0));
                View all = section.findViewById(R.id.text_button_all);
                shadowOf(profile).clearNextStartedActivities();
                onScreen(all).performClick();
                return shadowOf(profile).getNextStartedActivity();
            }
        }
        throw new AssertionError("No " + type + " section on the profile");
    }

    /**
     * Teacher Han's profile (user 3; his tab holds his meets, files, classes, lectures, groups and
     * media): the screen that "show all" of the type's section starts, checked to be screen, opened.
     */
    public static <T extends Activity> T openHansFullList(Context context, FeedType type, Class<T> screen) throws InterruptedException {
        Intent next = showAll(context, 3L, type, 6);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
