/*
 * Invoking this posts false to _questResultNotOpen on the view model held by the given
 * UserResultSuccessHandler.
 */
package com.peldenix.gdny.quest.result.ui

class UserResultLoadingReset(private val resultViewModel : UserResultSuccessHandler): () -> Unit {
    override fun invoke() {
        resultViewModel.viewModel._questResultNotOpen.postValue(false)
    }

}
