/*
 * Header row that carries a title and reports itself to CategoryAdapter as the HEADER view type.
 */
package category.model

import category.ui.CategoryAdapter

class HeaderItemViewModel(val title: String) : ListItem {

    override val viewType: Int
        get() = CategoryAdapter.ItemViewType.HEADER.type
}
