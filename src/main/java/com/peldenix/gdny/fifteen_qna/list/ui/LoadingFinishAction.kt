/*
 * Posts false to qnaLoadingState when the paged feed request finishes.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import io.reactivex.functions.Action

internal class LoadingFinishAction(private val viewModel: LandeMexListViewModel): Action {

    override fun run() {
        viewModel.qnaLoadingState.postValue(false)
    }
}
