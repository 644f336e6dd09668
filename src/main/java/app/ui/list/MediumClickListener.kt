/*
 * Sends a tap on a media card to the adapter listener's onItemClick, doing nothing when no
 * listener has been set.
 */
package app.ui.list

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Medium

internal class MediumClickListener(private val medium: Medium,
                        private val eventListener: MediumAdapter.MediumEventListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        eventListener?.onItemClick(medium)
    }
}
