// Stand-in for DocAttachment of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here):
// a document linked by its title. JSON: title, description, title_link, title_link_download.
package chat.rocket.common.model.attachment

import com.squareup.moshi.Json

data class DocAttachment(
    override val title: String?,
    val description: String?,
    @Json(name = "title_link") override val url: String,
    @Json(name = "title_link_download") val titleLinkDownload: Boolean = true
) : FileAttachment()
