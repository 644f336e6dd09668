/*
 * Holds payment page addresses and the key names used in payment data. The three private hosts
 * (billing, my and www) and the two billing domains are each chosen once by
 * ServerInfoConstants.isRealServer when the object initializes. The three links are built from
 * those hosts at that same moment, so they always match the chosen server.
 */
package app.config

object PaymentUrls {

    private val billingHost = if (ServerInfoConstants.isRealServer)
        "https://bill.payments.example" else "https://sm-bill.payments.example"

    private val myHost = if (ServerInfoConstants.isRealServer)
        "https://my.service.example" else "https://qa-p7-my.service.example"

    private val wwwHost = if (ServerInfoConstants.isRealServer)
        "https://www.service.example" else "https://sm-www.service.example"

    /**
     * These keys are plain literal strings whose casing and separators vary, as in C2ctoken,
     * access-token and st-locale, so each must be used exactly as written.
     */
    val PG_GET_DATA_USER_ID_KEY = "user_id"
    val PG_GET_DATA_MEMBER_NO_KEY = "site_member_srl"
    val PAYMENT_POST_DATA_SALEINFO_ID_KEY = "saleinfo_id"
    val PAYMENT_POST_DATA_POLICY_ID_KEY = "recurring_payment_policy_id"
    val PAYMENT_POST_DATA_PAY_KEY = "request_pay_key"
    val PAYMENT_POST_DATA_PAY_TYPE = "request_pay_type"

    val PAYMENT_POST_DATA_C2C_TOKEN_KEY = "C2ctoken"
    val PAYMENT_POST_DATA_APP_USER_ID_KEY = "app_user_id"
    val PAYMENT_POST_DATA_ACCESS_TOKEN_KEY = "access-token"
    val PAYMENT_POST_DATA_USER_ID_KEY = "uid"
    val PAYMENT_POST_DATA_GLOBAL_KEY = "is_global"
    val PAYMENT_POST_DATA_LOCALE_KEY = "st-locale"
    val PAYMENT_POST_DATA_TIMEZONE_KEY = "st-timezone"
    val PAYMENT_POST_DATA_LANGUAGE_KEY = "st-language"
    val PAYMENT_POST_DATA_CALL_LOCATION_KEY = "call_location"
    val PAYMENT_POST_DATA_CALL_LOCATION_APP= "APP"

    /**
     * The non-production domains here use a qa- prefix, unlike the sm- and qa-p7- hosts above, so
     * each value is chosen on its own.
     */
    val BILLING_DOMAIN = if (ServerInfoConstants.isRealServer)
        "www.service.example" else "qa-www.service.example"
    val BILLING_DOMAIN_MULTIPLE = if (ServerInfoConstants.isRealServer)
        "my.service.example" else "qa-my.service.example"

    val BILLING_PG_PAGE_LINK = "$billingHost/payment/simple/authentication"
    val BILLING_PAYMENT_LINK = "$myHost/payment/order/add_multiple"
    val PAYMENT_INFO_LINK = "$wwwHost/m/gdny/user_payment"

    val PAYMENT_CANCELLATION_STATUS_SUCCESS = "COMPLETE_SUCCESS"
    val PAYMENT_CANCELLATION_REQUEST_SUCCESS = "REQUEST_SUCCESS"

}
