/*
 * Holds four nullable strings as one immutable value with generated equality, copy and toString.
 */
package com.peldenix.gdny.repository.login.model

data class SendAuthNumModel(val certification_type: String?,
                            val certification_value: String?,
                            val service_code: String?,
                            val country_code: String?)
