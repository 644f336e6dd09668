/*
 * Sub-menu entry for lessons that opens tutor search for the given category id.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchActivity
import com.peldenix.gdny.util.extensions.toResIdString

class LearnMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_learn.toResIdString()
    }

    /**
     * Started for a result with request code 9001, so the calling activity gets the outcome in
     * onActivityResult under that code; a null activity skips this.
     */
    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivityForResult(activity.newIntentForTutorSearchActivity(categoryId), 9001)
    }

    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_lesson
    }

}
