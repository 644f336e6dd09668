/*
 * Holds a status and result fields: status defaults to ok, the rest empty.
 */
package com.peldenix.gdny.repository.legacy.model

data class EventResponse constructor(
    val status: String = "ok",
    val resultCode: String = "",
    val resultMsg: String = "",
    val result: String = ""
)
