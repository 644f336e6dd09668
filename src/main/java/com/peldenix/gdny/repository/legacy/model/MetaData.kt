/*
 * Holds a status string, a numeric alert type and an optional alert message.
 */
package com.peldenix.gdny.repository.legacy.model

data class MetaData(val status:String, val alert_type:Int, val alert_message:String?)
