/*
 * Sub-menu entry for live sessions that opens the live sub-home with the live icon.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.subhome.live.ui.newIntentLiveSubHomeActivity
import com.peldenix.gdny.util.extensions.toResIdString

class LiveMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_live.toResIdString()
    }

    /**
     * Like the lecture item, the intent carries no category, so every category opens the same live
     * screen.
     */
    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivity(activity.newIntentLiveSubHomeActivity())
    }

    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_live
    }

}
