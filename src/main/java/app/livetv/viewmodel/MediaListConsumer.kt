/*
 * Receives the two top-media responses as a list, live first and VOD second, maps each response's
 * media to marketplace models and posts them to the home view model; a null media list posts
 * nothing.
 */
package app.livetv.viewmodel

import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import io.reactivex.functions.Consumer

internal class MediaListConsumer(private val homeViewModel: HomeViewModel): Consumer<List<MediaListResponse?>> {

    override fun accept(responses: List<MediaListResponse?>) {
        val live = responses[0] as MediaListResponse
        val vod = responses[1] as MediaListResponse

        live?.let {
            it.media?.map{ MarketPlaceModel.mapper(it)}?.let { homeViewModel.liveData.postValue(it) }
        }

        vod?.let {
            it.media?.map{ MarketPlaceModel.mapper(it)}?.let { homeViewModel.vodData.postValue(it) }
        }
    }
}
