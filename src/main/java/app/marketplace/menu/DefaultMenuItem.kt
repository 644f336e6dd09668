/*
 * Base MenuItem2 for the sub-menu items, with no navigation, an empty name and the Q&A icon unless
 * a subclass overrides them.
 */
package app.marketplace.menu

import android.app.Activity
import com.peldenix.talvaren.R

open class DefaultMenuItem : MenuItem2 {

    override fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?) {

    }

    override fun getMenuIcon() : Int {
        return R.drawable.ic_menu_q_a
    }

    override fun getMenuName() : String {
        return ""
    }

}
