/*
 * Handles a channel response by mapping its first channel into a challenge pick posted to the view
 * model's library data.
 */
package app.home.feed

import app.library.viewmodel.LibraryPickType
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import io.reactivex.functions.Consumer

/**
 * 최신 Challenge 결과 처리
 */
internal class ChannelConsumer(private val viewModel: LibraryViewModel) : Consumer<ChannelsResponse> {
    override fun accept(t: ChannelsResponse) {
        t.channels.getOrNull(0)?.let {
            viewModel.librarysData.postValue(
                viewModel.libraryViewModelMapper.map(
                    it,
                    LibraryPickType.PICK_CHALLENGE_1,
                    "퀘스트"
                )
            )
        }
        // Called even when no channel was posted, so the next load still starts.
        viewModel.getQuaroVexData()
    }
}
