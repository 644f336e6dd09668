package app.tutor.home.viewmodel

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs the error only; bannerList keeps its last value.
 */
internal object BannerErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getBanners $e")
    }
}
