/*
 * Feeds banner pages to a ViewPager. setData replaces the banner list and triggers a refresh.
 * instantiateItem inflates one page per banner, loads its first cover image with Glide and
 * attaches a BannerClickListener, and destroyItem removes the page again. The page view itself
 * serves as the key object, which isViewFromObject compares by equality.
 */
package app.curate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.legacy.model.Covers
import com.peldenix.gdny.util.FirebaseAnalyticsHelper
import com.peldenix.gdny.util.glide.GlideApp

/**
 * The listener receives deep-link paths from BannerClickListener, which also reads
 * firebaseAnalyticsHelper; when no helper is given, taps still reach the listener.
 */
public class BannerPagerAdapter(val firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null,val listener: (String) -> Unit) : PagerAdapter() {
    private val  banners = ArrayList<Banners>()
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)

    }

    override fun getCount(): Int {
        return banners.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view: View = inflater.inflate(R.layout.g_banner_item, container, false)
        // Only the first cover of a banner is shown
        val covers :Covers? = banners.get(position).covers.firstOrNull()
        // A banner with no covers still gets a page added, but with no image and no click handler.
        if(covers != null){
            GlideApp.with(container.context).load(covers.cover_url).into(view.findViewById<ImageView>(R.id.image_banner))

            view.setOnClickListener(BannerClickListener(covers,this,container,view))
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }


    fun setData(data:List<Banners>){
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }
}
