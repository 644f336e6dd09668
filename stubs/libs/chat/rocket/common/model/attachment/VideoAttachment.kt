// Stand-in for VideoAttachment of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here).
// JSON: title, description, title_link, title_link_download, video_url, video_type, video_size,
// video_thumb_url, sub_title (a subtitle file url).
package chat.rocket.common.model.attachment

import com.squareup.moshi.Json

data class VideoAttachment(
    override val title: String?,
    val description: String?,
    @Json(name = "title_link") val titleLink: String?,
    @Json(name = "title_link_download") val titleLinkDownload: Boolean = true,
    @Json(name = "video_url") val videoUrl: String,
    @Json(name = "video_type") val videoType: String? = null,
    @Json(name = "video_size") val videoSize: Long? = null,
    @Json(name = "video_thumb_url") val videoThumbUrl: String? = null,
    @Json(name = "sub_title") val subTitle: String? = null
) : FileAttachment() {
    override val url: String get() = videoUrl
    val type: String? get() = videoType
    val size: Long? get() = videoSize
    val thumbUrl: String? get() = videoThumbUrl
    override val thumbnailUrl: String? get() = videoThumbUrl
}
