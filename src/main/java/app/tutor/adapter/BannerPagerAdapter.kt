/*
 * Feeds a ViewPager one page per banner, and each page shows the image of the banner's first
 * cover. A click on a page goes through BannerClickListener to the listener lambda. The inflated
 * view itself serves as the page key, which isViewFromObject compares and destroyItem removes.
 * setData replaces the whole banner list.
 */
package app.tutor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.util.FirebaseAnalyticsHelper
import com.peldenix.gdny.util.glide.GlideApp

class BannerPagerAdapter(val firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null, val listener: (String) -> Unit) : PagerAdapter() {

    private val banners = ArrayList<Banners>()

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return banners.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.g_banner_item, container, false)
        // A banner with no covers still gets a page, but that page has no image and no click
        // handler.
        val cover = banners[position].covers.firstOrNull()
        cover?.let {
            GlideApp.with(container.context)
                .load(it.cover_url)
                .into(view.findViewById<ImageView>(R.id.image_banner))
            view.setOnClickListener(BannerClickListener(it, this, container, view))
        }
        // The page is attached to the container here by hand, because inflate was told not to
        // attach it.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    fun setData(data: List<Banners>) {
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }
}
