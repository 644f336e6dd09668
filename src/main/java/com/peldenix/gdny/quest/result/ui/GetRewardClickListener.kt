/*
 * Handles the reward button. If the user's result is accepted, it opens the cash list through a
 * deep link. Otherwise it opens the review screen for this quest and finishes the current
 * activity.
 */
package com.peldenix.gdny.quest.result.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.peldenix.talvaren.R

internal class GetRewardClickListener(private val fragment: QuestResultFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        // This reads the same user-result LiveData that sets the button label in showUserResult,
        // so the label and the action match. A null value takes the review branch.
        if (fragment.questResultViewModel.questUserResult?.value?.workflow_state == "accepted") {
            // 예치금 확인하기
            val activity = fragment.activity
            if (activity != null) {
                fragment.startActivityForResult(Intent(Intent.ACTION_VIEW,
                        Uri.parse("connects://challenge_cash_lists?title=" +  fragment.getString(R.string.setting_my_study_cash_title))),
                        7002)
                activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
            }
        } else {
            val activity = fragment.activity
            if (activity != null) {
                activity.startActivity(QuestReviewActivity.newInstance(activity, fragment.questId))
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                activity.finish()
            }
        }
    }
}
