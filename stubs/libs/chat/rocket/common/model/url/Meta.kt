// Stand-in for Meta of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here): the page
// metadata of a link preview (Url.meta), kept as the raw name -> text map the server sends.
package chat.rocket.common.model.url

data class Meta(val raw: Map<String, String>) {
    /** Open Graph first, then Twitter card, then the plain page values. */
    val title: String? get() = first("ogTitle", "twitterTitle", "title", "pageTitle")
    val description: String? get() = first("ogDescription", "twitterDescription", "description")
    val imageUrl: String? get() = first("ogImage", "twitterImage", "image", "imageUrl")

    private fun first(vararg names: String): String? =
        names.asSequence().mapNotNull { raw[it] }.firstOrNull { it.isNotEmpty() }
}
