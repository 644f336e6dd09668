/*
 * Moshi adapter for Attribute. Reading walks one object field by field, matches the four known
 * names by index and skips any other field. Afterwards it resolves the type name against
 * AttributeType, ignoring case. Writing emits the type first, then only the fields that are not
 * null.
 */
package com.peldenix.gdny.post.md.util

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType
import chat.rocket.common.internal.nextStringOrNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import timber.log.Timber

/**
 * Reads and writes a block attribute as a JSON object with "type" (the type's name, in either
 * case), "value", "beginAt" and "endAt".
 */
class AttributeAdapter : JsonAdapter<Attribute>() {

    /**
     * The order here must match the indexes 0 to 3 in fromJson's when; selectName returns -1 for
     * any other name.
     */
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
        "type",
        "value",
        "beginAt",
        "endAt"
    )

    /**
     * Returns null for a JSON null and for an object whose type is missing or unknown.
     */
    override fun fromJson(reader: JsonReader): Attribute? {
        // A JSON null is consumed and returns null.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        reader.beginObject()

        var type: String? = null
        var value: String? = null
        var beginAt: Int? = null
        var endAt: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> type = nextStringOrNull(reader)
                1 -> value = nextStringOrNull(reader)
                2 -> beginAt = nextIntOrNull(reader)
                3 -> endAt = nextIntOrNull(reader)
                else -> {
                    // A failed selectName leaves the name unread, so nextName consumes it and
                    // skipValue drops its value.
                    Timber.d("Unknown/unmaped field at " + reader.nextName())
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Matching ignores case, so a type written in lowercase still finds an entry whose name is
        // uppercase. A missing type, which stays null, matches nothing.
        val attributeType = AttributeType.values().find { it.name.equals(type, ignoreCase = true) }
        if (attributeType == null) {
            Timber.d("Invalid Attribute type at ${reader.path} - type: $type")
            return null
        }
        return Attribute(attributeType, value, beginAt, endAt)
    }

    /**
     * Lets an explicit JSON null leave the position null instead of failing in nextInt.
     */
    private fun nextIntOrNull(reader: JsonReader): Int? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextInt()

    /**
     * Null fields are omitted, like PostEntityAdapter does for blocks.
     */
    override fun toJson(writer: JsonWriter, attribute: Attribute?) {
        // A null attribute is written as an empty object {} rather than JSON null.
        writer.beginObject()
        attribute?.let {
            writer.name("type")
            writer.value(it.type.toString())
            it.value?.let { value ->
                writer.name("value")
                writer.value(value)
            }
            it.beginAt?.let { beginAt ->
                writer.name("beginAt")
                writer.value(beginAt)
            }
            it.endAt?.let { endAt ->
                writer.name("endAt")
                writer.value(endAt)
            }
        }
        writer.endObject()
    }
}
