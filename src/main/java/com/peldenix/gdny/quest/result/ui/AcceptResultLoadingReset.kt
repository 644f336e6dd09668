/*
 * Invoking this posts false to _questResultNotOpen on the view model held by the given
 * UserResultAcceptSuccessHandler.
 */
package com.peldenix.gdny.quest.result.ui

class AcceptResultLoadingReset(private val resultViewModel : UserResultAcceptSuccessHandler): () -> Unit {
    override fun invoke() {
        resultViewModel.viewModel._questResultNotOpen.postValue(false)
    }

}
