/*
 * Carries a social login's response, app type and service code; id, email and name default to null
 * when omitted.
 */
package com.peldenix.gdny.repository.login.model

data class SocialLoginModel(val response: String?
                            ,val app_type: String?
                            ,val service_code: String?
                            , val id : String? = null
                            , val email : String? = null
                            , val name: String? = null

)
