/*
 * Position callback that ignores its position and opens the fragment's storage box.
 */
package app.quarovex.fragment.injection

internal class CategoryCountLoader(val fragment: LearnHomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.openStorageBox()
    }
}
