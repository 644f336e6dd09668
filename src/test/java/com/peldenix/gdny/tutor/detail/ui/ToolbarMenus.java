/*
 * Taps a toolbar action the way a user reaches it. If the action is laid out as a button, that
 * button is clicked. Otherwise the overflow button, found by its content description, is clicked.
 * The main looper is then idled so the popup window attaches. The newest windows are searched
 * first for a list row whose text equals the item's title, and that row is clicked.
 */
package com.peldenix.gdny.tutor.detail.ui;

import static app.board.Whole.onScreen;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A toolbar's menu item tapped as a user taps it: its button on the toolbar, else "more options" and its row in the menu that opens. */
public final class ToolbarMenus {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ToolbarMenus() {
    }

    public static void tap(Toolbar toolbar, int id) {
        View button = toolbar.findViewById(id);
        if (button != null) {
            onScreen(button).performClick();
            return;
        }
        ArrayList<View> more = new ArrayList<>();
        // Finds the overflow button by appcompat's content description string; when it is absent,
        // more is empty and get(0) throws.
        toolbar.findViewsWithText(more, toolbar.getContext().getString(R.string.abc_action_menu_overflow_description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        onScreen(more.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The title comes from the menu item itself, so the row is matched by its text and not by
        // its id.
        String title = toolbar.getMenu().findItem(id).getTitle().toString();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(toolbar.getContext().getSystemService(Context.WINDOW_SERVICE))).getViews();
        // Walks from the last window back to the first, because the opened menu is the newest one.
        for (int w = windows.size() - 1; w >= 0; w--) {
            ListView items = listIn(windows.get(w));
            for (int i = 0; items != null && i < items.getChildCount(); i++) {
                ArrayList<View> reading = new ArrayList<>();
                items.getChildAt(i).findViewsWithText(reading, title, View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText matches substrings case-insensitively, so an exact comparison
                // rejects rows whose text only contains the title.
                if (!reading.isEmpty() && title.contentEquals(((TextView) reading.get(0)).getText())) {
                    // Child indexes count only the visible rows; with first visible position 3 and
                    // child 1, the adapter position is 4.
                    int position = items.getFirstVisiblePosition() + i;
                    items.performItemClick(onScreen(items.getChildAt(i)), position, items.getItemIdAtPosition(position));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no row reads " + title + " in the opened menu");
    }

    /**
     * Same depth-first search as in the picker test: the first ListView in pre-order, or null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
