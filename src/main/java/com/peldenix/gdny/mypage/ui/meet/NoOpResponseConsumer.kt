/*
 * Ignores every Response, serving as a success handler that needs no result.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object NoOpResponseConsumer : Consumer<Response> {
    override fun accept(t: Response) {
        // noop
    }
}
