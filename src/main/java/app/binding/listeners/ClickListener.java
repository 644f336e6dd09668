/*
 * Forwards each click to a shared Callback together with the position fixed at construction, so
 * one handler can serve several views and tell them apart by that integer.
 */
package app.binding.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public interface Callback {
        void _internalCallbackOnClick(int i, View view);
    }

    public ClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback._internalCallbackOnClick(this.position, view);
    }
}
