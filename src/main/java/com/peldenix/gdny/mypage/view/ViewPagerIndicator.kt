/*
 * Shows a row of page dots for a pager. The constructor inflates a container layout, makeIndicator
 * fills its layout_indicator child with one item per page, and setFocusIndicator recolors those
 * items when the page changes. Each item's ImageView is tagged with its 1-based page number and
 * kept in indicatorViews, which setFocusIndicator walks to decide each color.
 */
package com.peldenix.gdny.mypage.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R

class ViewPagerIndicator : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every indicator ImageView created by makeIndicator; setFocusIndicator casts each view's tag
     * to Int, so each one must carry an Int tag.
     */
    private val indicatorViews : ArrayList<View> = ArrayList()
    /**
     * These are color resource ids, not color values; setIndicatorColor resolves them with
     * ContextCompat.getColor each time it paints.
     */
    private var selectedColor = R.color.talvaren_dark_blue
    private var unselectedColor = R.color.color_80_ffffff

    private fun applyMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) : LayoutParams {
        // The cast holds because makeIndicator inflates items with this LinearLayout as their
        // parent, which gives them LinearLayout.LayoutParams.
        val lp = view.layoutParams as LayoutParams
        lp.topMargin = dpToPx(top)
        lp.leftMargin = dpToPx(left)
        lp.rightMargin = dpToPx(right)
        lp.bottomMargin = dpToPx(bottom)
        return lp
    }

    fun init() {
        View.inflate(context, R.layout.g_indicator_view, this)
    }

    fun makeIndicator(position: Int, count: Int) {
        findViewById<LinearLayout>(R.id.layout_indicator).removeAllViews() // 인티게이터 삭제
        (1..count).forEach {
            val indicatorLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.g_indicator_item, this, false)

            setIndicatorColor(indicatorLayout.findViewById<ImageView>(R.id.image_indicator), it == position)
            indicatorLayout.layoutParams = this.applyMargins(indicatorLayout, 0, 0, 8, 0)
            indicatorLayout.findViewById<ImageView>(R.id.image_indicator).tag = it
            indicatorViews.add(indicatorLayout.findViewById<ImageView>(R.id.image_indicator))

            findViewById<LinearLayout>(R.id.layout_indicator).addView(indicatorLayout)
        }
    }

    fun setFocusIndicator(focusPosition: Int) {
        indicatorViews.forEach {
            setIndicatorColor(it, focusPosition == it.tag as Int)
        }
    }

    /**
     * Only changes the ids; dots already drawn keep their colors until the next makeIndicator or
     * setFocusIndicator call.
     */
    fun setIndicatorResource(unselectedColor: Int, selectedColor: Int) {
        this.unselectedColor = unselectedColor
        this.selectedColor = selectedColor
    }

    private fun setIndicatorColor(indicator: View, focus: Boolean) {
        indicator.setBackgroundColor(ContextCompat.getColor(context, if(focus) selectedColor else unselectedColor))
    }

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.densityDpi
        // The scale is densityDpi divided by 160 in whole numbers: at 480 dpi it is 3, so 8 dp
        // becomes 24 px.
        return dp * (density / DisplayMetrics.DENSITY_DEFAULT)
    }

}
