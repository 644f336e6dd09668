/*
 * Turns data binding's item-selected event into a Callback call that carries two numbers: this
 * listener's own position, fixed at construction, and the index of the selected item.
 */
package app.binding.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
    final Callback callback;
    final int position;

    public interface Callback {
        void _internalCallbackOnItemSelected(int sourceId, AdapterView<?> adapterView, View view, int nPosition, long id);
    }

    public ItemSelectedListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int nPosition, long id) {
        // The first argument identifies this listener, while nPosition is the index of the
        // selected item within the adapter view.
        this.callback._internalCallbackOnItemSelected(this.position, adapterView, view, nPosition, id);
    }
}
