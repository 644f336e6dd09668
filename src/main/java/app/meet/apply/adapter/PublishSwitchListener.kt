/*
 * Reacts to the publish switch by highlighting the icon and title, animating the price section in
 * or out, and saving the publish flag into the shared list before reporting it.
 */
package app.meet.apply.adapter

import android.widget.CompoundButton
import com.peldenix.gdny.repository.profile.model.MeetItem
import kotlinx.android.synthetic.main.item_profile_meet_setting.view.*

class PublishSwitchListener(private val itemView: android.view.View, private val holder: MeetSettingViewHolder, private val items: ArrayList<MeetItem>, private val position: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        itemView.iv_thumb.isSelected = isChecked
        itemView.tv_title.isSelected = isChecked
        itemView.layout_money.let {
            holder.animateSection(it, isChecked)
        }
        // items is the same list given to bind, so whoever owns that list sees the flag.
        items.get(position).apply {
            publish = isChecked
        }
        holder.meetOnListener(items)
    }
}
