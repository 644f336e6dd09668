package app.feed.qna

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

/**
 * Opens the search screen for a tapped hash tag; -1 is the search screen's "no category" code.
 */
fun Activity.goToHashTagSearch(tag: String?) {
    startActivity(newIntentForSearchActivity(this, -1, tag))
}

/**
 * Opens the qna post in the feed show-all screen. The show-all screen reads only the board id,
 * the feed type and the answer mode, so position, tab and answerId are not passed on.
 */
fun Activity.goToQnaDetail(qnaId: Long?, isAnswerMode: Boolean, position: Int = 0, tab: Int = 0, answerId: Long = 0L) {
    startActivity(newIntentHomeFeedShowAllActivity(qnaId, "qna", isAnswerMode))
}

/**
 * Opens the profile of the given user; the profile screen loads the nickname itself.
 */
fun Activity.goToProfile(userId: Long?, nickname: String?) {
    startActivity(newIntentForProfileActivity(userId))
}

/**
 * Ellipsizes the text at the end within its current maxLines, without the tap-to-expand toggle.
 */
fun TextView.onlyOneDepthEllipsize() {
    ellipsize = TextUtils.TruncateAt.END
}
