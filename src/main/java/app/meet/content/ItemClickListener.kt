/*
 * Single callback that reports a tapped item of any type to a host.
 */
package app.meet.content

interface ItemClickListener {
    fun <T> onItemClick(item: T)
}
