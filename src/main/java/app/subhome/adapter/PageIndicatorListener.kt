/*
 * Keeps a banner's page counter in step with the pager; only page selection is handled, and both
 * scroll callbacks do nothing.
 */
package app.subhome.adapter

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R

class PageIndicatorListener(private val holder: BannerViewHolder, private val listener: SubHomeListener?, private val items: List<*>)
    : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Positions are zero-based, so position 2 of 5 items shows "3 / 5".
        holder.itemView.findViewById<TextView>(R.id.text_indicator).text = "${position + 1} / ${items.size}"
    }
}
