/*
 * Click handler that always reports FeedViewType.MASTER to the holder's showAllListener, whatever
 * its position and boards. With no listener, nothing happens.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.repository.legacy.model.PickBoardItems

internal class ShowAllClickListener(
    private val holder: PickBoardViewHolder,
    private val position:Int,
    private val boards:MutableList<PickBoardItems>?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.showAllListener?.onShowAll(TelteVoHomeAdapter.FeedViewType.MASTER)
    }
}
