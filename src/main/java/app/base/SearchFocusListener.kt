/*
 * Handles focus on the search field. Gaining focus sends a guest to the login intro screen, or
 * else expands the owner's search UI and shows the keyboard for the focused view. Losing focus
 * only hides the keyboard and does not collapse the owner's search UI.
 */
package app.base

import android.app.Activity
import android.view.View
import app.config.LoginConfig
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.showKeyboard
import timber.log.Timber

internal class SearchFocusListener(val owner: SearchViewContract, val activity: Activity) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if(hasFocus) {
            Timber.d("searchView setOnQueryTextFocusChangeListener expanded")
            if (LoginConfig.IS_GUEST) {
                activity.startActivity(activity.newIntentForLoginIntroActivity(true))
            } else {
                owner.searchViewExpand(true)
                activity.showKeyboard(v)
            }
        } else {
            Timber.d("searchView setOnQueryTextFocusChangeListener not expanded")
            activity.hideKeyboard()
        }
    }
}
