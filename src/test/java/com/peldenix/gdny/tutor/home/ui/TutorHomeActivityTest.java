package com.peldenix.gdny.tutor.home.ui;

import static app.board.Whole.onScreen;

import app.board.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.webbridge.tutor.MainAreaJsBridge;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import app.board.Whole;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.tutor.result.ui.TutorSearchResultActivity;
import com.peldenix.gdny.tutor.subview.ui.TutorSubWebViewActivity;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tutor home of one interest: its subjects and styles, a subject leading on to its classes, its
 * tutor picks and best tutors, and the classes near the place saved on the area page.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorHomeActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private TutorHomeActivity open() {
        return Robolectric.buildActivity(TutorHomeActivity.class,
                TutorHomeIntentsKt.newIntentForTutorHomeActivity(app.app, 21L, "Math")).setup().get();
    }

    @Test
    public void theHomeShowsTheSubjectsAndASubjectOpensItsClasses() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorHomeActivity screen = open();
        RecyclerView subjects = screen.findViewById(R.id.recycler_subject);
        View styles = screen.findViewById(R.id.include_tutor_style);
        await(() -> row(subjects, 1) != null && styles.getVisibility() == View.GONE);

        // The interest's shown subjects, not the hidden one nor another interest's.
        assertEquals("Algebra", text(row(subjects, 0), R.id.text_subject));
        assertEquals("Geometry", text(row(subjects, 1), R.id.text_subject));
        assertNull(row(subjects, 2));
        // The teaching styles are offered to global users only.
        assertEquals(View.GONE, styles.getVisibility());

        row(subjects, 0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("option").contains("subject_code=MATH_ALG"));
    }

    @Test
    public void theRequestButtonShowsANameWithAPercentSign() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("lounge_nickname_", "Mina 100%");
        TutorHomeActivity screen = open();

        assertEquals("Tutor home request create button Mina 100%",
                Whole.shownText(screen.findViewById(android.R.id.content), R.id.text_tutor_search));
    }

    @Test
    public void aGlobalUserPicksATeachingStyle() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("lounge_user_locale_", "US");
        TutorHomeActivity screen = open();
        ChipGroup styles = screen.findViewById(R.id.chipgroup_style);
        await(() -> styles.getChildCount() > 0);

        assertEquals(1, styles.getChildCount());
        assertTrue(onScreen((Chip) styles.getChildAt(0)).getText().toString().contains("Step by step"));
        onScreen(screen.findViewById(R.id.include_tutor_style));
    }

    @Test
    public void theInterestsClassesShowAsVideoCardsAndAVideoPlays() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorHomeActivity screen = open();
        RecyclerView cards = screen.findViewById(R.id.recycler_tutor_home_pick_1);
        await(() -> row(cards, 2) != null);

        // The interest's three shown classes, a card each (the hidden draft stays out), newest
        // first: only the ground-up algebra class has a video, watched 12 times.
        assertEquals("0", text(row(cards, 0), R.id.text_watch_count));
        assertEquals("0", text(row(cards, 1), R.id.text_watch_count));
        assertEquals("12", text(row(cards, 2), R.id.text_watch_count));
        assertNull(row(cards, 3));
        // The cards have their own place on the page: the tutor picks below don't lie over them.
        Rect card = new Rect();
        Rect picks = new Rect();
        row(cards, 0).getGlobalVisibleRect(card);
        screen.findViewById(R.id.recycler_tutor_home_pick_2).getGlobalVisibleRect(picks);
        assertFalse(Rect.intersects(card, picks));

        // Its play opens the 15-second player on the video's board (Teacher Han's, the video in the S3 stand-in).
        shadowOf(screen).clearNextStartedActivities();
        onScreen(row(cards, 2).findViewById(R.id.image_play)).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LandeMexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(611L, next.getLongExtra("EXTRA_BOARD_ID", -1L));
        LandeMexActivity player = Robolectric.buildActivity(LandeMexActivity.class, next).setup().get();
        RecyclerView answers = player.findViewById(R.id.recycler_player);
        await(() -> answers.getAdapter() != null && row(answers, 0) != null);
        assertEquals("Teacher Han", text(row(answers, 0), R.id.tv_user_name));
    }

    /** Row i of a list as the screen's own layout shows it, or null (Screens.row). */
    private static View row(RecyclerView list, int i) {
        return Screens.row(list, i);
    }

    /** The text of a row's field, as the screen shows it (Whole.shownText). */
    private static String text(View row, int id) {
        return Whole.shownText(row, id);
    }

    @Test
    public void theInterestsTutorPicksAndBestTutorsShowTheirClasses() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorHomeActivity screen = open();
        RecyclerView pickA = screen.findViewById(R.id.recycler_tutor_home_pick_2);
        RecyclerView pickB = screen.findViewById(R.id.recycler_tutor_home_pick_3);
        RecyclerView best = screen.findViewById(R.id.recycler_tutor_home_best);
        // Every row read below shows, and no load is still running that could move the page.
        await(() -> row(pickA, 1) != null && row(pickB, 0) != null && row(best, 1) != null && row(best, 0) != null
                && screen.findViewById(R.id.view_loading).getVisibility() != View.VISIBLE);

        assertEquals("Tutors for the basics\nStart from the ground up",
                Whole.shownText(screen.findViewById(android.R.id.content), R.id.text_tutor_home_pick_2));
        assertEquals("Algebra from the ground up", text(row(pickA, 0), R.id.text_tutor_title));
        assertEquals("Algebra by the sea", text(row(pickA, 1), R.id.text_tutor_title));
        assertEquals("Shapes and proofs\nFor the geometry unit",
                Whole.shownText(screen.findViewById(android.R.id.content), R.id.text_tutor_home_pick_3));
        assertEquals("Geometry proofs", text(row(pickB, 0), R.id.text_tutor_title));
        assertEquals("Teacher Han", text(row(pickB, 0), R.id.text_teacher_name));
        // The best tutors, ranked, with the tutor's shown reviews (5 and 4) on the five-point scale.
        assertEquals("1", text(row(best, 0), R.id.text_tutor_number));
        assertEquals("Teacher Han", text(row(best, 0), R.id.text_tutor_name));
        assertEquals("Algebra", text(row(best, 0), R.id.text_tutor_subject));
        assertEquals("4.5", text(row(best, 0), R.id.text_tutor_score));
        assertEquals("Geometry", text(row(best, 1), R.id.text_tutor_subject));
    }

    @Test
    public void theClassesNearThePlaceSavedOnTheAreaPageShow() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorHomeActivity screen = open();
        shadowOf(screen).clearNextStartedActivities();
        onScreen(screen.findViewById(R.id.tv_manual_address)).performClick();
        Intent areaPage = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorSubWebViewActivity.class.getName(), areaPage.getComponent().getClassName());

        // The area page (Mina's saved public place: Gangnam) closes through the app's bridge.
        TutorSubWebViewActivity area = Robolectric.buildActivity(TutorSubWebViewActivity.class, areaPage).setup().get();
        MainAreaJsBridge bridge = (MainAreaJsBridge) shadowOf((WebView) area.findViewById(R.id.web_view)).getJavascriptInterface("android");
        bridge.moveNative("gdny://gdny/m/change_main_area");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(area.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        shadowOf(screen).receiveResult(areaPage, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());

        RecyclerView near = screen.findViewById(R.id.recycler_tutor_home_pick_4);
        await(() -> row(near, 1) != null);
        assertEquals("서울특별시 강남구", Whole.shownText(screen.findViewById(android.R.id.content), R.id.tv_address));
        assertEquals("강남구", Whole.shownText(screen.findViewById(android.R.id.content), R.id.text_tutor_home_pick_4));
        // Han's two Gangnam classes; the Busan class stays out.
        assertEquals("Geometry proofs", text(row(near, 0), R.id.text_tutor_title));
        assertEquals("Algebra from the ground up", text(row(near, 1), R.id.text_tutor_title));
        assertNull(row(near, 2));
    }
}
