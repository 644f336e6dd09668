/*
 * Wraps the banner list that a BannerViewHolder pages through as one feed entry.
 */
package app.feed.holder

import app.feed.api.FeedTarget
import com.peldenix.gdny.repository.tutor.domain.Banners

data class BannerItemViewModel(val data: List<Banners>): FeedTarget
