/*
 * Contract for one sub-menu entry, giving its icon resource, its label and its navigation.
 */
package app.marketplace.menu

import android.app.Activity

interface MenuItem2 {

    fun getMenuIcon(): Int

    fun getMenuName(): String

    fun getMoveActivity(categoryId: Long, categoryName: String, activity: Activity?)
}
