/*
 * Sub-menu entry for study groups that opens the quest home screen with the group icon.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.ui.newIntentForQuestHomeActivity
import com.peldenix.gdny.util.extensions.toResIdString

class StudyGroupMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_study_group.toResIdString()
    }

    /**
     * No category data is passed on, and a null activity means nothing starts.
     */
    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivity(activity.newIntentForQuestHomeActivity())
    }

    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_group
    }

}
