/*
 * Reports any successful response to the listener as true; the response contents are ignored.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class ListenerSuccessConsumer(private val listener: (Boolean) -> Unit) : Consumer<Response> {
    override fun accept(response: Response) {
        listener(true)
    }
}
