/*
 * Callback that receives a tapped item and its adapter position; it is contravariant in the item
 * type.
 */
package category.ui

interface ItemClickListener<in T> {
    fun onItemClick(item: T, position: Int)
}
