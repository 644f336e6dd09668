// Stand-in for ParsedUrl of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here): the
// parts of a link that the server parsed (Url.parsedUrl); read and written by CommonJsonAdapterFactory.
package chat.rocket.common.model.url

data class ParsedUrl(
    val protocol: String? = null,
    val host: String? = null,
    val hostname: String? = null,
    val port: String? = null,
    val pathname: String? = null,
    val search: String? = null,
    val hash: String? = null
)
