/*
 * Handles a live list response by mapping its first media item into a live pick posted to the
 * library data.
 */
package app.home.feed

import app.library.viewmodel.LibraryPickType
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import io.reactivex.functions.Consumer

/**
 * 최신 LIVE 결과 처리
 */
internal class MadeLiveConsumer(private val viewModel: LibraryViewModel) : Consumer<MadeLiveListResponse> {
    override fun accept(t: MadeLiveListResponse) {
        t.media?.let {
            it.getOrNull(0)?.let {
                viewModel.librarysData.postValue(
                    viewModel.libraryViewModelMapper.map(
                        it,
                        LibraryPickType.PICK_LIVE_1,
                        "영상"
                    )
                )
            }
        }
        // Runs even when media is null or empty, so the class list still loads.
        viewModel.getClassList()
    }
}
