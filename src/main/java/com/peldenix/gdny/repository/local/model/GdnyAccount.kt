/*
 * Holds one account's server, identity, tokens and profile fields; locale, timezone and language
 * default to Korean values, and tokens default to empty strings.
 */
package com.peldenix.gdny.repository.local.model

data class GdnyAccount(
    val serverUrl: String, var id: String, var userIdx: Long,
    var name: String, var api_token: String,
    var nickname:String?, var avatar: String?,
    var user_type: String?, var member_no:String?,
    var st_locale:String? = "KR",
    var st_timezone:String? = "Asia/Seoul",
    var st_language:String? = "ko",
    var access_token:String? = "",
    var refresh_token:String? = ""
)
