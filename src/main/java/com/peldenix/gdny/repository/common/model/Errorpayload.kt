/*
 * Holds five nullable string fields as a data class with value equality and no behavior of its
 * own.
 */
package com.peldenix.gdny.repository.common.model

data class Errorpayload(val uniqueID: String?,
                        val response: String?,
                        val fullname: String?,
                        val email: String?,
                        val user_id: String?) {
}
