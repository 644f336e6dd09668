// Stand-in for EnsuresBooleanAdapter of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served
// here): reads Boolean fields marked @EnsuresBoolean that servers send as true/false, 1/0 or
// "true"/"1"/"false"/"0". The qualifier class is the app's own (chat/rocket/common/internal/
// EnsuresBoolean.kt), so it is matched by name and this file builds without it.
package chat.rocket.common.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class EnsuresBooleanAdapter : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != Boolean::class.javaObjectType && type != Boolean::class.javaPrimitiveType) return null
        if (annotations.size != 1 || annotations.first().annotationClass.java.name != QUALIFIER) return null
        val adapter = EnsuredBoolean()
        return if (type == Boolean::class.javaObjectType) adapter.nullSafe() else adapter
    }

    private class EnsuredBoolean : JsonAdapter<Boolean>() {

        override fun fromJson(reader: JsonReader): Boolean {
            return when (reader.peek()) {
                JsonReader.Token.BOOLEAN -> reader.nextBoolean()
                JsonReader.Token.NUMBER -> reader.nextDouble() != 0.0
                JsonReader.Token.STRING -> when (val text = reader.nextString().trim().toLowerCase()) {
                    "true", "1" -> true
                    "false", "0", "" -> false
                    else -> throw JsonDataException("Expected a boolean but was \"$text\" at ${reader.path}")
                }
                else -> throw JsonDataException("Expected a boolean but was ${reader.peek()} at ${reader.path}")
            }
        }

        override fun toJson(writer: JsonWriter, value: Boolean?) {
            writer.value(value)
        }
    }

    private companion object {
        const val QUALIFIER = "chat.rocket.common.internal.EnsuresBoolean"
    }
}
