/*
 * Serves three fixed guide drawables as ViewPager pages. Each page is inflated on demand, added to
 * the container and returned as its own key, and destroyItem removes that same view.
 */
package com.peldenix.gdny.fifteen_qna.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.peldenix.talvaren.R

/**
 * One page per guide image of the Q&A home, in order.
 */
internal class GuidePagerAdapter : PagerAdapter() {

    /**
     * The page order and page count follow this list.
     */
    private val images = listOf(R.drawable.img_qna_home_guide_1, R.drawable.img_qna_home_guide_2, R.drawable.img_qna_home_guide_3)

    override fun getCount(): Int = images.size

    /**
     * This works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_qna_home_guide, container, false)
        view.findViewById<ImageView>(R.id.iv_guide).setImageResource(images[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
