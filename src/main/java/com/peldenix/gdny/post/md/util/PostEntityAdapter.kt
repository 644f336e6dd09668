/*
 * Converts post body nodes to and from JSON objects with Moshi. fromJson reads the type, value and
 * attributes keys, then picks an Attachment2, Divider or Element from the type string. toJson
 * writes the same keys back from whichever node subtype it is given. In both directions, attribute
 * lists go through one list adapter taken from the Moshi instance at construction.
 */
package com.peldenix.gdny.post.md.util

import app.poll.attachment.Attachment2
import app.poll.attachment.Attribute
import app.poll.attachment.BlockType
import app.poll.attachment.Divider
import app.poll.attachment.Element
import app.poll.attachment.Node
import chat.rocket.common.internal.nextStringOrNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timber.log.Timber
import java.lang.reflect.ParameterizedType

typealias PostEntity = Node

class PostEntityAdapter(moshi: Moshi) : JsonAdapter<PostEntity>() {

    private val type: ParameterizedType = Types.newParameterizedType(List::class.java, Attribute::class.java)
    /**
     * Built once in the constructor, so every attribute list, whether read or written, uses the
     * adapter that Moshi provides for List<Attribute>.
     */
    private val attributeAdapter: JsonAdapter<List<Attribute>> = moshi.adapter(type)
    /**
     * The position of each name is the index selectName returns, so the 0, 1 and 2 branches in
     * fromJson depend on this order.
     */
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
        "type",
        "value",
        "attributes"
    )

    override fun fromJson(reader: JsonReader): PostEntity? {
        // A JSON null is consumed and mapped to a null node instead of failing at beginObject.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        reader.beginObject()

        var type: String? = null
        var value: String? = null
        var attributes: List<Attribute>? = null

        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> type =  nextStringOrNull(reader)
                1 -> value = nextStringOrNull(reader)
                2 -> attributes = attributeAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 without consuming an unmatched name, so nextName reads
                    // it here before skipValue drops its value.
                    Timber.d("Unknown/unmaped field at " + reader.nextName())
                    reader.skipValue()
                }
            }

        }
        reader.endObject()

        if (type != null) {
            // Only the exact upper-case or lower-case spellings match, so for example "Body" falls
            // through to the null result. A body with no value gets an empty string, and
            // attributes are copied into a mutable list.
            when (type) {
                "ATTACHMENT", "attachment" -> return Attachment2(BlockType.ATTACHMENT, attributes?.toMutableList())
                "divider", "DIVIDER" -> return Divider(BlockType.DIVIDER)
                "BODY", "body" -> return Element(BlockType.BODY, (value ?: ""), attributes?.toMutableList())
            }
        }
        // Reached for a missing type as well as for an unsupported one
        Timber.d("Invalid PostEntity type: supported are file and message at ${reader.path} - type: $type")

        return null
    }

    override fun toJson(writer: JsonWriter, node: PostEntity?) {
        writer.beginObject()

        // Keys whose property is null are left out, and Attachment2 never writes a value key. A
        // null node or any other node type produces an empty object.
        when (node) {
            is Element -> {
                node.type?.let {
                    writer.name("type")
                    writer.value(it.toString())
                }
                node.value?.let {
                    writer.name("value")
                    writer.value(it.toString())
                }
                node.attributes?.let {
                    writer.name("attributes")
                    attributeAdapter.toJson(writer, it)
                }
            }
            is Attachment2 -> {
                node.type?.let {
                    writer.name("type")
                    writer.value(it.toString())
                }
                node.attributes?.let {
                    writer.name("attributes")
                    attributeAdapter.toJson(writer, it)
                }
            }
            is Divider -> {
                node.type?.let {
                    writer.name("type")
                    writer.value(it.toString())
                }
            }
            else -> {}
        }
        writer.endObject()
    }
}
