/*
 * Pairs a banner cover image URL with its matching origin URL.
 */
package app.curate.model

data class CurateBannerCover(
    val coverUrl: String,
    val originUrl: String
)
