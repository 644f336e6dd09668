/*
 * A shared click listener that ignores taps. Setting it still marks the view as clickable.
 */
package app.curate.module

import android.view.View

internal object EmptyClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        // Intentionally does nothing
    }
}
