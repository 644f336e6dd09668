package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * [FeedViewHolder]에서 더보기 클릭 시 고정, 삭제, 신고 메뉴를 띄우는 리스너
 *
 * @param owner: [FeedViewHolder]
 * @param feedItem: 메뉴 대상 [FeedViewModel]
 **/
class FeedPinOnMenuListener(private val owner: FeedViewHolder, private val feedItem: FeedViewModel): View.OnClickListener {
    override fun onClick(v: View?) {
        // Same order as the pin-off menu with the first entry swapped, so index 0 is pin, 1 delete
        // and 2 report.
        val items = arrayListOf<CharSequence>(
            R.string.feed_more_dialog_pin_on.toResIdString(),
            R.string.feed_more_dialog_delete.toResIdString(),
            R.string.feed_more_dialog_report.toResIdString()
        )

        // Nothing is shown when the holder has no callbacks attached.
        owner.callbacks?.showMoreMenuDialog(items, feedItem, false, owner.isSecretBoardType(feedItem))
    }
}
