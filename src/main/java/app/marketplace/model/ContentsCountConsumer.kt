/*
 * Turns a marketplace contents-count response into a MarketPlaceContentsCount and posts it to the
 * view model's contentsCount LiveData.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.legacy.model.MarketPlaceHomeContentsCountResponse
import io.reactivex.functions.Consumer

class ContentsCountConsumer(private val viewModel:MarketPlaceViewModel) : Consumer<MarketPlaceHomeContentsCountResponse>{
    override fun accept(t: MarketPlaceHomeContentsCountResponse?) {
        // A null response posts nothing, so contentsCount keeps its previous value.
        t?.let{
            val contentsCount = MarketPlaceViewModel.MarketPlaceContentsCount(viewerCount = it.total_viewer_count
                                                       ,postCount = it.total_post_count)
            // postValue lets this run off the main thread.
            viewModel.contentsCount.postValue(contentsCount)
        }
    }

}
