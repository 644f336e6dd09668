// Stand-in for TimestampAdapter of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served
// here): the adapter for @ISO8601Date Long fields. Reads ISO 8601 text, epoch milliseconds (as a
// number or numeric text) or a {"$date": millis} object; writes ISO 8601 text.
package chat.rocket.common.internal

import chat.rocket.common.util.CalendarISO8601Converter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class TimestampAdapter(private val converter: CalendarISO8601Converter) : JsonAdapter<Long>() {

    override fun fromJson(reader: JsonReader): Long? {
        return when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<Long>()
            JsonReader.Token.NUMBER -> reader.nextLong()
            JsonReader.Token.STRING -> {
                val text = reader.nextString()
                text.toLongOrNull() ?: try {
                    converter.toTimestamp(text)
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("${e.message} at ${reader.path}")
                }
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                var value: Long? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.nextName() == "\$date") value = reader.nextLong() else reader.skipValue()
                }
                reader.endObject()
                value ?: throw JsonDataException("Expected \$date at ${reader.path}")
            }
            else -> throw JsonDataException("Expected a date but was ${reader.peek()} at ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value: Long?) {
        if (value == null) writer.nullValue() else writer.value(converter.fromTimestamp(value))
    }
}
