/*
 * Forwards a show-all tap to the holder's showAllListener as a QUEST request. Nothing happens when
 * that listener is null.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.repository.legacy.model.PickBoardItems

internal class ShowAllClickListener2(
    private val holder: PickBoardViewHolder2,
    private val position: Int,
    private val items: MutableList<PickBoardItems>?
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.showAllListener?.onShowAll(TelteVoHomeAdapter.FeedViewType.QUEST)
    }
}
