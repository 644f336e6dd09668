package com.peldenix.gdny.welcome.onboarding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A member's first run: the main screen sends them to onboarding, where they pick an interest and page through the intro. */
@RunWith(RobolectricTestRunner.class)
public class HomeOnBoardingTest {

    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void picksAnInterestAndFinishesOnboarding() throws Exception {
        SignedInApp app = new SignedInApp("mina@example.com", "mina-pass-1");
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent onboarding = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeOnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());

        HomeOnBoardingActivity activity = Robolectric.buildActivity(HomeOnBoardingActivity.class, onboarding).setup().get();
        RecyclerView school = activity.findViewById(R.id.recycler_school);
        for (int i = 0; i < 100 && school.getAdapter().getItemCount() == 0; i++) settle(1);
        // The first school interest, as its list binds it, tapped.
        RecyclerView.Adapter adapter = school.getAdapter();
        RecyclerView.ViewHolder first = adapter.createViewHolder(school, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        first.itemView.performClick();
        assertTrue(activity.findViewById(R.id.btn_save).isEnabled());
        activity.findViewById(R.id.btn_save).performClick();
        for (int i = 0; i < 100 && activity.findViewById(R.id.button_start) == null; i++) settle(1);

        // The saved interest is the one the home shows from now on (POST api/gdny/v1/interests answered ok).
        assertEquals(11L, app.local.getLong("interest_id"));
        // Paging to the end of the intro closes onboarding for good.
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            activity.findViewById(R.id.button_start).performClick();
            settle(1);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(app.local.getBoolean("home_on_boarding_open", false));
        app.stub.stop();
    }
}
