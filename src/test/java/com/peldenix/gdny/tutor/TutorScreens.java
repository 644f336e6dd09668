package com.peldenix.gdny.tutor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

/** What the tutoring screens' tests read off a screen that is not a list's row (rows: app.board.Screens). */
public final class TutorScreens {
    private TutorScreens() {
    }

    /**
     * The view scrolled into sight as a user scrolls to it (whatever scrolls around it), once the screen's
     * own layout has run; fails unless the screen shows it whole, with no view drawn above it (a later
     * sibling of it or of a parent, or one raised higher) painting over most of it.
     */
    public static <T extends View> T shown(T view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        if (view.getHeight() <= 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)
                || visible.width() < view.getWidth() || visible.height() < view.getHeight()) {
            throw new AssertionError("the screen does not show " + view + " whole (" + visible + ")");
        }
        View branch = view;
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup parent = (ViewGroup) p;
            int index = parent.indexOfChild(branch);
            for (int k = 0; k < parent.getChildCount(); k++) {
                View sibling = parent.getChildAt(k);
                boolean above = sibling.getZ() > branch.getZ() || sibling.getZ() == branch.getZ() && k > index;
                if (sibling != branch && above && paintsOver(sibling, visible)) {
                    throw new AssertionError(sibling + " is drawn over " + view);
                }
            }
            branch = parent;
        }
        return view;
    }

    /** The text of the TextView id under root, as the screen shows it (see shown). */
    public static String shownText(View root, int id) {
        return ((TextView) shown(root.findViewById(id))).getText().toString();
    }

    /** Whether the view, or one in it, is shown and paints (a background, a text, a picture) over most of the rect. */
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
