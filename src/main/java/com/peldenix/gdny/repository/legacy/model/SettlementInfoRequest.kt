/*
 * Wraps exactly one Settlement, which must not be null, as the request's only field.
 */
package com.peldenix.gdny.repository.legacy.model

data class SettlementInfoRequest (val settlement: Settlement){}
