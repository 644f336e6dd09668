/*
 * Stores the LecturesResponse page count, using 1 when total_page is null, then posts its lectures
 * mapped as TYPE_CLASS items with a fixed label.
 */
package app.feed.callbacks

import app.viewmore.mapper.FeedType
import com.peldenix.gdny.repository.library.model.LecturesResponse
import io.reactivex.functions.Consumer

internal class LectureListConsumer1(val viewModel: FeedViewModel) : Consumer<LecturesResponse> {
    override fun accept(resp: LecturesResponse) {
        viewModel.totalPage = resp.meta.total_page?:1
        // If lectures is null, run is skipped and null itself is posted.
        viewModel.mutableViewMoreDatas.postValue(resp.lectures?.run { viewModel.viewModelMapper.mapLectures(this, FeedType.TYPE_CLASS, "인강") } )
    }
}
