/*
 * Opens the review-writing flow for the given channel on click, gated first on quest membership
 * and then on userType.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.function.addReview
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.showToast

internal class AddReviewClickListener(
    private val fragment: QuestTabInfoFragment,
    private val channel: Channel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.isJoinCheckAndRunFunc(isJoin = fragment.isQuestJoin) {
            // Checked only after the join test passes; any userType other than exactly "user" gets
            // the admin-only toast.
            if (fragment.userType == "user") {
                addReview(fragment.activity, questInfo = channel)
            } else {
                fragment.showToast(fragment.getString(R.string.quest_detail_only_create_admin_message))
            }
        }
    }
}
