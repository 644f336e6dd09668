// Stand-in for PdfAttachment (chat.rocket:common, not served here): an encrypted (DRM) pdf file.
// JSON: id, title, title_link, size, updated_at (ISO 8601 text), drm_file_url, enc_init_vector,
// enc_key.
package chat.rocket.common.model.attachment

import com.squareup.moshi.Json

data class PdfAttachment(
    val id: Long,
    override val title: String? = null,
    @Json(name = "title_link") override val url: String = "",
    val size: Long = 0,
    @Json(name = "updated_at") val updatedAt: String = "",
    @Json(name = "drm_file_url") val drmFileUrl: String,
    @Json(name = "enc_init_vector") val encInitVector: String = "",
    @Json(name = "enc_key") val encKey: String = ""
) : FileAttachment()
