/*
 * Holds one payment authentication entry in snake_case properties, each of them nullable.
 */
package com.peldenix.gdny.repository.billing.model

data class Authentication(val pg_code: String?,
                          val pay_carrier: String?,
                          val pay_type: String?,
                          val user_id: String?,
                          val pg_authentication_status: String?,
                          val member_no: Long?
)
