/*
 * On click, opens the home feed show-all screen for the bound board's id, using the context of the
 * holder's item view; throws if contents has no board.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

internal class ShowAllFeedClickListener(
    val view: View,
    val holder: QnaBoardViewHolder,
    val contents: Contents,
    val filterStatus: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.context.startActivity(
            holder.itemView.context.newIntentHomeFeedShowAllActivity(
                contents.board!!.id
            )
        )
    }
}
