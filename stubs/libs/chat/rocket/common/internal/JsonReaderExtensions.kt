// Stand-in for nextStringOrNull of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served
// here): reads the next string value, or consumes a JSON null and gives null.
package chat.rocket.common.internal

import com.squareup.moshi.JsonReader

fun nextStringOrNull(reader: JsonReader): String? {
    return if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull<String>()
    } else {
        reader.nextString()
    }
}
