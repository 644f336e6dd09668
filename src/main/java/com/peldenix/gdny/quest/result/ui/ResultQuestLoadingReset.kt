/*
 * Invoking this posts false to _questResultNotOpen on the view model held by the given
 * QuestResultSuccessHandler.
 */
package com.peldenix.gdny.quest.result.ui

class ResultQuestLoadingReset(private val resultViewModel : QuestResultSuccessHandler): () -> Unit {
    override fun invoke() {
        resultViewModel.viewModel._questResultNotOpen.postValue(false)
    }

}
