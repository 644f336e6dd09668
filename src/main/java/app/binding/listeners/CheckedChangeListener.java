/*
 * Forwards Android checked-state changes to a shared Callback. It adds the integer position fixed
 * at construction, so one handler can tell many buttons apart.
 */
package app.binding.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final Callback callback;
    final int buttonPosition;

    public interface Callback {

        void _internalCallbackOnCheckedChanged(int nPosition, CompoundButton button, boolean isChecked);
    }

    public CheckedChangeListener(Callback callback, int buttonPosition) {
        this.callback = callback;
        this.buttonPosition = buttonPosition;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The stored position is passed first, ahead of the button and its new checked state.
        this.callback._internalCallbackOnCheckedChanged(this.buttonPosition, button, isChecked);
    }
}
