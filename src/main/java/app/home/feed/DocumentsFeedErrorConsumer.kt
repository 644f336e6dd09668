package app.home.feed

import f.a.d.g_2
import m.a.b_2

/**
 * The QnA timeline still loads after a documents failure.
 */
class DocumentsFeedErrorConsumer(private val viewModel: LibraryViewModel) : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
        viewModel.getTimeLineQnaData()
    }
}
