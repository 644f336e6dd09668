package com.peldenix.gdny.quest.detail.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as the page on screen, so it can sit inside a scroll view. The height is
 * measured again on every page change through PagerHeightListener.
 */
class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(PagerHeightListener(this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The current page decides the height; with no page yet the given spec is kept.
        var heightSpec = heightMeasureSpec
        currentPageView()?.let {
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(it.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private fun currentPageView(): View? {
        // QuestDetailPagerAdapter holds its fragments, so getItem hands back the page on screen
        // rather than a new one; its view is null until the page is created.
        val pagerAdapter = adapter as? QuestDetailPagerAdapter ?: return null
        if (currentItem >= pagerAdapter.count) return null
        return pagerAdapter.getItem(currentItem).view
    }
}
