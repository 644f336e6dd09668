package app.search.viewmodel

import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * 강좌 화면 Consumer
 * 북마크 등록
 */
class LectureBookmarkResultConsumer(private val lecture: MarketPlaceModel, private val viewModel: LectureListViewModel, private val position: Int) : Consumer<Response> {
    override fun accept(r: Response) {
        // The item's bookmarked flag is set only when the server reports "ok", so the next
        // toggle removes the bookmark.
        if (r.meta.status == "ok") {

            lecture.currentUserActions?.bookmarked = true

        }
    }


}
