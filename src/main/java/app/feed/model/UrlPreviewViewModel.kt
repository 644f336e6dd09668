/*
 * Carries the title, link, description and thumbnail of a URL preview, where any field may be
 * null.
 */
package app.feed.model

data class UrlPreviewViewModel(
        val title: CharSequence?,
        val titleLink: String?,
        val description: CharSequence?,
        val thumbUrl: String?
)
