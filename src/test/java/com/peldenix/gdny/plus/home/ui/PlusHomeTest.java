package com.peldenix.gdny.plus.home.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.board.SignedInApp;
import app.fragment.di.PlusLiveFragment;
import com.peldenix.gdny.mypage.qna.Ask15sListActivity;
import com.peldenix.gdny.mypage.qna.VideoAnswers;
import com.peldenix.gdny.play.streamer.StreamerActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The plus home: the viewer's answering profile on top, and the open questions of their interest for them to answer. */
@RunWith(RobolectricTestRunner.class)
public class PlusHomeTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void showsTheProfileAndTheQuestionsForMe() throws Exception {
        PlusHomeActivity activity = Robolectric.buildActivity(PlusHomeActivity.class,
                PlusHomeIntentsKt.newIntentForPlusHomeActivity((android.content.Context) app.app)).setup().get();
        TextView name = activity.findViewById(R.id.text_user_name);
        RecyclerView forMe = activity.findViewById(R.id.recycler_plus_for_me);
        until(() -> "mina".contentEquals(name.getText()) && forMe.getAdapter() != null && forMe.getAdapter().getItemCount() > 0);

        assertEquals("mina", name.getText().toString());
        // joon's factoring question (interest 21), which mina has not answered.
        assertTrue(forMe.getAdapter().getItemCount() > 0);
    }

    private PlusHomeActivity open() {
        return Robolectric.buildActivity(PlusHomeActivity.class,
                PlusHomeIntentsKt.newIntentForPlusHomeActivity((android.content.Context) app.app)).setup().get();
    }

    /** Scrolls the list to position, lays it out on a phone-sized screen and returns the row there (null when none is laid out). */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void theLivePageOpensBroadcasting() throws Exception {
        PlusHomeActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.plus_main_view_pager)).setCurrentItem(2);
        until(() -> livePage(activity) != null && livePage(activity).getView() != null);

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View entry = livePage(activity).getView().findViewById(R.id.tv_global_title);
        assertTrue(entry.isShown() && entry.getHeight() > 0);

        Shadows.shadowOf(activity).clearNextStartedActivities();
        entry.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamerActivity.class.getName(), next.getComponent().getClassName());
    }

    private static PlusLiveFragment livePage(PlusHomeActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof PlusLiveFragment) return (PlusLiveFragment) f;
            }
        }
        return null;
    }

    @Test
    public void myFifteenSecondAnswersOpenFromTheirHeader() throws Exception {
        VideoAnswers.post(app, 1L, "Split the middle term");
        PlusHomeActivity activity = open();
        RecyclerView forMe = activity.findViewById(R.id.recycler_plus_for_me);
        // The open questions for Mina come first, then the header of her own 15-second answers.
        until(() -> forMe.getAdapter() != null && header(forMe) >= 0 && row(forMe, header(forMe)) != null);
        View mine = row(forMe, header(forMe));
        assertEquals("(1)", ((TextView) mine.findViewById(R.id.text_count)).getText().toString());

        Shadows.shadowOf(activity).clearNextStartedActivities();
        mine.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Ask15sListActivity.class.getName(), next.getComponent().getClassName());

        Ask15sListActivity list = Robolectric.buildActivity(Ask15sListActivity.class, next).setup().get();
        RecyclerView answers = list.findViewById(R.id.recycler_15s_list);
        until(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() > 0 && row(answers, 0) != null);
        assertEquals(1, answers.getAdapter().getItemCount());
        assertEquals("mina", ((TextView) row(answers, 0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** The position of the "my 15-second answers" header (view type MineHeader, 4), or -1. */
    private static int header(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 4) return i;
        }
        return -1;
    }
}
