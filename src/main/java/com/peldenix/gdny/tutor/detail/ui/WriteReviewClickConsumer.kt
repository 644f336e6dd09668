/*
 * On each write-review click, opens the review add screen for result when the review view model
 * says the user may write; otherwise shows a join notice toast.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

internal class WriteReviewClickConsumer(private val fragment: TutorDetailFragment) : Consumer<Unit> {

    override fun accept(v: Unit) {
        // False, null, or no bound view model all fall through to the toast branch.
        when(fragment.binding.reviewViewModel?.isAuthorizedToWrite?.value) {
            // 9911: request code of the review add screen
            true -> fragment.startActivityForResult(fragment.activity?.newIntentForTutorReviewAddActivity(fragment.binding.reviewViewModel?.concernId, fragment.binding.reviewViewModel?.tutorId, fragment.binding.reviewViewModel?.classId, null, null, null),
                    9911)
            else -> fragment.showToast(fragment.getString(R.string.tutor_detail_notice_join_message))
        }
    }

}
