/*
 * Forwards a response to the view model's delete response LiveData through postValue, so it may
 * run off the main thread.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class LearnResponseConsumer(private val viewModel: LearnRequestListViewModel) : Consumer<Response> {
    override fun accept(t: Response) {
        viewModel._deleteResponse.postValue(t)
    }
}
