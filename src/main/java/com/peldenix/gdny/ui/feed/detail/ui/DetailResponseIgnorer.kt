/*
 * RxJava success consumer that takes a Response and ignores it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object DetailResponseIgnorer : Consumer<Response> {
    override fun accept(t: Response) {
    }
}
