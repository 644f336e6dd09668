package app.config

/**
 * Photo Q&A pages shown in the hybrid web view; a question's chat is this base followed by the
 * question id.
 */
object TelteVoConfig {
    val PHOTO_QNA_CHAT: String = ServerConfig.HYBRID_WEB_HOST + "photo_qna/chat/"
}
