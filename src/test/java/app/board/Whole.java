package app.board;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.time.Duration;

/**
 * A view the phone screen shows whole, scrolled into sight as a user scrolls to it (for the fields and
 * buttons a test fills or taps), and not painted over by a view drawn above it (as Screens.row takes a row).
 */
public final class Whole {
    private Whole() {
    }

    /** Whether the screen shows the view whole once scrolled to (a pager around it at rest): it has a size, no part lies off the screen, it paints something, nothing paints over most of it. */
    public static boolean shown(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.settlePagersAround(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        settle(view);
        Rect visible = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
                && visible.width() == view.getWidth() && visible.height() == view.getHeight() && paints(view) && !covered(view, visible);
    }

    /**
     * Whether the view paints something a user sees, itself or through a shown child: a background, a
     * text or hint, an image, or a drawing of its own (a check box, a progress bar, a custom view).
     */
    static boolean paints(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || view.getAlpha() == 0f) return false;
        Drawable background = view.getBackground();
        if (background != null && !(background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 0)) return true;
        if (view.getForeground() != null) return true;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) return true;
            for (Drawable drawable : text.getCompoundDrawables()) if (drawable != null) return true;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (drawsItself(view)) return true;
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            if (paints(((ViewGroup) view).getChildAt(k))) return true;
        }
        return false;
    }

    /** Whether the view draws on its own: a progress bar, a check box or switch, or a view of the app's or a library's that declares onDraw. */
    private static boolean drawsItself(View view) {
        if (view instanceof ProgressBar || view instanceof CompoundButton) return true;
        for (Class<?> c = view.getClass(); !c.getName().startsWith("android.") && !c.getName().startsWith("androidx."); c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onDraw", Canvas.class);
                return true;
            } catch (NoSuchMethodException ignored) {
                // look further up
            }
        }
        return false;
    }

    /**
     * Runs the frames a phone draws next while the window has a layout pending: what came in while the
     * looper idled (new items, a part shown or hidden) is laid out there, not at once.
     */
    static void settle(View view) {
        for (int frame = 0; frame < 10 && (view.isLayoutRequested() || view.getRootView().isLayoutRequested()); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The view, once the screen shows it whole; fails otherwise. */
    public static <T extends View> T onScreen(T view) {
        assertTrue(view + " is not shown whole on the screen", shown(view));
        return view;
    }

    /** The text of the TextView id under root, once the screen shows it whole; fails otherwise. */
    public static String shownText(View root, int id) {
        return ((TextView) onScreen(root.findViewById(id))).getText().toString();
    }

    /** Whether a view drawn above this one (a later sibling of it or of a parent, or one raised higher) paints over most of it (Screens.row too). */
    static boolean covered(View view, Rect visible) {
        View branch = view;
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup parent = (ViewGroup) p;
            int index = parent.indexOfChild(branch);
            for (int k = 0; k < parent.getChildCount(); k++) {
                View sibling = parent.getChildAt(k);
                boolean above = sibling.getZ() > branch.getZ() || sibling.getZ() == branch.getZ() && k > index;
                if (sibling != branch && above && paintsOver(sibling, visible)) return true;
            }
            branch = parent;
        }
        return false;
    }

    private static boolean paintsOver(View view, Rect rect) {
        Rect over = new Rect();
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f || !view.getGlobalVisibleRect(over) || !over.intersect(rect)) return false;
        Drawable background = view.getBackground();
        boolean paints = background != null && !(background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 0)
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (paints && 2L * over.width() * over.height() > (long) rect.width() * rect.height()) return true;
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            if (paintsOver(((ViewGroup) view).getChildAt(k), rect)) return true;
        }
        return false;
    }
}
