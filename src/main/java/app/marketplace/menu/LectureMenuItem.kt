/*
 * Sub-menu entry for online lectures that shows the online-lesson icon and opens the lecture
 * sub-home.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.subhome.lecture.ui.newIntentForSubHomeLectureActivity
import com.peldenix.gdny.util.extensions.toResIdString

class LectureMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_lecture.toResIdString()
    }

    /**
     * The lecture intent takes no arguments, so neither categoryId nor categoryName reaches the
     * next screen.
     */
    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivity(activity.newIntentForSubHomeLectureActivity())
    }

    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_online_lesson
    }

}
