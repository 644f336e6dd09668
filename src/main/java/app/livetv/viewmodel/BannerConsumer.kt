/*
 * Turns a banner response into presenter banners and sets them on the home view model's banner
 * live data; a null item becomes a default banner and a null list becomes an empty one.
 */
package app.livetv.viewmodel

import app.live.model.LiveEventBanner
import com.peldenix.gdny.repository.banner.model.BannerResponse
import com.peldenix.gdny.repository.banner.model.BannersItem
import com.peldenix.gdny.repository.banner.model.mapToPresenterModel
import io.reactivex.functions.Consumer

internal class BannerConsumer(private val homeViewModel: HomeViewModel): Consumer<BannerResponse> {

    override fun accept(response: BannerResponse) {
        homeViewModel.bannerLiveData.value = response.banners?.map { item: BannersItem? ->
            item?.let { it.mapToPresenterModel() } ?: LiveEventBanner()
        } ?: emptyList()
    }
}
