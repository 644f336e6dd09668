/*
 * Returns the view type whose code equals this integer, or null when none does.
 */
package app.home.subhome.item

fun Int.toViewType() : ViewType? = ViewType.values().firstOrNull { vt -> vt.value == this }
