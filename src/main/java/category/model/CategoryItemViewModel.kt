/*
 * List row for one interest group, with a null name turned into an empty string, exposed to
 * CategoryAdapter as an ITEM row.
 */
package category.model

import category.ui.CategoryAdapter
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData

class CategoryItemViewModel(val interestGroupsData: InterestGroupsData) : ListItem {
    val categoryName = interestGroupsData.name?:""
    val authentication = interestGroupsData.authentication

    override val viewType: Int
        get() = CategoryAdapter.ItemViewType.ITEM.type
}
