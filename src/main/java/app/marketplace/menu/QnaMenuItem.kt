/*
 * Sub-menu entry for Q&A that opens the Q&A sub-home for the given category.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.subhome.qna.ui.newIntentForSubHomeQnaActivity
import com.peldenix.gdny.util.extensions.toResIdString

class QnaMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_qna.toResIdString()
    }

    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivity(activity.newIntentForSubHomeQnaActivity(categoryId))
    }

    /**
     * Returns the same drawable as DefaultMenuItem, so this override leaves the icon unchanged.
     */
    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_q_a
    }

}
