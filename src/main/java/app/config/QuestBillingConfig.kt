package app.config

/**
 * The quest entry fee payment page and the names of its parameters (also the Intent extras that
 * carry them to the page's screen).
 */
object QuestBillingConfig {
    val QUEST_BILLING_PAGE_URL: String = ServerConfig.HYBRID_WEB_HOST + "quest/billing"
    const val CHANNEL_ID_KEY = "channel_id"
    const val USER_ID_KEY = SelfVerification.USER_ID_KEY
    const val PRICE_KEY = "price"
    const val CPOINT_KEY = "cpoint"
}
