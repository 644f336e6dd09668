package com.peldenix.gdny.mypage.ui.talvaren;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.TutorRoutes;

/** An expert writes a consulting offer and publishes it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultingCreateActivityTest {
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
    public void anExpertPublishesAConsultingOffer() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // As the experts tab's "add" choice opens it.
        ConsultingCreateActivity screen = Robolectric.buildActivity(ConsultingCreateActivity.class,
                ConsultingIntentsKt.newIntentForConsultingCreateActivity(app.app)).setup().get();
        RecyclerView subjects = screen.findViewById(R.id.rv_subject);
        await(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() > 0 && row(subjects, 1) != null);
        // The subjects of the expert's interest.
        assertEquals(2, subjects.getAdapter().getItemCount());
        assertEquals("Study plan", text(subjects, 0, R.id.text_category));
        assertEquals("Exam strategy", text(subjects, 1, R.id.text_category));

        TextView save = screen.findViewById(R.id.tv_save);
        ((EditText) screen.findViewById(R.id.tv_title)).setText("Exam week planning");
        ((EditText) screen.findViewById(R.id.et_introduction)).setText("Plan your revision with me.");
        ((SeekBar) screen.findViewById(R.id.sb_money)).setProgress(20000);
        assertFalse(save.isEnabled());
        // Only agreeing to the terms lets the offer be saved.
        screen.findViewById(R.id.tv_accept_terms).performClick();
        assertTrue(save.isEnabled());
        int before = TutorRoutes.meetsOf(app.stub, 3L).size();
        save.performClick();
        await(screen::isFinishing);

        List<JsonObject> mine = TutorRoutes.meetsOf(app.stub, 3L);
        assertEquals(before + 1, mine.size());
        JsonObject offer = mine.get(mine.size() - 1);
        assertEquals("Exam week planning", offer.get("title").getAsString());
        assertTrue(offer.get("publish").getAsBoolean());
        assertEquals(21L, offer.getAsJsonArray("categories").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(91L, offer.getAsJsonArray("consulting_code_ids").get(0).getAsLong());
        assertEquals(screen.getString(R.string.toast_consulting_created), ShadowToast.getTextOfLatestToast());
    }
}
