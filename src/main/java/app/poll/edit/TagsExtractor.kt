/*
 * Maps a TagsResponse to its tags list, for use as an RxJava map step.
 */
package app.poll.edit

import com.peldenix.gdny.repository.legacy.model.TagsResponse
import io.reactivex.functions.Function

object TagsExtractor : Function<TagsResponse, List<String>> {
    override fun apply(response: TagsResponse): List<String> {
        return response.tags
    }
}
