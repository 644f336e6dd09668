/*
 * RxJava map function that returns the tags list held in a TagsResponse, without filtering it.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.legacy.model.TagsResponse
import io.reactivex.functions.Function

object TagsFromResponseMapper : Function<TagsResponse, List<String>> {
    override fun apply(response: TagsResponse): List<String> {
        return response.tags
    }
}
