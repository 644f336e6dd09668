package com.peldenix.gdny.mypage.ui;

import static app.board.Whole.onScreen;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.board.Screens;
import app.board.Whole;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My page, the main screen's last tab: its toolbar icons (notifications, settings, storage box) and boxes open their screens. */
public final class MyPageTab {
    private MyPageTab() {
    }

    /**
     * Opens the main screen, taps its my page tab, then the view id once my page shows it whole and it takes taps; gives the
     * intent the tap started. The main screen goes to the background (paused and stopped) as the next one opens.
     */
    public static Intent tap(int id) throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        BottomNavigationView nav = main.findViewById(R.id.view_badgedbottomnavigation);
        onScreen(nav.findViewById(R.id.action_my_page)).performClick();
        // The boxes take their taps once the user's profile has come in (MyPageFragment sets their listeners then).
        Screens.until(() -> myPage(main) != null && Whole.shown(myPage(main).findViewById(id)) && myPage(main).findViewById(id).hasOnClickListeners());
        while (shadowOf(main).getNextStartedActivity() != null) { }
        onScreen(myPage(main).findViewById(id)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        controller.pause().stop();
        return next;
    }

    private static View myPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPageFragment && f.getView() != null) return f.getView();
        }
        return null;
    }
}
