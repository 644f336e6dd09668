/*
 * Turns a tap on a category into step two, pushed onto the back stack with the item's code_id, its
 * name (empty if null) and its document labels.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import category.ui.ItemClickListener
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData

class CategoryItemClickListener(
    private val fragment: TalvarenAuthStepOneFragment
): ItemClickListener<InterestGroupsData> {
    /**
     * Ignores the item when code_id is null.
     */
    override fun onItemClick(value: InterestGroupsData, position: Int) {
        if (value.code_id == null) {
            return
        }
        // Labels are split on a comma plus space, so "a, b" gives [a, b]. Null text falls back to
        // a fixed three-entry list.
        val ss: Array<String> = value.authentication_text?.split(", ")?.toTypedArray() ?: arrayOf(
            "합격증", "자격증", "성적표"
        )

        fragment.fragmentChangeNavigator?.changeFragment(
            fragment = TalvarenAuthStepTwoFragment.newInstance(value.code_id!!, value.name
                ?: "", ss), backStack = true
        )
    }
}
