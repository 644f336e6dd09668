package app.webview.bridge

import app.config.ServerUrls

object UrlMapper {
    private val urlMap: Map<String, String> = mapOf(
        "connects://challenge_payment_history" to ServerUrls.URL_TALVAREN + "m/challenge/payment/history",
        "connects://challenge_payment_history_detail" to ServerUrls.URL_TALVAREN + "m/challenge/payment/history_detail",
        "connects://challenge_balance_account" to ServerUrls.URL_TALVAREN + "m/challenge/balance/account",
        "connects://challenge_balance_lists" to ServerUrls.URL_TALVAREN + "m/challenge/balance/lists",
        "connects://challenge_balance_detail" to ServerUrls.URL_TALVAREN + "m/challenge/balance/detail",
        "connects://challenge_cash_lists" to ServerUrls.URL_TALVAREN + "m/challenge/cash/lists",
        "connects://challenge_cash_refund" to ServerUrls.URL_TALVAREN + "m/challenge/cash/refund",
        "connects://teacher_qna_write" to ServerUrls.URL_TALVAREN + "m/teacher/qna/write",
        "connects://teacher_qna_detail" to ServerUrls.URL_TALVAREN + "m/teacher/qna/detail"
    )

    val map get() = urlMap

    fun map(url: String?): String? {
        return if (null == url) {
            url
        } else {
            // Only the part before the first '?' is looked up; for a?b?c, paths is [a, b, c], so
            // only b is kept as the query.
            val paths = url.split("?")
            return if (urlMap.containsKey(paths[0])) {
                urlMap[paths[0]] + "?" + if (paths.size > 1) paths[1] else ""
            } else {
                // Unknown links pass through unchanged.
                url
            }
        }
    }
}
