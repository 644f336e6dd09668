/*
 * Turns the view model's category list into the entries of the filter dialog, then posts a null
 * selected category, which SelectedCategoryObserver picks up to load or refresh the unfiltered
 * meet list.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.meet.model.Category
import com.peldenix.gdny.util.extensions.NONE

class CategoryListObserver(private val activity: MarketPlaceSubConsultingActivity) : Observer<List<Category>> {
    override fun onChanged(list: List<Category>?) {
        // A "show all" entry with no parent and the NONE id always comes first, followed by each
        // category copied field by field.
        activity.dialog.list = (listOf(Interest(null,Long.NONE,activity.getString(R.string.show_all))) +
                list!!.map{
                    Interest(it.parent_id,it.id,it.name)
                })
        activity.viewModel.selectedCode.postValue(null)
    }
}
