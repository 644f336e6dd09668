/*
 * Drives the lecture detail screen under Robolectric with a newly signed-in app in each test, torn
 * down after it. Each test opens the screen either straight from an intent for lecture 101 or by
 * tapping a row of the lecture sub-home. It then idles the main looper until the asynchronous load
 * has filled the expected views, acts through the shown controls, and checks both the redrawn rows
 * and the server's state, read back as JSON. The app field is shared only between a test and the
 * stop hook.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui;

import static app.board.Screens.row;
import static app.board.Screens.rowWith;
import static app.board.Screens.text;
import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.board.Screens;
import app.board.SignedInApp;
import app.quarovex.fragment.injection.MarketMenu;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldenix.gdny.quest.QuestTesting;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.post.md.normal.PostActivity;
import com.peldenix.gdny.subhome.lecture.ui.SubHomeLectureActivity;
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A lecture's detail, as a saved lecture in the storage box opens it: shown, then bookmarked; from the market's lectures, its posts commented on and liked, and a post written on it, listed in its timeline alone. */
@RunWith(RobolectricTestRunner.class)
public class LectureDetailActivityTest {
    /**
     * Assigned on each test's first line; stop() then calls app.stop() on it.
     */
    private SignedInApp app;

    @After
    public void stop() {
        // Drops the AppDatabase instance held by its companion, so the next test's app does not
        // reuse this test's instance.
        AppDatabase.Companion.destroyInstance();
        app.stop();
    }

    /**
     * Polls up to 500 rounds, each running the tasks queued on Robolectric's main looper and then
     * sleeping 20 ms so background work can post its results, which caps the wait near 10 seconds.
     * It returns quietly when the budget runs out, so callers assert afterwards to turn a timeout
     * into a failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private boolean bookmarked() {
        // Reads lecture 101 back through QuestTesting.get and follows
        // lecture.current_user_actions.bookmarked; if a key on that path is missing, this throws
        // instead of returning false.
        return QuestTesting.get(app, "api/gdny/v1/lectures/101").getAsJsonObject("lecture")
                .getAsJsonObject("current_user_actions").get("bookmarked").getAsBoolean();
    }

    @Test
    public void showsTheLectureAndBookmarksIt() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // The intent comes from the screen's own intent helper for lecture 101, with the other two
        // fields of SubHomeToDetailData left null.
        LectureDetailActivity screen = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailIntentKtKt.newIntentForLectureDetailActivity(app.app, new SubHomeToDetailData(101L, null, null))).setup().get();
        TextView name = screen.findViewById(R.id.text_lecture_name);
        // The name stays empty until the lecture call answers, so non-empty text marks the load as
        // done.
        await(() -> name.getText().length() > 0);
        assertEquals("Factoring quadratics", onScreen(name).getText().toString());
        assertEquals("Teacher Han", shownText(screen.findViewById(android.R.id.content), R.id.text_teacher_nickname));
        // The course's lectures, in order.
        RecyclerView course = screen.findViewById(R.id.recycler_view_course_lecture);
        // Waiting for row 1 rather than row 0 means both of the course's lectures are bound.
        await(() -> course.getAdapter() != null && row(course, 1) != null);
        assertEquals("Factoring quadratics", shownText(row(course, 0), R.id.text_title_course_lecture));
        assertEquals("The quadratic formula", shownText(row(course, 1), R.id.text_title_course_lecture));

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The bookmark item is looked up inside the toolbar and must be shown before it is
        // clicked. The request finishes off the main thread, so the wait polls the server until
        // the flag reads true.
        onScreen(toolbar.findViewById(R.id.action_bookmark)).performClick();
        await(this::bookmarked);
        // Asserted again because await gives up silently when its budget runs out.
        assertTrue(bookmarked());
    }

    @Test
    public void theCourseHeaderOpensTheWholeLectureListWhichOutlivesATurn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // The controller is kept, not just the activity, so the test can recreate the screen
        // later.
        ActivityController<LectureDetailActivity> controller = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailIntentKtKt.newIntentForLectureDetailActivity(app.app, new SubHomeToDetailData(101L, null, null))).setup();
        LectureDetailActivity screen = controller.get();
        RecyclerView course = screen.findViewById(R.id.recycler_view_course_lecture);
        await(() -> course.getAdapter() != null && row(course, 1) != null);
        onScreen(screen.findViewById(R.id.constraint_layout_course_lectures_header)).performClick();
        // Idling lets the fragment transaction started by the header tap commit before the
        // container is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.lecture_detail_container);
        assertTrue(list instanceof LectureDetailListFragment);
        // The list fragment reuses the course list's recycler id, so the lookup starts at the
        // fragment's own view rather than the activity's.
        RecyclerView all = list.requireView().findViewById(R.id.recycler_view_course_lecture);
        await(() -> row(all, 1) != null);
        assertEquals("Factoring quadratics", shownText(row(all, 0), R.id.text_title_course_lecture));
        assertEquals("The quadratic formula", shownText(row(all, 1), R.id.text_title_course_lecture));
        // A turn of the screen rebuilds the list on the back stack; the screen comes back on the lecture's detail.
        controller.recreate();
        // After recreate, controller.get() returns a new activity, so views are looked up again
        // instead of reusing the destroyed one's.
        TextView name = controller.get().findViewById(R.id.text_lecture_name);
        await(() -> name.getText().length() > 0);
        assertEquals("Factoring quadratics", onScreen(name).getText().toString());
    }

    /** Whether the stand-in holds the comment on the post that reads body. */
    private boolean holds(String body, String comment) throws Exception {
        // Fetches up to 100 boards through Screens.get and matches the post by its exact body. The
        // comment only has to occur somewhere in the serialized comments array, so text inside a
        // longer comment also counts.
        for (JsonElement e : Screens.get(app, "api/gdny/v1/boards?per_page=100").getAsJsonArray("boards")) {
            JsonObject b = e.getAsJsonObject();
            if (body.equals(b.get("body").getAsString()) && b.getAsJsonArray("comments").toString().contains(comment)) return true;
        }
        return false;
    }

