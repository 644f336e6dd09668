/*
 * Holds one category row's Interest and whether it is checked, which is false by default.
 */
package app.category.selector.ui

import com.peldenix.gdny.repository.common.model.Interest

data class CategorySelectorItemModel(
        var interest: Interest,
        var isChecked: Boolean = false
)
