/*
 * On click, switches the host MainActivity to navigation item 4; does nothing when the fragment is
 * hosted elsewhere or detached.
 */
package app.feed.timeline2

import android.view.View
import com.peldenix.gdny.main.ui.MainActivity

class MainNavigationClickListener(val fragment: TelteVoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(fragment.activity is MainActivity){
            (fragment.activity as MainActivity).selectedNavItem(4)
        }	}
}
