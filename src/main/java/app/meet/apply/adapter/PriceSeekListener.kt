/*
 * Turns seek bar progress into a price rounded down to a multiple of minPrice, shows it, stores it
 * in the row's MeetItem and reports the whole list.
 */
package app.meet.apply.adapter

import android.widget.SeekBar
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.MeetItem
import com.peldenix.gdny.util.extensions.toStringPrice
import kotlinx.android.synthetic.main.item_profile_meet_setting.view.*

class PriceSeekListener(private val itemView: android.view.View, private val minPrice: Int, private val holder: MeetSettingViewHolder, private val items: ArrayList<MeetItem>, private val position: Int): SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    // Runs for user drags and programmatic changes alike. With minPrice 5000, progress 3000 or
    // 5000 gives 5000 and 12345 gives 10000; with minPrice 5, progress 17 gives 15.
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        var price = minPrice
        if (progress > minPrice) {
            price = (minPrice * (progress / minPrice))
        }

        itemView.tv_money.text = price.toStringPrice(holder.repository.isGlobal())

        items.get(position).apply {
            this.price = price.toFloat()
        }

        holder.meetOnListener(items)
    }
}