    /** The first lecture the market's lecture page shows (its pick), opened once its timeline shows two posts. */
    private static LectureDetailActivity firstLecture() throws InterruptedException {
        // Opens the lecture sub-home through the market menu's lecture entry.
        SubHomeLectureActivity home = Robolectric.buildActivity(SubHomeLectureActivity.class,
                MarketMenu.entry(R.string.market_place_sub_menu_lecture)).setup().get();
        RecyclerView lectures = home.findViewById(R.id.recycler_subhome_lecture);
        await(() -> lectures.getAdapter() != null && row(lectures, 1) != null);
        // The tap only records the start intent; Robolectric does not launch it, so the next
        // activity is built by hand from that intent.
        onScreen(row(lectures, 1).findViewById(R.id.module_type_a)).performClick();
        LectureDetailActivity screen = Robolectric.buildActivity(LectureDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView timeline = screen.findViewById(R.id.recycler_view_timeline);
        // Row 0 of the timeline starts a post, so a row 2 means at least two posts are bound.
        await(() -> timeline.getAdapter() != null && row(timeline, 2) != null);
        return screen;
    }

    @Test
    public void commentsOnTwoPostsOfTheTimelineThroughTheSendControl() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
        // A phone user taps, so the screen is in touch mode: a field that hides gives its focus to no other view.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        LectureDetailActivity screen = firstLecture();
        RecyclerView timeline = screen.findViewById(R.id.recycler_view_timeline);
        EditText field = screen.findViewById(R.id.edit_comment_feed);
        View send = screen.findViewById(R.id.button_comment_send_feed);
        // Its first two posts, below the row that starts a post.
        for (int i = 1; i <= 2; i++) {
            // The body is read before commenting so holds() can find the same post on the server.
            String body = shownText(row(timeline, i), R.id.text_feed_body);
            String comment = "Worked example " + i + " helped";
            onScreen(row(timeline, i).findViewById(R.id.button_write_comment)).performClick();
            // Empty, the field keeps the send control hidden; typed in, it shows whole (it painted nothing).
            assertFalse(onScreen(field).getText().length() > 0 || send.isShown());
            field.setText(comment);
            onScreen(send).performClick();
            // A copy that the lambda can capture, since the loop variable i changes.
            int n = i;
            // the row is changed in place (the list's change animation runs on the clock)
            Screens.untilOnClock(() -> String.valueOf(Screens.rowTexts(timeline, n)).contains("[" + comment + "]"));
            assertTrue(Screens.rowTexts(timeline, i).contains("[" + comment + "]"));
            // Checks the server side as well as the redrawn row.
            assertTrue(holds(body, comment));
        }
        // The send control is hidden again after the last send, as it was before each comment was
        // typed.
        assertFalse(send.isShown());
    }

    /** The likes of the post that reads body and whether the signed-in user likes it, as the stand-in holds them. */
    private String likes(String body) {
        // Returns the like count and the liked flag joined by a space, for example "0 false"
        // before the tap and "1 true" after. It returns null when no board has the body, which
        // makes the equality asserts fail rather than throw.
        for (JsonElement e : QuestTesting.get(app, "api/gdny/v1/boards?per_page=100").getAsJsonArray("boards")) {
            JsonObject b = e.getAsJsonObject();
            if (body.equals(b.get("body").getAsString())) return b.get("likes_count") + " " + b.getAsJsonObject("current_user_actions").get("liked");
        }
        return null;
    }

