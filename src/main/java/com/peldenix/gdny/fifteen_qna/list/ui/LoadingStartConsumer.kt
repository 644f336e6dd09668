/*
 * Posts true to qnaLoadingState on subscription, which fetchData checks to skip page requests
 * until it is cleared.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadingStartConsumer(private val viewModel: LandeMexListViewModel): Consumer<Disposable> {

    override fun accept(disposable: Disposable?) {
        viewModel.qnaLoadingState.postValue(true)
    }
}
