/*
 * Shows the banner pager for a non-empty banner list and hides it for an empty one; a null list
 * changes nothing.
 */
package com.peldenix.gdny.plus.home.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.curate.adapter.BannerPagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Banners

internal class BannersObserver(private val fragment: PlusHomeFragment):Observer<List<Banners>>{
    override fun onChanged(t: List<Banners>?) {
        t?.let {
            if(it.isEmpty()) fragment.requireView().findViewById<ViewPager>(R.id.view_pager_banner).visibility = View.GONE
            else{
                fragment.requireView().findViewById<ViewPager>(R.id.view_pager_banner).visibility = View.VISIBLE
                // A new adapter with a no-op link listener is built on each update, so tapping a
                // banner does nothing here.
                val adapter:BannerPagerAdapter = BannerPagerAdapter(listener = EmptyStringAction)
                fragment.requireView().findViewById<ViewPager>(R.id.view_pager_banner).adapter = adapter
                // Removes any page-change listeners left on the pager before the new data is
                // loaded.
                fragment.requireView().findViewById<ViewPager>(R.id.view_pager_banner).clearOnPageChangeListeners()
                adapter.setData(it)
            }
        }
    }
}
