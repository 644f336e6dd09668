/*
 * Success consumer for saving a bookmark; it ignores the response.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object SaveBookmarkSuccess : Consumer<Response> {
    override fun accept(t: Response?) {
    }
}
