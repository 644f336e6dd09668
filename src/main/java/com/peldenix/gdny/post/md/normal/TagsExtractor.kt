/*
 * Rx mapping step that reduces a TagsResponse to its plain list of tags.
 */
package com.peldenix.gdny.post.md.normal

import com.peldenix.gdny.repository.legacy.model.TagsResponse
import io.reactivex.functions.Function

object TagsExtractor : Function<TagsResponse, List<String>> {
    override fun apply(response: TagsResponse): List<String> = response.tags
}
