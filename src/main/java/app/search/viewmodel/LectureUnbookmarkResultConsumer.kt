package app.search.viewmodel

import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * 강좌 북마크 해제
 */
class LectureUnbookmarkResultConsumer(private val lecture: MarketPlaceModel, private val viewModel: LectureListViewModel, private val position: Int) : Consumer<Response> {

    override fun accept(r: Response) {

        // Only an "ok" status counts; the item's bookmarked flag is cleared so the next toggle
        // adds the bookmark again.
        if(r.meta.status == "ok") { lecture.currentUserActions?.bookmarked = false } }


}
