/*
 * Handles taps on the switch of a row whose product is not ready, refusing to let it turn on.
 */
package app.meet.apply.adapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import kotlinx.android.synthetic.main.item_profile_meet_setting.view.*

class UnpublishedClickListener(private val itemView: android.view.View) : android.view.View.OnClickListener {
    // The switch has already toggled itself when this runs, so it is forced back off after the
    // toast.
    override fun onClick(v: android.view.View) {
        itemView.context.showToast(itemView.context.getString(R.string.meet_product_not_publish))
        itemView.switch_onoff.isChecked = false
    }
}
