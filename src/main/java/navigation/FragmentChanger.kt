/*
 * Contract for switching to a given fragment, with a backStack flag passed through.
 */
package navigation

import androidx.fragment.app.Fragment

interface  FragmentChanger {
    fun changeFragment(fragment : Fragment, backStack : Boolean)
}
