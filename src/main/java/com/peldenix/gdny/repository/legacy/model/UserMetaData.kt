/*
 * Holds a required status and alert type, plus an optional alert message.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserMetaData(val status:String, val alert_type:Int, val alert_message:String?)
