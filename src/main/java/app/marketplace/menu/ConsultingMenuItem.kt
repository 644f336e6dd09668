/*
 * Market-place sub-menu entry that uses the consulting string as its label, shows the consulting
 * icon and opens the consulting sub-activity for the chosen category.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.learn.home.submenu.consulting.newIntentForMarketPlaceSubConsultingActivity
import com.peldenix.gdny.util.extensions.toResIdString

class ConsultingMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_consulting.toResIdString()
    }

    /**
     * Passes both categoryId and categoryName on to the next screen; when activity is null,
     * nothing starts.
     */
    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivity(activity.newIntentForMarketPlaceSubConsultingActivity(categoryId, categoryName))

    }

    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_consulting
    }

}
