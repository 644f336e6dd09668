/*
 * Maps a feed filter to its area pair, with sido first and gugun second, for the view model's area
 * LiveData.
 */
package app.expert.feed2

import androidx.arch.core.util.Function

internal object FilterToAreaMapper : Function<ExpertUserFeedViewModel.ExpertUserFeedFilter, Pair<String?, String?>> {
    override fun apply(input: ExpertUserFeedViewModel.ExpertUserFeedFilter): Pair<String?, String?> =
        Pair(input.sido, input.gugun)
}
