package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g_2

/**
 * Discards the delete result; failures go to DeleteBookmarkError.
 */
internal object IgnoreResponse : g_2<Response> {
    override fun accept(t: Response?) {}
}
