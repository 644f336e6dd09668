// Stand-in for ImageAttachment of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here).
// JSON: title, description, title_link, title_link_download, image_url, image_type, image_size,
// image_preview (kept in [format]), image_width, image_height.
package chat.rocket.common.model.attachment

import com.squareup.moshi.Json

data class ImageAttachment(
    override val title: String?,
    val description: String?,
    @Json(name = "title_link") val titleLink: String?,
    @Json(name = "title_link_download") val titleLinkDownload: Boolean = true,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "image_type") val imageType: String? = null,
    @Json(name = "image_size") val imageSize: Long? = null,
    @Json(name = "image_preview") val format: String? = null,
    @Json(name = "image_width") val imageWidth: Long? = null,
    @Json(name = "image_height") val imageHeight: Long? = null
) : FileAttachment() {
    override val url: String get() = imageUrl
    val type: String? get() = imageType
    val size: Long? get() = imageSize
    val imagePreview: String? get() = format
    override val thumbnailUrl: String? get() = format
}
