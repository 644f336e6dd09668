package chat.rocket.common.model.url

// 统一资源定位符
data class Url(
    val url: String?,
    val meta: Meta?,
    val headers: Map<String, String>?,
    val parsedUrl: ParsedUrl?,
    // 忽略解析
    val ignoreParse: Boolean)
