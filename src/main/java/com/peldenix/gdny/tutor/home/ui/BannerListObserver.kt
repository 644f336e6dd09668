/*
 * Pushes a non-empty banner list into the fragment's banner pager adapter and rebuilds the circle
 * indicator with one dot per banner; an empty list leaves both untouched.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.ui.widget.CircleIndicator
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

class BannerListObserver (internal val fragment:TutorHomeFragment) : Observer<List<Banners>>{
    override fun onChanged(list: List<Banners>) {
        list.takeIfNotEmpty()?.let {
            // If bannerPagerAdapter is null the data is skipped, but the indicator below is still
            // rebuilt.
            fragment.
                    bannerPagerAdapter?.setData(it)
            // Three banners give three dots, using the off and on drawables.
            fragment.
                    requireView().findViewById<CircleIndicator>(R.id.view_circle_indicator)
                    .createDotPanel(it.size,R.drawable.indicator_dot_off, R.drawable.indicator_dot_on, 0)
        }.ifNull {
            //no banner

        }
    }
}
