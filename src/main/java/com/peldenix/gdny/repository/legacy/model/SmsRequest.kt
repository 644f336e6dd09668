/*
 * Holds a single numberData under the name sms.
 */
package com.peldenix.gdny.repository.legacy.model

data class SmsRequest (
	val sms: numberData
){
	/**
	 * Lets callers pass only a tel_no string, which gets wrapped in numberData.
	 */
	constructor(
		tel_no: String
	):this(
		numberData(tel_no)
	)
}
