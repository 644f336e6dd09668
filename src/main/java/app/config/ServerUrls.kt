/*
 * Builds, once when the object is first touched, the web addresses and contact values the app
 * hands to its screens, choosing a live or test host for most of them by reading
 * ServerInfoConstants.isRealServer. The init block first fills two private base strings and then
 * derives many page addresses by appending paths to them, so each base must be assigned before the
 * lines that read it. Many entries are format patterns with %d or %s slots for callers to fill
 * with String.format. Most fields are public vars, so other code can overwrite them after init.
 */
package app.config

object ServerUrls {
    /**
     * Shared prefix for the lounge, FAQ, director and order pages; it is private and read only
     * inside init.
     */
    private var c2cBase: String

    /**
     * These properties have no initializer, which compiles only because init assigns every one of
     * them.
     */
    var URL_LOUNGE_JOIN: String
    var URL_LOUNGE_SETTING: String
    var URL_LOUNGE_RESUME: String
    var URL_FAQ: String
    var URL_PRIVATE: String
    var URL_PAYMENT_RESULT: String
    var URL_QUEST_TERMS: String
    var URL_MEET_TERMS: String
    var URL_CONSULTING_TERMS: String
    var URL_CONSULTING_TERMS_ENG: String
    var URL_PRIVATE_TERMS: String
    var URL_FINANCE_TERMS: String
    var URL_USER_TERMS: String
    var HYBRID_WEB: String

    /**
     * The QA and REAL variants stay public next to the selected one, so the host that was not
     * chosen can still be reached.
     */
    var URL_SECRET_LOUNGE_SETTING_QA: String
    var URL_SECRET_LOUNGE_SETTING_REAL: String
    var URL_SECRET_LOUNGE_SETTING: String

    var URL_DIRECTOR_REGISTRATION: String
    var URL_NEW_LOUNGE: String
    var URL_NEW_STUDY_GROUP: String
    var URL_NEW_SECRET_GROUP: String
    var URL_LOUNGE_APPLIES: String
    var URL_LOUNGE_ADD_CART: String
    var URL_LOUNGE_ORDERS: String

    private var passBase: String
    var URL_PASS_SPACE_ADD_CART: String
    var URL_PASS_SPACE_PERIOD_PRODUCTS: String
    var URL_PASS_REVIEW_POLICIES: String
    var URL_PASS_ORDERS: String

    var URL_EVENT: String
    val URL_COURSE_TICKET: String

    var URL_TALVAREN_QA: String
    var URL_TALVAREN_REAL: String
    var URL_TALVAREN: String

    /**
     * Unlike the vars above, only this object can reassign these two.
     */
    var URL_MEET_PAYMENT_BREAKDOWN_QA: String
        private set
    var URL_MEET_PAYMENT_BREAKDOWN_REAL: String
        private set
    val URL_MEET_PAYMENT_BREAKDOWN: String

    val URL_MEET_PAYMENT_TERMS: String

