/*
 * Shows the dialog's progress bar while the loading flag is true and hides it otherwise.
 */
package app.talvaren.feed.dialog

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R.id.view_loading

internal class LoadingVisibilityObserver(private val fragment: SytaVikDialog) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        // Does nothing once the dialog's view is gone.
        fragment.view?.findViewById<ProgressBar>(view_loading)?.let { it.isVisible = loading }
    }
}
