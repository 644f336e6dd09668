/*
 * Builds a banner item from a banner list response and stores it on the view model's pick field,
 * keyed by the banner ids.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomeBannerItem as BannerItem
import com.peldenix.gdny.repository.legacy.model.HomeBannerListResponse
import io.reactivex.functions.Consumer

class BannerCacheKeyConsumer(val viewModel: LectureViewModel) : Consumer<HomeBannerListResponse> {
    override fun accept(t: HomeBannerListResponse) {
        t.banners?.let { leagues ->
            leagues.takeIf { it.isNotEmpty() }?.let { banners ->
                // Key is the prefix followed by every banner id
                val prefix = "lecture_banner"
                // Ids 3 and 7 give lecture_banner_3_7; a null or empty list leaves pick untouched.
                val key = banners.fold(prefix) { cache, banner ->
                    cache + "_" + banner.id.toString()
                }
                viewModel.pick = BannerItem(key, banners)
            }
        }
    }
}
