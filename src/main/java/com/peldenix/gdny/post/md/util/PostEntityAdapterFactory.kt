package com.peldenix.gdny.post.md.util

import app.poll.attachment.Attribute
import app.poll.attachment.Node
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * A factory to create the appropriate JSON adapter for
 * {@link Node} and {@link Attribute}.
 */
class PostEntityAdapterFactory : JsonAdapter.Factory {

    /**
     * Only Node and Attribute get custom adapters; returning null for any other type lets Moshi
     * fall back to its other adapters.
     */
    override fun create(type: Type?, set: Set<Annotation>?, moshi: Moshi): JsonAdapter<*>? {

        return when (type) {
            // The Moshi instance is passed on so nested values can be parsed with adapters from
            // the same registry.
            Node::class.java -> PostEntityAdapter(moshi)
            Attribute::class.java -> AttributeAdapter()
            else -> null
        }
    }
}
