package app.home.feed

import f.a.d.g_2
import m.a.b_2

/**
 * Documents still load after a know-how failure, so the chain goes on.
 */
class QuaroVexFeedErrorConsumer(private val viewModel: LibraryViewModel) : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
        viewModel.getDocumentsData()
    }
}
