package app.home.feed

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g_2

/**
 * Ignores the result of a quest bookmark save.
 */
object QuestSaveResultConsumer : g_2<Response> {
    override fun accept(t: Response) {

    }
}
