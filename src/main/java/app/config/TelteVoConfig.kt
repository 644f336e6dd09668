package app.config

object TelteVoConfig {
    /**
     * The photo question chat page; a question's id is appended to open its chat.
     */
    val PHOTO_QNA_CHAT: String = ServerConfig.HYBRID_WEB_HOST + "photo_qna/chat/"
}
