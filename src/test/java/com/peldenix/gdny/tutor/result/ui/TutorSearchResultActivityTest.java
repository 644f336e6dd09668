package com.peldenix.gdny.tutor.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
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
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Only the shown algebra class in that area: not the one elsewhere, the hidden one, nor geometry.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView count = screen.findViewById(R.id.text_tutor_tag_result_count);
        assertEquals(screen.getString(R.string.tutor_result_search_count, 1), count.getText().toString());
        assertTrue(list.getChildCount() > 0);
    }
}
