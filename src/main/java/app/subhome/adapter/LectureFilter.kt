/*
 * Pairs each lecture filter's label string resource with the key sent in requests, none for
 * RECENT.
 */
package app.subhome.adapter

import com.peldenix.talvaren.R

enum class LectureFilter(val value: Int, val requestKey: String?) {
    RECENT(R.string.subhome_lecture_filter_recent, null),
    POPULAR(R.string.subhome_lecture_filter_popular, "popular"),
}
