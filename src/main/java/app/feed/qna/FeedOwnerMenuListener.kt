/*
 * Opens the more-menu for a feed item. If the holder's boardId equals the item's user_id, the menu
 * offers edit and delete; otherwise it offers only report.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * [FeedViewHolder]에서 피드 소유권에 따라 허용되는 메뉴를 설정하는 리스너
 * @param owner: [FeedViewHolder]
 * @param feedItem: 메뉴 대상 [FeedViewModel]
 **/
class FeedOwnerMenuListener(private val owner: FeedViewHolder, private val feedItem: FeedViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        // While boardId is null, the click does nothing and no menu opens.
        owner.boardId?.let {
            val isMine = owner.boardId == feedItem.user_id
            val items = if(isMine) arrayListOf<CharSequence>(R.string.feed_more_dialog_editor.toResIdString(), R.string.feed_more_dialog_delete.toResIdString())
            else arrayListOf<CharSequence>(R.string.feed_more_dialog_report.toResIdString())

            // The holder decides the secret-board flag for this particular item.
            owner.callbacks?.showMoreMenuDialog(items, feedItem, false, owner.isSecretBoardType(feedItem))
        }
    }
}
