/*
 * Handles a quarovex page by setting totalPage, or 1 when meta.total_page is null. It then maps
 * non-null boards as TYPE_KONWHOW rows and posts them; null boards post nothing.
 */
package app.feed.callbacks

import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import app.viewmore.mapper.FeedType
import io.reactivex.functions.Consumer

class QuarovexBoardsConsumer(private val viewModel: FeedViewModel): Consumer<HomeFeedNewResponse> {
    override fun accept(response: HomeFeedNewResponse) {
        viewModel.totalPage = response.meta.total_page ?: 1
        response.boards?.let {
            viewModel.mutableViewMoreDatas.postValue(viewModel.viewModelMapper.map(it, FeedType.TYPE_KONWHOW,"노하우"))
        }
    }
}
