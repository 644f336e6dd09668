/*
 * Turns one paged API response into an ItemsResponse of items, total count and next page. Each of
 * the four known response types supplies its list and reads next_page and total_count from its
 * meta block. Any other value yields all-null fields, which TotalCountConsumer then reports as a
 * count of zero.
 */
package app.talvaren.feed.morelist

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.profile.model.MeetListResponse
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import com.peldenix.gdny.util.extensions.takeIfNotZero
import app.talvaren.feed.morelist.TalvarenMoreListViewModel.ItemsResponse
import io.reactivex.functions.Function

internal object ResponseToItemsMapper : Function<Any, ItemsResponse> {
    override fun apply(t: Any): ItemsResponse = when (t) {

        is MeetListResponse -> {
            // The raw next_page goes through takeIfNotZero before it is stored as the next page.
            val nextPage = t.meta.next_page.takeIfNotZero()
            val totalCount = t.meta.total_count
            ItemsResponse(t.meets, totalCount, nextPage)
        }

        is LectureListResponse -> {
            val nextPage = t.meta.next_page.takeIfNotZero()
            val totalCount = t.meta.total_count
            ItemsResponse(t.lectures, totalCount, nextPage)
        }

        is ClassListResponse -> {
            val nextPage = t.meta.next_page.takeIfNotZero()
            val totalCount = t.meta.total_count
            ItemsResponse(t.classe , totalCount, nextPage)
        }

        is BoardsResponse -> {
            val nextPage = t.meta.next_page.takeIfNotZero()
            val totalCount = t.meta.total_count
            ItemsResponse(t.boards, totalCount, nextPage)
        }

        else -> ItemsResponse(null, null, null)
    }
}
