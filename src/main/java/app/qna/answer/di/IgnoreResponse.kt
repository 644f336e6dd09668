/*
 * Success consumer that accepts a response and does nothing with it.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object IgnoreResponse : Consumer<Response> {
    override fun accept(t: Response?) {}
}
