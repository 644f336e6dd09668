/*
 * Binds one meet-type setting row: an icon and title from the meet type, a publish switch, and a
 * price seek bar whose range depends on whether the repository is global. Changes from the switch
 * and the seek bar are written into the shared MeetItem list, and the whole list is passed to
 * meetOnListener. Rows whose product is not ready get a switch that cannot stay on. animateSection
 * expands or collapses the price section when publishing changes.
 */
package app.meet.apply.adapter

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.meet.content.getMeetType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.MeetItem
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toStringPrice
import kotlinx.android.synthetic.main.item_profile_meet_setting.view.*

class MeetSettingViewHolder(parent: ViewGroup, val repository: LocalRepository, val meetOnListener: (ArrayList<MeetItem>) -> Unit) : androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.item_profile_meet_setting)){

    // Measures the view unconstrained to learn its natural height, then animates the height
    // between 0 and that height over 200 ms. The visibility listener sets VISIBLE or GONE only
    // once the animation ends.
    fun animateSection(view: android.view.View, visible: Boolean) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val targetHeight = view.measuredHeight
        val anim = if (visible) ValueAnimator.ofInt(0, targetHeight) else ValueAnimator.ofInt(targetHeight, 0)
        anim.apply {
            duration = 200L
            addUpdateListener(ViewHeightUpdateListener(view))
            addListener(VisibilityAnimatorListener(view, visible))
            start()
        }
    }

    fun bind(position: Int, items: ArrayList<MeetItem>) {
        itemView.run {
            items.get(position).meet_type?.let { mt ->
                mt.getMeetType().run {
                    iv_thumb.setImageResource(settingIcon)
                    tv_title.text = context.getString(type)
                }
            }

            if (items.get(position).productState == true) {
                // Clears any UnpublishedClickListener left from a recycled binding. The checked
                // listener is attached before isChecked is set, so setting it can fire
                // PublishSwitchListener and report the list.
                switch_onoff.setOnClickListener(null)
                switch_onoff.setOnCheckedChangeListener(PublishSwitchListener(this, this@MeetSettingViewHolder, items, position))
                switch_onoff.isChecked = items.get(position).publish ?: false
            } else {
                // The checked listener is removed first, so forcing the switch off on a recycled
                // view does not run the previous row's publish logic.
                switch_onoff.setOnCheckedChangeListener(null)
                switch_onoff.isChecked = false
                switch_onoff.setOnClickListener(UnpublishedClickListener(this))
            }

            // Item price, or the lower bound depending on whether the repository is global
            tv_money.text = String.format(itemView.context.getString(R.string.msg_price), toStringPrice(items.get(position).price?.toLong() ?: if (!repository.isGlobal()) 5000L else 5L))
            // Local bounds are 5000 to 500000 and global bounds are 5 to 500. The seek bar's lower
            // end stays 0, so PriceSeekListener lifts anything below minPrice up to minPrice.
            val minPrice = if (!repository.isGlobal()) 5000 else 5
            val maxPrice = if (!repository.isGlobal()) 500000 else 500
            sb_money.setOnSeekBarChangeListener(PriceSeekListener(this, minPrice, this@MeetSettingViewHolder, items, position))

            sb_money.max = maxPrice

            // Max is set before progress so the stored price is not clipped by an older max.
            // Setting progress can call the seek listener, which rounds the price down to a
            // multiple of minPrice and writes it back: for example, 12345 becomes 10000.
            sb_money.progress = items.get(position).price?.toInt() ?: minPrice
        }
    }
}
