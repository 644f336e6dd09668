/*
 * Position callback that ignores its position and opens the fragment's empty keyword search.
 */
package app.quarovex.fragment.injection

internal class CategoryDataLoader(val fragment: LearnHomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.openEmptyKeywordSearch()
    }
}
