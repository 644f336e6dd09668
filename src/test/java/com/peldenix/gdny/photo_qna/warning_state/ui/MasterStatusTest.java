/*
 * Opens the settings screen, scrolls its master-questions section's subject-active-state row into
 * view and taps it. It then checks that TelteVoStatusActivity opens and that its first card shows
 * the count for 12 solved questions. Layout is checked too: the tapped row must not overlap two
 * other views of its section, and on the status screen the toolbar, month bar and card must stack
 * top to bottom with no two visible texts of the card overlapping. whole() gates every one of
 * these geometry checks, failing unless the view is shown and fully visible, so only complete
 * rectangles are compared.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.qna.QnaBackend;
import com.peldenix.gdny.settings.new_settings.ui.NewSettingsActivity;
import com.peldenix.gdny.settings.new_settings.ui.NewSettingsIntentsKt;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A master's photo Q&A status, opened from the settings screen's "subject active state" row. */
@RunWith(RobolectricTestRunner.class)
public class MasterStatusTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theMastersInterestIsShownAsACard() throws Exception {
        // The settings screen (my page's gear): its master questions section's "subject active state" row.
        NewSettingsActivity settings = Robolectric.buildActivity(NewSettingsActivity.class,
                NewSettingsIntentsKt.newIntentForNewSettingsActivity(RuntimeEnvironment.getApplication())).setup().get();
        View section = settings.getBinding().layoutMasterQuestions.getRoot();
        View row = settings.getBinding().layoutMasterQuestions.layoutSubjectActiveState.getRoot();
        // With immediate set to true the row scrolls into view at once. The idle that follows lets
        // the layout settle before any positions are read.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // shown whole, over none of its section's other rows
        Rect tapped = whole(row);
        // Only these two sibling views are compared with the row, and whole() also fails if either
        // one is not fully on screen.
        for (int id : new int[]{R.id.textView32, R.id.tv_setting_subject}) {
            assertFalse(Rect.intersects(tapped, whole(section.findViewById(id))));
        }
        // Drains activity starts queued earlier, so the next getNextStartedActivity returns the
        // one started by this tap.
        while (shadowOf(settings).getNextStartedActivity() != null) { }
        // Lets delayed main-looper work run for one second before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(TelteVoStatusActivity.class.getName(), intent.getComponent().getClassName());
        TelteVoStatusActivity screen = Robolectric.buildActivity(TelteVoStatusActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_photo_qna_state);
        QnaBackend.await(() -> Screens.row(list, 0) != null);
        StringBuilder shown = new StringBuilder();
        shown.append(Screens.texts(Screens.row(list, 0)));
        // Teacher Han's Math card: the 12 questions he solved, as the stand-in holds them.
        String solved = screen.getString(R.string.photo_qna_status_count_type_a, "12");
        assertTrue(shown.toString(), shown.toString().contains("[" + solved + "]"));

        // On the phone the month bar stands whole under the toolbar, the card under the bar, and
        // no two of the card's texts lie over each other.
        Rect toolbar = whole(screen.findViewById(R.id.toolbar));
        Rect month = whole(screen.findViewById(R.id.tv_photo_qna_status_pick_date));
        Rect card = whole(Screens.row(list, 0));
        // Only vertical order is checked: the month bar must start at or below the toolbar's
        // bottom, and the card at or below the month bar's bottom.
        assertTrue(toolbar + " " + month, month.top >= toolbar.bottom);
        assertTrue(month + " " + card, card.top >= month.bottom);
        List<Rect> seen = new ArrayList<>();
        // Each text's rectangle is compared with every earlier one, so three texts take three
        // comparisons.
        for (TextView text : texts(Screens.row(list, 0), new ArrayList<>())) {
            Rect r = whole(text);
            for (Rect other : seen) assertFalse(text.getText() + " over another text at " + r, Rect.intersects(r, other));
            seen.add(r);
        }
    }

    private static List<TextView> texts(View v, List<TextView> out) {
        // Walks the tree depth-first and keeps only TextViews that are shown and non-empty, so
        // hidden or blank labels never count as overlaps.
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Where the view shows on the screen; it must show whole. */
    private static Rect whole(View v) {
        Rect r = new Rect();
        // The global visible rect must equal the view's full width and height and have a nonzero
        // height. A view clipped by scrolling, a parent or the screen edge therefore fails; for
        // example, a 100-pixel-tall row with only 60 pixels visible fails.
        assertTrue(v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight() && r.height() > 0);
        return r;
    }
}
