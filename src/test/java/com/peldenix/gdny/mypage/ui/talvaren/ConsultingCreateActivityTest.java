/*
 * Covers the screen where an expert writes a consulting offer, on both a successful publish and a
 * failed one. Both tests open the screen from its intent and wait until the subject list has two
 * rows, which shows the expert's interests and their subjects have loaded. The first test fills
 * the form, agrees to the terms and saves, then checks the new meet the stub stored and the toast.
 * The second test stops the stub before saving and checks that an error dialog appears while the
 * screen and its title stay.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import static app.board.Screens.row;
import static app.board.Screens.shown;
import static app.board.Screens.text;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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

    /**
     * About 10 seconds at most, 500 rounds of 20 ms with a looper idle each time; it does not fail
     * by itself on timeout.
     */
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
        // Row 1 exists only once both subjects of the selected interest are bound.
        await(() -> subjects.getAdapter() != null && row(subjects, 1) != null);
        // The subjects of the expert's interest.
        List<String> names = new ArrayList<>();
        // Reads the label of every subject the adapter holds, in adapter order.
        for (int i = 0; i < subjects.getAdapter().getItemCount(); i++) names.add(text(subjects, i, R.id.text_category));
        assertEquals(Arrays.asList("Study plan", "Exam strategy"), names);
        // Above them the expert's two interests, side by side, both whole at once.
        RecyclerView interests = screen.findViewById(R.id.rv_category);
        assertTrue(row(interests, 1) != null && shown(interests, 0) != null);

        TextView save = screen.findViewById(R.id.tv_save);
        onScreen((EditText) screen.findViewById(R.id.tv_title)).setText("Exam week planning");
        onScreen((EditText) screen.findViewById(R.id.et_introduction)).setText("Plan your revision with me.");
        onScreen((SeekBar) screen.findViewById(R.id.sb_money)).setProgress(20000);
        // Title, introduction and price alone leave save disabled.
        assertFalse(save.isEnabled());
        // Only agreeing to the terms lets the offer be saved.
        onScreen(screen.findViewById(R.id.tv_accept_terms)).performClick();
        assertTrue(save.isEnabled());
        // The count before saving, so the new offer can be found as the one added at the end.
        int before = TutorRoutes.meetsOf(app.stub, 3L).size();
        onScreen(save).performClick();
        await(screen::isFinishing);

        List<JsonObject> mine = TutorRoutes.meetsOf(app.stub, 3L);
        // Exactly one meet is added, so a duplicate submit would fail this check.
        assertEquals(before + 1, mine.size());
        // The newest meet is taken from the end of the stub's list.
        JsonObject offer = mine.get(mine.size() - 1);
        assertEquals("Exam week planning", offer.get("title").getAsString());
        assertTrue(offer.get("publish").getAsBoolean());
        // The test never taps an interest or a subject, so ids 21 and 91 come from the screen's
        // own preselection.
        assertEquals(21L, offer.getAsJsonArray("categories").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(91L, offer.getAsJsonArray("consulting_code_ids").get(0).getAsLong());
        // The toast is shown as the screen finishes after a successful create.
        assertEquals(screen.getString(R.string.toast_consulting_created), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfferSentWithoutANetworkSaysSoAndKeepsTheForm() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        ConsultingCreateActivity screen = Robolectric.buildActivity(ConsultingCreateActivity.class,
                ConsultingIntentsKt.newIntentForConsultingCreateActivity(app.app)).setup().get();
        RecyclerView subjects = screen.findViewById(R.id.rv_subject);
        // Waits for the subjects here as well; saving before they load would test a different
        // path.
        await(() -> subjects.getAdapter() != null && row(subjects, 1) != null);
        onScreen((EditText) screen.findViewById(R.id.tv_title)).setText("Exam week planning");
        // Only the title and the terms are filled in this test, and that is enough to send the
        // request.
        onScreen(screen.findViewById(R.id.tv_accept_terms)).performClick();
        // The network is lost before the expert saves the offer.
        app.stub.stop();
        // With the stub stopped, the save request fails instead of being answered.
        onScreen(screen.findViewById(R.id.tv_save)).performClick();
        // Waits until the dialog is actually showing, not just created.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertNotNull(ShadowDialog.getLatestDialog());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.network_error_message_body), message.getText().toString());
        // On failure the screen stays open, and the typed title is kept for another try.
        assertFalse(screen.isFinishing());
        assertEquals("Exam week planning", ((EditText) screen.findViewById(R.id.tv_title)).getText().toString());
    }
}
