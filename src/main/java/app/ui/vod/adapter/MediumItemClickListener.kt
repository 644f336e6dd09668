/*
 * Click handler for a media row that passes its medium to the listener, and does nothing when the
 * listener is null.
 */
package app.ui.vod.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Medium

internal class MediumItemClickListener(private val medium: Medium, private val itemView:View, private val item : Medium, private val listener : MediumClickListener?) : View.OnClickListener {

    override fun onClick(view: View) {
        listener?.OnClick(medium)
    }
}
