/*
 * Reports success to the callback for any Response, without reading what it contains.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class SuccessCallbackConsumerD(val callback: (success: Boolean) -> Unit) : Consumer<Response> {
    override fun accept(response: Response) {
        callback(true)
    }
}
