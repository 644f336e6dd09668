/*
 * Handles a successful market-place response. It stores the response counts on the data source for
 * the next request, converts each content entry to a MarketPlaceModel by its content_type, and
 * passes the list and the next key to the paging callback.
 */
package app.marketplace.paging

import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.model.MarketPlaceResponse
import io.reactivex.functions.Consumer

class SearchResultHandler(
    private val dataSource: MarketPlaceDataSource,
    private val callback: (List<MarketPlaceModel?>?, Long?)->Unit
) : Consumer<MarketPlaceResponse> {

    /**
     * Counts are stored before mapping so that loadAfter sends them back on its next call. With
     * nextPage at 1, an all_count of "40" and a used_count of "20" give key 2, while equal counts
     * give null.
     */
    override fun accept(response: MarketPlaceResponse) {
        dataSource.count = response.meta.all_count
        dataSource.usedCount = response.meta.used_count

        val data = response?.contents?.map {
            // Each content_type reads its own payload field; an unknown type maps to null, so the
            // list keeps its size but holds a null entry.
            val item = when(it.content_type) {
                "Channel" -> MarketPlaceModel.mapper(it.channel)
                "AlteRio" -> MarketPlaceModel.mapper(it.question)
                "Meet" -> MarketPlaceModel.mapper(it.meet)
                "Board" -> MarketPlaceModel.mapper(it.board)
                "Media" -> MarketPlaceModel.mapper(it.media)
                "class_lecture_ranking3" -> MarketPlaceModel.mapper(it.class_lecture_ranking3_picks)
                "secret_board_ranking3" -> MarketPlaceModel.mapper(it.secret_board_ranking3_picks)
                "all_tutor_ranking3" -> MarketPlaceModel.mapper(it.all_tutor_ranking3_picks)
                "StudyClass" -> MarketPlaceModel.mapper(it.study_class)
                "all_channel_ranking3" -> MarketPlaceModel.mapper(it.all_channel_ranking3_picks)
                "Lecture" -> MarketPlaceModel.mapper(it.lecture)
                else -> null
            }
            item
        }
        // a next page key is only given while unused items remain
        callback(data, if(response.meta.all_count == response.meta.used_count) null else dataSource.nextPage + 1)
    }

}
