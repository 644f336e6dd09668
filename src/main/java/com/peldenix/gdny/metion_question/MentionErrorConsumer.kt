/*
 * Takes a failed mention request and posts FAILED to the view model; the fragment ignores that
 * state, so the screen stays open.
 */
package com.peldenix.gdny.metion_question

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MentionErrorConsumer(
    private val viewModel: MentionQuestionViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error sendMentionToSpecialist: $t")
        viewModel.mentionResultData.postValue(
            MentionQuestionViewModel.ResultState.FAILED)
    }
}
