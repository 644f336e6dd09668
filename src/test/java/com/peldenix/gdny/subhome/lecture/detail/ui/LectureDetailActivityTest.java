package com.peldenix.gdny.subhome.lecture.detail.ui;

import static app.board.Screens.row;
import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.QuestTesting;
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A lecture's detail, as a saved lecture in the storage box opens it: shown, then bookmarked. */
@RunWith(RobolectricTestRunner.class)
public class LectureDetailActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private boolean bookmarked() {
        return QuestTesting.get(app, "api/gdny/v1/lectures/101").getAsJsonObject("lecture")
                .getAsJsonObject("current_user_actions").get("bookmarked").getAsBoolean();
    }

    @Test
    public void showsTheLectureAndBookmarksIt() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        LectureDetailActivity screen = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailIntentKtKt.newIntentForLectureDetailActivity(app.app, new SubHomeToDetailData(101L, null, null))).setup().get();
        TextView name = screen.findViewById(R.id.text_lecture_name);
        await(() -> name.getText().length() > 0);
        assertEquals("Factoring quadratics", onScreen(name).getText().toString());
        assertEquals("Teacher Han", shownText(screen.findViewById(android.R.id.content), R.id.text_teacher_nickname));
        // The course's lectures, in order.
        RecyclerView course = screen.findViewById(R.id.recycler_view_course_lecture);
        await(() -> course.getAdapter() != null && row(course, 1) != null);
        assertEquals("Factoring quadratics", shownText(row(course, 0), R.id.text_title_course_lecture));
        assertEquals("The quadratic formula", shownText(row(course, 1), R.id.text_title_course_lecture));

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        onScreen(toolbar.findViewById(R.id.action_bookmark)).performClick();
        await(this::bookmarked);
        assertTrue(bookmarked());
    }
}
