package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * [FeedViewHolder]에서 더보기 클릭 시 고정 해제, 삭제, 신고 메뉴를 띄우는 리스너
 *
 * @param owner: [FeedViewHolder]
 * @param feedItem: 메뉴 대상 [FeedViewModel]
 **/
class FeedPinOffMenuListener(private val owner: FeedViewHolder, private val feedItem: FeedViewModel): View.OnClickListener {
    override fun onClick(v: View?) {
        // Menu order is pin off, delete, report, so the dialog's callback sees these labels at
        // positions 0, 1 and 2.
        val items = arrayListOf<CharSequence>(
            R.string.feed_more_dialog_pin_off.toResIdString(),
            R.string.feed_more_dialog_delete.toResIdString(),
            R.string.feed_more_dialog_report.toResIdString()
        )

        // Nothing is shown when the holder has no callbacks attached.
        owner.callbacks?.showMoreMenuDialog(items, feedItem, false, owner.isSecretBoardType(feedItem))
    }
}
