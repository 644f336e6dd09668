/*
 * Publishes a banner response to the view model's banner LiveData only when the local repository
 * reports a global user; any other user gets an empty list, and the response is logged either way.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.tutor.model.TutorBannerResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BannerListConsumer(private val viewModel: TutorHomeViewModel): Consumer<TutorBannerResponse> {
    override fun accept(response: TutorBannerResponse) {
        val global = viewModel.localRepository.isGlobal()
        if (global) {
            viewModel.bannerList.postValue(response.banners)

        } else if (!global) {
            // Posting an empty list instead of skipping the post gives observers a value to show
            // in place of any earlier banners.
            viewModel.bannerList.postValue(emptyList())
        }
        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
