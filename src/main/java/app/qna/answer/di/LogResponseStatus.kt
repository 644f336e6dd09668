package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g_2
import m.a.b_2

/**
 * Logs the response's meta status and nothing else.
 */
internal object LogResponseStatus : g_2<Response> {
    override fun accept(t: Response) {
        b_2.d(t.meta.status)
    }
}
