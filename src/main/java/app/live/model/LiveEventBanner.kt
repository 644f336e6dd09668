/*
 * Value holder for a banner's open flag and two URL strings, defaulting to empty.
 */
package app.live.model

data class LiveEventBanner(
        val open: Boolean = false,
        val originUrl: String = "",
        val coverUrls: String = ""
)
