/*
 * Logs a fixed message when loading all quest data fails and posts the failure to the view model's
 * error state.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class QuestAllLoadErrorWithViewModelConsumer(private val viewModel: QuestDetailViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("loadQuestDatAll Error.")
        // The posted triple is 0, empty text and the error message, with the message empty when
        // the throwable has none.
        viewModel.errorStateData.postValue(Triple(0L, "", throwable.message.orEmpty()))
    }
}
