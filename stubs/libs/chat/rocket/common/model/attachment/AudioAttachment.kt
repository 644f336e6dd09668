// Stand-in for AudioAttachment of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here).
// JSON: title, description, title_link, title_link_download, audio_url, audio_type, audio_size.
package chat.rocket.common.model.attachment

import com.squareup.moshi.Json

data class AudioAttachment(
    override val title: String?,
    val description: String?,
    @Json(name = "title_link") val titleLink: String?,
    @Json(name = "title_link_download") val titleLinkDownload: Boolean = true,
    @Json(name = "audio_url") val audioUrl: String,
    @Json(name = "audio_type") val audioType: String? = null,
    @Json(name = "audio_size") val audioSize: Long? = null
) : FileAttachment() {
    override val url: String get() = audioUrl
    val type: String? get() = audioType
    val size: Long? get() = audioSize
}
