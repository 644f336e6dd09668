/*
 * Groups the login id and pw with device, site, app, identifier and response strings.
 */
package com.peldenix.gdny.repository.login.model

data class LoginModel(
        val id : String?,
        val pw : String?,
        val device_type : String?,
        val site_cd : String?,
        val app_type : String?,
        val uniqueID : String?,
        val response : String?
)
