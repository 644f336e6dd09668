// Stand-in for CommonJsonAdapterFactory of the Rocket.Chat Kotlin SDK (chat.rocket:common, not
// served here; a Kotshi factory there). Gives Moshi adapters for the SDK's Kotlin model classes in
// chat.rocket.common.model (Message, Url, ParsedUrl, CurrentUserActions ...), honouring their @Json
// names, qualifiers (@ISO8601Date, @EnsuresBoolean), nullability and defaults through moshi-kotlin.
// Attachments and Meta have their own adapters (AttachmentAdapterFactory, MetaJsonAdapter).
package chat.rocket.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Modifier
import java.lang.reflect.Type

class CommonJsonAdapterFactory private constructor() : JsonAdapter.Factory {

    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        val name = rawType.name
        if (!name.startsWith(MODEL_PACKAGE) || name.startsWith(ATTACHMENT_PACKAGE)) return null
        if (rawType.isInterface || rawType.isEnum || Modifier.isAbstract(rawType.modifiers)) return null
        if (!rawType.isAnnotationPresent(Metadata::class.java)) return null
        return kotlinFactory.create(type, annotations, moshi)
    }

    companion object {
        private const val MODEL_PACKAGE = "chat.rocket.common.model."
        private const val ATTACHMENT_PACKAGE = "chat.rocket.common.model.attachment."

        @JvmField
        val INSTANCE: JsonAdapter.Factory = CommonJsonAdapterFactory()
    }
}
