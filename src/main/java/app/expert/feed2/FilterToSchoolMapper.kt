/*
 * Maps a feed filter to its school id and school name pair, which the view model's school LiveData
 * emits.
 */
package app.expert.feed2

import androidx.arch.core.util.Function

internal object FilterToSchoolMapper : Function<ExpertUserFeedViewModel.ExpertUserFeedFilter, Pair<Long?, String?>> {
    override fun apply(input: ExpertUserFeedViewModel.ExpertUserFeedFilter): Pair<Long?, String?> =
        Pair(input.schoolId, input.schoolName)
}
