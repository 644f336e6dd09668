/*
 * Reacts to the search menu item opening and closing. Collapsing tells the owner and hides the
 * keyboard. Expanding either sends a guest to the login intro screen or tells the owner and shows
 * the keyboard for the search view. Both callbacks return true, so the menu item goes on to expand
 * or collapse even for a guest.
 */
package app.base

import android.app.Activity
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import app.config.LoginConfig
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.showKeyboard
import timber.log.Timber

class SearchExpandListener(val owner: SearchViewContract, val activity: Activity, val searchView: SearchView) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
        Timber.d("searchView onMenuItemActionCollapse expanded false")
        owner.searchViewExpand(false)
        activity.hideKeyboard()
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
        Timber.d("searchView onMenuItemActionExpand  expanded")
        if(LoginConfig.IS_GUEST) {
            activity.startActivity(activity.newIntentForLoginIntroActivity(true))
        } else {
            owner.searchViewExpand(true)
            activity.showKeyboard(searchView)
        }
        return true
    }
}
