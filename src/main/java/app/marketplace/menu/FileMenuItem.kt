/*
 * Sub-menu entry for shared files that shows the data icon and opens the material sub-home
 * activity.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.material.ui.newIntentForSubHomeMaterialActivity
import com.peldenix.gdny.util.extensions.toResIdString

class FileMenuItem : DefaultMenuItem() {

    override fun getMenuName(): String {
        return R.string.market_place_sub_menu_file.toResIdString()
    }

    /**
     * Only categoryId goes to the intent builder, and nothing happens when activity is null.
     */
    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {
        activity?.startActivity(activity.newIntentForSubHomeMaterialActivity(categoryId))
    }

    override fun getMenuIcon(): Int {
        return R.drawable.ic_menu_data
    }

}
