/*
 * Turns a banner response into one banner row and appends it to the view model's pickList. A null
 * or empty banner list adds nothing. Banners are the first step of each refresh chain, so the
 * banner row comes before the board picks.
 */
package app.material.pick

import app.feed.adapter3.BoardViewType
import app.feed.holder.BannerItemViewModel
import com.peldenix.gdny.repository.legacy.model.HomeBannerListResponse
import io.reactivex.functions.Consumer

class BannerListConsumer(private val viewModel: MaterialPickViewModel) : Consumer<HomeBannerListResponse> {

    @Throws(Exception::class)
    override fun accept(res: HomeBannerListResponse) {
        val banners = res.banners

        if (banners != null && banners.isNotEmpty()) {
            val itemViewModel = BannerItemViewModel(banners)
            val pickItem = MaterialPickItemViewModel(itemViewModel, BoardViewType.BANNER)
            viewModel.pickList.add(pickItem)
        }
    }
}
