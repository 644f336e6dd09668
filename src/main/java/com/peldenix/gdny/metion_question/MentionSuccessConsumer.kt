/*
 * Takes a completed mention request, logs the response and posts SUCCESS to the view model, so the
 * fragment closes with RESULT_OK.
 */
package com.peldenix.gdny.metion_question

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MentionSuccessConsumer(
    private val viewModel: MentionQuestionViewModel) : Consumer<Response> {
    override fun accept(response: Response?) {
        Timber.d("sendMentionToSpecialist: $response")
        viewModel.mentionResultData.postValue(
            MentionQuestionViewModel.ResultState.SUCCESS)
    }
}