    init {
        c2cBase = if (ServerInfoConstants.isRealServer) "https://c2c.service.example/web/gdny/" else "https://qa-c2c.service.example/web/gdny/"

        // For example, String.format(URL_LOUNGE_JOIN, 42) yields c2cBase followed by
        // lounge_resumes/42.
        URL_LOUNGE_JOIN = c2cBase + "lounge_resumes/%d"
        URL_LOUNGE_SETTING = c2cBase + "lounge_applies/%d/edit"
        // Takes two integers, which fill the two slots in order.
        URL_LOUNGE_RESUME = c2cBase + "accept_resumes/%d/%d"

        URL_FAQ = c2cBase + "faqs"

        URL_PRIVATE = if (ServerInfoConstants.isRealServer) {
            "https://member.service.example/member/lambda/join/term/collect/"
        } else {
            "https://qa-member.service.example/member/lambda/join/term/collect/"
        }

        // A relative path with no host, so whoever uses it must join it to a base.
        URL_PAYMENT_RESULT = "m/gdny/user_payment"

        URL_QUEST_TERMS = "https://www.service.example/terms/use_terms"

        URL_MEET_TERMS = if (ServerInfoConstants.isRealServer) "https://www.service.example/m/meet/access_terms/payment_terms" else "https://qa-p7-www.service.example/m/meet/access_terms/payment_terms"

        URL_CONSULTING_TERMS = if (ServerInfoConstants.isRealServer) {
            "https://www.service.example/pub/m/app/pages/tutor/tutor_terms_meet?exception=all"
        } else {
            "https://qa-p7-www.service.example/pub/m/app/pages/tutor/tutor_terms_meet?exception=all"
        }

        URL_CONSULTING_TERMS_ENG = if (ServerInfoConstants.isRealServer) {
            "https://www.service.example/pub/m/app/pages/tutor/tutor_terms_meet_eng?exception=all"
        } else {
            "https://qa-p7-www.service.example/pub/m/app/pages/tutor/tutor_terms_meet_eng?exception=all"
        }

        // These two have the same value on both servers.
        URL_PRIVATE_TERMS = "http://www.service.example/terms/private_terms"
        URL_FINANCE_TERMS = "http://www.service.example/terms/finance_terms"
        URL_USER_TERMS = if (ServerInfoConstants.isRealServer) {
            "https://member.service.example/member/lambda/join/term/basic"
        } else {
            "https://qa-member.service.example/member/lambda/join/term/basic"
        }

        // Holds its own name rather than an address.
        HYBRID_WEB = "HYBRID_WEB"

        URL_SECRET_LOUNGE_SETTING_QA = "https://qa-p7-www.service.example/archives/secret/group/appmodi?channel_id=%d"
        URL_SECRET_LOUNGE_SETTING_REAL = "https://www.service.example/archives/secret/group/appmodi?channel_id=%d"
        URL_SECRET_LOUNGE_SETTING = if (ServerInfoConstants.isRealServer) URL_SECRET_LOUNGE_SETTING_REAL else URL_SECRET_LOUNGE_SETTING_QA

        URL_DIRECTOR_REGISTRATION = c2cBase + "director_applies/new"
        URL_NEW_LOUNGE = c2cBase + "lounge_applies/new"
        URL_NEW_STUDY_GROUP = c2cBase + "lounge_applies/new?channel_type=study"
        // Uses the www host instead of c2cBase, with a live and a test form.
        URL_NEW_SECRET_GROUP = if (ServerInfoConstants.isRealServer) "https://www.service.example/archives/secret/group/appwrite" else "https://qa-p7-www.service.example/archives/secret/group/appwrite"
        URL_LOUNGE_APPLIES = c2cBase + "lounge_applies"
        URL_LOUNGE_ADD_CART = c2cBase + "add_cart?channel_id=%d"
        URL_LOUNGE_ORDERS = c2cBase + "orders"

        // Second prefix, for the pass pages, assigned here just before the four lines that read
        // it.
        passBase = if (ServerInfoConstants.isRealServer) "https://c2c.service.example/web/pass/" else "https://qa-c2c.service.example/web/pass/"
        // Arguments go in slot order: an integer for product_option_id, then a string for
        // reservation_at.
        URL_PASS_SPACE_ADD_CART = passBase + "add_cart/?product_option_id=%d&reservation_at=%s"
        URL_PASS_SPACE_PERIOD_PRODUCTS = passBase + "period_price_tables/%d"
        URL_PASS_REVIEW_POLICIES = passBase + "review_policies"
        URL_PASS_ORDERS = passBase + "orders"

        // Same host whatever the server flag says; both slots take strings, type first and tag
        // second.
        URL_EVENT = "https://st-event-www.service.example/event?type=%s&tag=%s"

        URL_COURSE_TICKET = if (ServerInfoConstants.isRealServer) "https://my.service.example/m/offline/main" else "https://sm-my.service.example/m/offline/main"

        URL_TALVAREN_QA = "https://qa-p7-www.service.example/"
        URL_TALVAREN_REAL = "https://www.service.example/"

        URL_TALVAREN = if (ServerInfoConstants.isRealServer) URL_TALVAREN_REAL else URL_TALVAREN_QA

        // 결제 내역
        URL_MEET_PAYMENT_BREAKDOWN_QA = "https://qa-p7-www.service.example/m/balance/balance_meet/lists"
        URL_MEET_PAYMENT_BREAKDOWN_REAL = "https://www.service.example/m/balance/balance_meet/lists"
        // Chosen after both variants are set, because it reads them.
        URL_MEET_PAYMENT_BREAKDOWN = if (ServerInfoConstants.isRealServer) URL_MEET_PAYMENT_BREAKDOWN_REAL else URL_MEET_PAYMENT_BREAKDOWN_QA

        URL_MEET_PAYMENT_TERMS = if (ServerInfoConstants.isRealServer) "https://www.service.example/m/meet/access_terms" else "https://qa-p7-www.service.example/m/meet/access_terms"
    }

    /**
     * Compile-time constants that do not depend on the server flag; despite the URL prefix, the
     * first three hold mail addresses.
     */
    const val URL_CUSTOMER_CENTER = "mobile@company.example"
    const val URL_QUEST_CUSTOMER_CENTER = "quest@company.example"
    const val URL_GLOBAL_CUSTOMER_CENTER_MAIL = "global@company.example"
    const val URL_KAKAO_TALVAREN_SERVICE_CENTER = "http://pf.kakao.com/_example"
    const val URL_PAY_RECORD = "https://m.naver.com"
    /**
     * Fixed at true when compiled, so any check on it always takes the same branch.
     */
    const val useWebviewMenus = true
}
