/*
 * Turns a tap on a file item into onItemClick on the shared ContentClickListener, and picks the
 * content type from the board's type.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import com.peldenix.gdny.repository.common.model.Board

internal class BoardItemClickListener(
    val holder: FileItemViewHolder,
    val board: Board?,
    val boardClickListener: ContentClickListener?,
    val position: Int,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        board?.let {
            // A null board sends nothing. "secret_post" goes out as Boards, and any other type,
            // null included, goes out as Questions.
            if(it.board_type == "secret_post"){
                boardClickListener?.onItemClick(it, ContentType.Boards)
            }else{
                boardClickListener?.onItemClick(it, ContentType.Questions)
            }
        }
    }
}
