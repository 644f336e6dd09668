// Stand-in for AttachmentAdapterFactory of the Rocket.Chat Kotlin SDK (chat.rocket:common, not
// served here). Reads an attachment object as the subtype its fields name: image_url -> image,
// video_url -> video, audio_url -> audio, drm_file_url -> pdf, else title_link -> document.
// Writes any attachment with its own subtype's fields. An object of no known kind is logged and
// left out of attachment lists (read alone it gives null).
package chat.rocket.common.internal

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.FileAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.PdfAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import chat.rocket.common.util.Logger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

class AttachmentAdapterFactory(private val logger: Logger) : JsonAdapter.Factory {

    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (rawType in SUBTYPES) {
            @Suppress("UNCHECKED_CAST")
            return (kotlinFactory.create(rawType, annotations, moshi) as JsonAdapter<Any>).nullSafe()
        }
        if (rawType == Attachment::class.java || rawType == FileAttachment::class.java) {
            return AttachmentAdapter(moshi).nullSafe()
        }
        if ((rawType == List::class.java || rawType == Collection::class.java) && type is java.lang.reflect.ParameterizedType) {
            val element = Types.getRawType(type.actualTypeArguments[0])
            if (element == Attachment::class.java || element == FileAttachment::class.java) {
                return AttachmentListAdapter(AttachmentAdapter(moshi)).nullSafe()
            }
        }
        return null
    }

    private inner class AttachmentAdapter(private val moshi: Moshi) : JsonAdapter<Attachment>() {

        override fun fromJson(reader: JsonReader): Attachment? {
            val kind = kindOf(reader.peekJson())
            if (kind == null) {
                logger.debug { "Skipping attachment of unknown kind at ${reader.path}" }
                reader.skipValue()
                return null
            }
            return moshi.adapter(kind).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: Attachment?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            (moshi.adapter(value.javaClass) as JsonAdapter<Attachment>).toJson(writer, value)
        }

        /** Reads the object's field names only; the caller's reader is not moved. */
        private fun kindOf(peek: JsonReader): Class<out Attachment>? {
            if (peek.peek() != JsonReader.Token.BEGIN_OBJECT) return null
            val names = HashSet<String>()
            peek.beginObject()
            while (peek.hasNext()) {
                val name = peek.nextName()
                if (peek.peek() != JsonReader.Token.NULL) names.add(name)
                peek.skipValue()
            }
            peek.close()
            return when {
                "image_url" in names -> ImageAttachment::class.java
                "video_url" in names -> VideoAttachment::class.java
                "audio_url" in names -> AudioAttachment::class.java
                "drm_file_url" in names -> PdfAttachment::class.java
                "title_link" in names -> DocAttachment::class.java
                else -> null
            }
        }
    }

    private class AttachmentListAdapter(private val element: JsonAdapter<Attachment>) : JsonAdapter<List<Attachment>>() {

        override fun fromJson(reader: JsonReader): List<Attachment>? {
            val list = ArrayList<Attachment>()
            reader.beginArray()
            while (reader.hasNext()) {
                element.fromJson(reader)?.let { list.add(it) }
            }
            reader.endArray()
            return list
        }

        override fun toJson(writer: JsonWriter, value: List<Attachment>?) {
            writer.beginArray()
            value?.forEach { element.toJson(writer, it) }
            writer.endArray()
        }
    }

    private companion object {
        val SUBTYPES = setOf(ImageAttachment::class.java, VideoAttachment::class.java,
            AudioAttachment::class.java, DocAttachment::class.java, PdfAttachment::class.java)
    }
}
