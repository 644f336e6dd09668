/*
 * Flattens a categories response into one recycler list. Each category becomes a header followed
 * by those of its items that have a non-empty authentication_text.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import category.model.CategoryItemViewModel
import category.model.HeaderItemViewModel
import category.model.ListItem
import com.peldenix.gdny.repository.legacy.model.CategoriesResponse
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData
import io.reactivex.functions.Function
import timber.log.Timber

object CategoryMapper :
    Function<CategoriesResponse, ArrayList<ListItem>> {
    override fun apply(response: CategoriesResponse): ArrayList<ListItem> {
        Timber.d("!!!! ${response.interests::class.java}")
        val list = arrayListOf<ListItem>()

        // Order follows response.interests. A category whose items all lack the text still gets a
        // header with nothing under it.
        response.interests.forEach { (category, items) ->
            list.add(HeaderItemViewModel(category))

            // authentication_text 가 있는 요소만 리스트에 올리기
            val itemList = arrayListOf<InterestGroupsData>().apply {
                // For example, items whose texts are "x", "" and null keep only the first, so the
                // category yields a header and one item.
                items.filterTo(this) {
                    !it.authentication_text.isNullOrEmpty()
                }
            }

            itemList.forEach {
                val item = CategoryItemViewModel(it)
                list.add(item)
            }
        }

        return list
    }

}
