/*
 * Shows banners in a ViewPager with a page indicator. Each bind builds a fresh BannerPagerAdapter
 * and forwards banner taps, as a link string, to the optional listener.
 */
package app.feed.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.curate.adapter.BannerPagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class BannerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_subhome_banner)) {

    fun bind(position: Int, viewModel: BannerItemViewModel, listener: OnBannerClickListener?) {
        val bannerPagerAdapter = BannerPagerAdapter(listener = { listener?.onBannerClick(it) }).apply { setData(viewModel.data) }
        itemView.findViewById<ViewPager>(R.id.view_pager_banner).apply {

            // The indicator starts at page one and is hidden for one banner or none, so three
            // banners show 1 / 3.
            itemView.findViewById<TextView>(R.id.text_indicator)?.apply {
                text = "${1} / ${viewModel.data.size}"
                visibility = if(1 >= viewModel.data.size)  View.GONE else View.VISIBLE

            }

            adapter = bannerPagerAdapter

            // Recycled holders are bound again, so old listeners are removed first; otherwise each
            // bind would add another listener still using an earlier view model's size.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Here position is the pager's zero-based page, not the row position given to
                // bind, so page 2 of 3 shows 3 / 3.
                override fun onPageSelected(position: Int) {
                    itemView.findViewById<TextView>(R.id.text_indicator).apply {
                        text = "${(position +1)} / ${viewModel.data.size}"
                    }
                }
            })
        }
    }

    interface OnBannerClickListener {
        fun onBannerClick(link: String)
    }
}
