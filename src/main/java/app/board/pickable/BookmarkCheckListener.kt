/*
 * Handles toggles of a pick card's bookmark checkbox. A signed-in user's new checked state and the
 * bound item go to the bookmark callback; a guest gets the login intro screen, opened from the
 * holder's item view context.
 */
package app.board.pickable

import android.view.View
import android.widget.CompoundButton
import app.config.LoginConfig
import app.marketplace.model.MarketPlacePickChildViewModel
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity

internal class BookmarkCheckListener (
    val view: View,
    val holder: PickViewHolder,
    val item : MarketPlacePickChildViewModel,
    val bookmarkAction: (Boolean, MarketPlacePickChildViewModel)-> Unit,
    val clickAction: (MarketPlacePickChildViewModel)-> Unit

): CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // guests are sent to the login intro instead of bookmarking
        if(LoginConfig.IS_GUEST) {
            holder.itemView.context.startActivity(holder.itemView.context.newIntentForLoginIntroActivity(true))
        }else {
            // isChecked is the state after the toggle, not before it.
            bookmarkAction(isChecked,item)
        }
    }

}
