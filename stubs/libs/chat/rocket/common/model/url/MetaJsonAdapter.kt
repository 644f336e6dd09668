// Stand-in for MetaJsonAdapter of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served
// here): reads a "meta" object into Meta, keeping the string-valued entries and skipping others.
package chat.rocket.common.model.url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class MetaJsonAdapter : JsonAdapter<Meta>() {

    override fun fromJson(reader: JsonReader): Meta? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val raw = LinkedHashMap<String, String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (reader.peek()) {
                JsonReader.Token.STRING, JsonReader.Token.NUMBER -> raw[name] = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Meta(raw)
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        for ((name, text) in value.raw) writer.name(name).value(text)
        writer.endObject()
    }

    companion object {
        @JvmField
        val ADAPTER_FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
            if (annotations.isEmpty() && Types.getRawType(type) == Meta::class.java) MetaJsonAdapter().nullSafe() else null
        }
    }
}
