package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * [FeedViewHolder]에서 피드 더보기에 삭제 메뉴를 설정하는 리스너
 * @param owner: [FeedViewHolder]
 * @param feedItem: 메뉴 대상 [FeedViewModel]
 **/
class FeedDeleteMenuListener(private val owner: FeedViewHolder, private val feedItem: FeedViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is the only menu here built with a single entry, and it is called without the extra
        // flags the other menus pass.
        owner.callbacks?.showMoreMenuDialog(arrayListOf<CharSequence>(R.string.feed_more_dialog_delete.toResIdString()), feedItem)
    }
}
