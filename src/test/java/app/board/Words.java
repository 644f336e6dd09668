package app.board;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;

/** A button or other control found as a user finds it: by the word it reads. */
public final class Words {
    private Words() {
    }

    /** The one shown control under root that reads word, once the screen shows it whole (Whole.onScreen); fails if none or several do. */
    public static View labelled(View root, String word) {
        ArrayList<View> found = reading(root, word);
        assertEquals("controls reading \"" + word + "\"", 1, found.size());
        return Whole.onScreen(found.get(0));
    }

    /** Whether a shown control under root reads word. */
    public static boolean reads(View root, String word) {
        return !reading(root, word).isEmpty();
    }

    private static ArrayList<View> reading(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof TextView) || !word.contentEquals(((TextView) v).getText()) || !v.isShown());
        return found;
    }
}
