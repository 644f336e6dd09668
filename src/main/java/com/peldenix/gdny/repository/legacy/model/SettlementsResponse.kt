/*
 * Groups two nullable Long counts, four nullable strings and a Meta; unlike the others, meta must
 * be given whenever an instance is built.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Meta

data class SettlementsResponse (
        val daily_lounge_member:Long?,
        val play_counts:Long?,
        val ssn:String?,
        val bank_name:String?,
        val bank_sn:String?,
        val bank_username:String?,

        val meta:Meta
){}
