package app.config

object TutorConfig {
    /**
     * The tutoring web pages' host, ending in "/"; the pages' paths are appended to it.
     */
    val TUTOR_HOST: String = ServerConfig.HYBRID_WEB_HOST
}
