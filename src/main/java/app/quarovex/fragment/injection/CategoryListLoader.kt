/*
 * Position callback that ignores its position and opens the fragment's notifications.
 */
package app.quarovex.fragment.injection

internal class CategoryListLoader(val fragment: LearnHomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.openNotifications()
    }
}
