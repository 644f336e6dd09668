package com.peldenix.gdny.fifteen_qna.list.ui

import f.a.b.Disposable
import f.a.d.Consumer

internal class LoadingStartConsumer(private val viewModel: LandeMexListViewModel): Consumer<Disposable> {

    /**
     * Runs on subscribe, so fetchData ignores further calls until the request ends.
     */
    override fun accept(disposable: Disposable?) {
        viewModel.qnaLoadingState.postValue(true)
    }
}
