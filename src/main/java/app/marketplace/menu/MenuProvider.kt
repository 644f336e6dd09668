/*
 * Supplies a category's header label and its sub-menu items, looked up by id.
 */
package app.marketplace.menu

interface MenuProvider {
    fun getCategoryInfo(categoryId: Long): String

    fun getMenuList(categoryId: Long): List<MenuItem2>
}
