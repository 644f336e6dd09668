/*
 * On an "ok" review response, shows the review-complete toast if the fragment still has a context.
 * It then reports success to the callback if one is set.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

internal class MeetReviewCompleteObserver(private val fragment: MeetApplyDialogFragment) : Observer<Response> {

    override fun onChanged(response: Response) {
        when (response.meta.status) {
            "ok" -> {
                fragment.context?.let {
                    it.showToast(fragment.getString(R.string.toast_complete_review))
                }
                fragment.callback?.let {
                    it.onSuccess(fragment)
                }
            }
        }
    }
}
