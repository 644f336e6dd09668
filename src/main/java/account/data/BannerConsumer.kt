/*
 * Copies a received banner list into the view model's banners, unless that list is null or empty.
 */
package account.data

import com.peldenix.gdny.repository.legacy.model.HomeBannerListResponse
import io.reactivex.functions.Consumer

internal class BannerConsumer(private val viewModel : LoungeViewModel) : Consumer<HomeBannerListResponse>{
    override fun accept(t: HomeBannerListResponse) {
        // Null and empty lists both return here, so the banners set earlier stay in place.
        if(t.banners?.isEmpty() ?: true) return
        viewModel.banners.value = t.banners
    }
}
