package app.config

/**
 * The identity verification web page, opened with the user's id and the app's path as query
 * parameters.
 */
object SelfVerification {
    val VERIFICATION_PAGE_URL: String = ServerConfig.HYBRID_WEB_HOST + "member/self_validation/verify"
    const val USER_ID_KEY = "user_id"
    const val PATH_KEY = "path"
    const val PATH_VALUE = "C2C"
}
