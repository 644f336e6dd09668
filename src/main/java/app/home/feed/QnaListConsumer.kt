/*
 * Handles a Q&A list response by mapping its first board into a Q&A pick posted to the library
 * data; null or empty boards post nothing.
 */
package app.home.feed

import app.library.viewmodel.LibraryPickType
import com.peldenix.gdny.repository.legacy.model.QnAListResponse
import io.reactivex.functions.Consumer

/**
 * 최신 QNA 결과 처리
 */
internal class QnaListConsumer(private val viewModel: LibraryViewModel, private val page: Long) : Consumer<QnAListResponse> {
    override fun accept(t: QnAListResponse) {
        t.boards?.let {
            it.getOrNull(0)?.let {
                val pageOrder = page.compareTo(1L)
                viewModel.librarysData.postValue(
                    viewModel.libraryViewModelMapper.map(
                        it,
                        LibraryPickType.PICK_QA_1,
                        "Q&A"
                    )
                )
            }
        }

        // Runs whether or not a board was posted, so getMyLive follows either way.
        viewModel.getMyLive()
    }
}
