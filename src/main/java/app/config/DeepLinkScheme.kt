package app.config

/**
 * The deep-link scheme table the server hands out (remote config "scheme_matching_info", the same
 * fields as SchemePrefixData). MainActivity clears and refills it from the saved or fetched config;
 * Uri.getDeepLinkScheme reads it to turn a web link into an app link. Until a config is applied the
 * table is empty, so every link is left as it is.
 */
object DeepLinkScheme {
    var scheme_prefix_web: String = ""
    var scheme_prefix_app: String = "talvaren://"

    // Web path suffix -> app path; the first key in insertion order that matches wins.
    val scheme_matching: MutableMap<String, String> = LinkedHashMap()
    val scheme_event_url: MutableList<String> = ArrayList()
    val scheme_external_url: MutableList<String> = ArrayList()
}
