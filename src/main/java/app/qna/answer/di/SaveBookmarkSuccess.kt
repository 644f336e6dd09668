package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g_2

/**
 * A successful bookmark save needs no follow-up here.
 */
internal object SaveBookmarkSuccess : g_2<Response> {
    override fun accept(t: Response?) {
    }
}
