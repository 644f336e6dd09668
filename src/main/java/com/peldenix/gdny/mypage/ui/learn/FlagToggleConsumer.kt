/*
 * On each successful response, passes the negation of the stored loading flag to the callback.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * loading is fixed at construction, so every response sends the same value.
 */
internal class FlagToggleConsumer(private val callback: (Boolean) -> Unit, private val loading:Boolean) : Consumer<Response> {
    override fun accept(t: Response) {
        callback(!loading)
    }
}
