package com.peldenix.gdny.tutor.result.ui;

import static app.board.Screens.row;
import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.concern.setting.ConcernSettingManager;
import com.peldenix.gdny.main.ui.MainActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The classes of one subject in one area, as the tutor home's subject opens them. */
@RunWith(RobolectricTestRunner.class)
public class TutorSearchResultActivityTest {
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

    @Test
    public void theSubjectsClassesInTheAreaAreListed() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // As the tutor home's subject builds it, with its default area.
        TutorSearchResultActivity screen = Robolectric.buildActivity(TutorSearchResultActivity.class,
                TutorSearchIntentsKt.newIntentForTutorSearchResultActivity(app.app, 21L, false,
                        "concern_id=21&subject_code=MATH_ALG&addr=서울특별시 강남구&ordby=&include_metas=csst,subject_code")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_result);
        await(() -> list.getAdapter() != null && row(list, 0) != null);

        // Only the shown algebra class in that area: not the one elsewhere, the hidden one, nor geometry.
        List<String> classes = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) classes.add(shownText(row(list, i), R.id.text_tutor_title));
        assertEquals(Collections.singletonList("Algebra from the ground up"), classes);
        assertEquals(screen.getString(R.string.tutor_result_search_count, 1),
                onScreen((TextView) screen.findViewById(R.id.text_tutor_tag_result_count)).getText().toString());
    }

    @Test
    public void aClassCardNamesItsSubject() throws Exception {
        // The subject names are the interest's settings, which the main screen loads once a process
        // (a static holder): start it afresh, as a new process would.
        Field instance = ConcernSettingManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ConcernSettingManager.Companion.getTotalKeyMap().clear();
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        long deadline = System.currentTimeMillis() + 10_000;
        while (ConcernSettingManager.Companion.getCodeToString("MATH_ALG") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // The tutor home's subject opens its classes; the card shows the subject's name.
        TutorSearchResultActivity screen = Robolectric.buildActivity(TutorSearchResultActivity.class,
                TutorSearchIntentsKt.newIntentForTutorSearchResultActivity(app.app, 21L, false,
                        "concern_id=21&subject_code=MATH_ALG&addr=서울특별시 강남구&ordby=&include_metas=csst,subject_code")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_result);
        await(() -> list.getAdapter() != null && row(list, 0) != null);

        assertEquals("Algebra", shownText(row(list, 0), R.id.text_teacher_subject));
    }
}
