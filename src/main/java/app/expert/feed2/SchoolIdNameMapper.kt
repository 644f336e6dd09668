/*
 * Maps an expert feed filter to a pair of its school id and school name.
 */
package app.expert.feed2

internal object SchoolIdNameMapper : androidx.arch.core.util.Function<ExpertUserFeedViewModel.ExpertUserFeedFilter, Pair<Long, String>> {

    override fun apply(v: ExpertUserFeedViewModel.ExpertUserFeedFilter) : Pair<Long, String> {
        return v.schoolId to v.schoolName
    }
}
