/*
 * Pairs an alert type with its value; both are required strings.
 */
package com.peldenix.gdny.repository.common.model

data class AlertMessage(
        val type:String,
        val value:String)
