/*
 * Sets isPostMeetEstimate to true once the meet estimate request ends, whatever its outcome.
 */
package app.expert.consulting.factory

import io.reactivex.functions.Action

class PostMeetEstimateFinallyAction(private val viewModel: ConsultingViewModel) : Action {
    override fun run() {
        viewModel.isPostMeetEstimate.postValue(true)
    }
}
