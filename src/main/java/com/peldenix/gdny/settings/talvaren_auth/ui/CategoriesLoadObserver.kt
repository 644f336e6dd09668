/*
 * Receives the mapped category list from the load stream and hands it to the step-one fragment's
 * recycler adapter.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import category.model.ListItem
import io.reactivex.functions.Consumer

class CategoriesLoadObserver(
    private val fragment: TalvarenAuthStepOneFragment
) : Consumer<List<ListItem>> {
    override fun accept(t: List<ListItem>?) {
        fragment.categoryRecyclerAdapter.setData(t!!)
    }
}
