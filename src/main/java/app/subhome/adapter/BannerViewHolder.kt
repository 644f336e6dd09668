/*
 * Binds a banner item to a ViewPager with a page counter. Each bind builds a fresh pager adapter
 * from the banner data and resets the counter to the first page. It then swaps in a
 * PageIndicatorListener that rewrites the counter as pages change. Banner taps reach the listener
 * only when it implements OnBannerClickListener, and taps whose url is null are dropped.
 */
package app.subhome.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.curate.adapter.BannerPagerAdapter
import app.home.subhome.item.SubHomeBannerItem as BannerItem
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class BannerViewHolder(parent: ViewGroup)
    : TypedViewHolder(parent.inflate(R.layout.g_item_subhome_viewpager),
        ViewType.BANNER) {

    interface OnBannerClickListener : SubHomeListener {
        fun onBannerClick(url: String)
    }

    override fun bind(position: Int, item: SubHomeItem, listener: SubHomeListener?) {
        (item as? BannerItem)?.data?.let { data ->
            itemView.apply {
                LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)

                findViewById<ViewPager>(R.id.view_pager_banner)?.let { viewPager ->
                    val bannerAdapter = BannerPagerAdapter { url ->
                        if (url != null) {
                            (listener as? OnBannerClickListener)?.onBannerClick(url)
                        }
                    }.apply {
                        setData(data)
                    }

                    findViewById<TextView>(R.id.text_indicator)?.let {
                        val maxIndexCount = data.size

                        it.text = "1 / $maxIndexCount"
                        // The counter shows only for two or more banners: 3 banners give a visible
                        // "1 / 3", while 1 or 0 banners hide it.
                        it.visibility = if (1 < maxIndexCount) View.VISIBLE else View.GONE
                    }

                    with(viewPager) {
                        adapter = bannerAdapter
                        // Earlier listeners are removed first so that a recycled holder does not
                        // pile up indicator listeners tied to old banner lists.
                        clearOnPageChangeListeners()
                        addOnPageChangeListener(PageIndicatorListener(this@BannerViewHolder, listener, data))
                    }
                }
            }
        }
    }
}