    @Test
    public void likesAPostOfTheTimelineThroughItsWholeControl() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
        RecyclerView timeline = firstLecture().findViewById(R.id.recycler_view_timeline);
        // Its first post, below the row that starts a post, liked by no one.
        View post = row(timeline, 1);
        String body = shownText(post, R.id.text_feed_body);
        // The expected text is formatted through the app's feed_like_count resource, so the check
        // follows whatever wording that resource gives.
        assertEquals(app.app.getString(R.string.feed_like_count, "0"), shownText(post, R.id.text_clap_count_new));
        assertEquals("0 false", likes(body));
        onScreen(post.findViewById(R.id.button_clap_new)).performClick();
        // The board comes back from the stand-in and its row is drawn anew (the list's change animation runs on the clock).
        Screens.untilOnClock(() -> row(timeline, 1) != post && !timeline.isAnimating());
        // The server now counts one like, by the signed-in user.
        assertEquals("1 true", likes(body));
        assertEquals(app.app.getString(R.string.feed_like_count, "1"), shownText(row(timeline, 1), R.id.text_clap_count_new));
    }

    /** The lecture named name, tapped in the lecture sub-home's list, once its timeline has come (as far as it shows). */
    private static LectureDetailActivity open(SubHomeLectureActivity home, String name) throws InterruptedException {
        RecyclerView lectures = home.findViewById(R.id.recycler_subhome_lecture);
        // The scan starts at row 4 because rows 0 to 3 hold the banner, the picks and the sort
        // header; it stops only on a title match.
        int i = 4;
        while (!name.equals(text(lectures, i, R.id.text_title))) i++;
        // Clearing earlier intents makes the next read return this tap's intent, which matters
        // because open() runs twice in one test.
        shadowOf(home).clearNextStartedActivities();
        onScreen(row(lectures, i)).performClick();
        LectureDetailActivity lecture = Robolectric.buildActivity(LectureDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Blocks on the timeline view model's boards, so the caller receives a screen whose
        // timeline has already been fetched.
        SignedInApp.await(lecture.getFragment().getTimeLineViewModel().getBoards());
        return lecture;
    }

    @Test
    public void aPostWrittenOnALecturesPageIsInItsTimelineOnly() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
        // Grants storage and camera to the app before the post editor is built.
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SubHomeLectureActivity home = Robolectric.buildActivity(SubHomeLectureActivity.class, MarketMenu.entry(R.string.market_place_sub_menu_lecture)).setup().get();
        RecyclerView lectures = home.findViewById(R.id.recycler_subhome_lecture);
        // Row 5 means both lectures below the header are bound before open() scans for a title.
        await(() -> lectures.getAdapter() != null && row(lectures, 5) != null);
        LectureDetailActivity factoring = open(home, "Factoring quadratics");
        RecyclerView timeline = factoring.findViewById(R.id.recycler_view_timeline);
        await(() -> rowWith(timeline, R.id.text_feed_body, "Every factoring pattern on one page, with worked examples.") != null);
        assertNotNull(rowWith(timeline, R.id.text_feed_body, "Every factoring pattern on one page, with worked examples."));

        // The timeline's first row starts a post.
        onScreen(row(timeline, 0).findViewById(R.id.item_msg_add)).performClick();
        // The tap starts PostActivity for a result. Its intent is kept both to build the editor
        // and to hand the result back later.
        Intent write = shadowOf(factoring).getNextStartedActivityForResult().intent;
        PostActivity editor = Robolectric.buildActivity(PostActivity.class, write).setup().get();
        onScreen((EditText) editor.findViewById(R.id.elementEditText)).setText("Grouping finally clicked for 6x^2 + x - 2.");
        // Screens.upload returns the new board's id, which is used to check on the server that the
        // board is tied to lecture 101.
        long id = Screens.upload(editor);
        assertEquals(101L, QuestTesting.get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board").get("lecture_id").getAsLong());
        // Robolectric does not deliver the editor's result by itself, so it is passed to the
        // detail screen along with the intent that started the editor. The wait below then checks
        // that the new post appears.
        shadowOf(factoring).receiveResult(write, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        await(() -> rowWith(timeline, R.id.text_feed_body, "Grouping finally clicked for 6x^2 + x - 2.") != null);
        assertNotNull(rowWith(timeline, R.id.text_feed_body, "Grouping finally clicked for 6x^2 + x - 2."));

        factoring.onBackPressed();
        RecyclerView other = open(home, "The quadratic formula").findViewById(R.id.recycler_view_timeline);
        // open() has already waited for this lecture's boards, so a missing row means the post is
        // absent from its timeline.
        assertNull(rowWith(other, R.id.text_feed_body, "Grouping finally clicked for 6x^2 + x - 2."));
    }
}
