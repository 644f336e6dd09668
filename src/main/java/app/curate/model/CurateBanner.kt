/*
 * Holds one banner's id and its optional list of cover images.
 */
package app.curate.model

data class CurateBanner(
    val bannerId: Long,
    val cover: List<CurateBannerCover>?
)
