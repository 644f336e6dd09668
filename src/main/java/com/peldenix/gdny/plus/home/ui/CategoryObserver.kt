/*
 * On a category change, shows the category name from the view model rather than the pair received,
 * then has the fragment observe banners again.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class CategoryObserver(private val fragment: PlusHomeFragment) : Observer<Pair<Long, String>>{
    override fun onChanged(id: Pair<Long, String>?) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.tv_category).text =
                fragment.plusHomeViewModel.getCategoryName()
        fragment.observeBanners()
    }
}
