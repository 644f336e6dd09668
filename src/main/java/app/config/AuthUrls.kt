/*
 * Holds the member-service web addresses for sign-in, sign-up, social callback, app handler and
 * self-validation pages, all on a host chosen by ServerInfoConstants.isRealServer.
 */
package app.config

object AuthUrls {

    const val SMS_SENDER = "16000100"

    var AUTH_HOST = if (ServerInfoConstants.isRealServer) {
        "https://member.service.example"
    } else {
        "https://sm-member.service.example"
    }

    /**
     * Each link is built from AUTH_HOST when the object initializes, so assigning AUTH_HOST later
     * leaves the links unchanged.
     */
    var AUTH_WEB_JOIN_LINK = "$AUTH_HOST/member/join?uniqueID=%s&response=%s&is_app=Y&app_type=C2C" +
            "&redirect_url=http://www.service.example"

    var AUTH_WEB_LINK = "$AUTH_HOST/member/signin?hide_button=Y&is_app=Y&app_type=C2C" +
            "&redirect_url=http://www.service.example"

    var AUTH_WEB_SNS_LINK = "$AUTH_HOST/member/social/callback?token=&response=%s&is_app=Y&app_type=C2C"

    var AUTH_WEB_HANDLER_LINK = "$AUTH_HOST/member/appHandler"

    var AUTH_WEB_14_UNDER_LINK = "$AUTH_HOST/member/self_validation/verify?user_id=&path=C2C"
}
