/*
 * Zero-argument action that shows the admin-only creation message as a toast on the sub-function's
 * quest fragment, and does nothing else.
 */
package com.peldenix.gdny.quest.detail.function

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class OnlyAdminAction(private val subFunction: NormalSubFunction) : () -> Unit {
    override fun invoke() {
        subFunction.questFragment.showToast(subFunction.questFragment.getString(R.string.quest_detail_only_create_admin_message))
    }
}
