/*
 * Sends a show-all request for Boards to the section holder's listener. The stored position and
 * list are not passed on.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentType
import com.peldenix.gdny.repository.common.model.Board

internal class FileShowAllClickListener(
    val holder: FileModuleViewHolder,
    val position: Int,
    val list: List<Board>?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.boardClickListener?.onShowAll(ContentType.Boards)
    }

}
