/*
 * Holds count and amount pairs for free study groups, challenges and master challenges, plus
 * overall totals; each field is nullable and defaults to null.
 */
package com.peldenix.gdny.repository.legacy.model

data class Challenge(
        val free_study_group_count : Long? = null  ,
        val free_study_group_amt : Long? = null  ,
        val challenge_count : Long? = null  ,
        val challenge_amt : Long? = null  ,
        val master_challenge_count : Long? = null  ,
        val master_challenge_amt : Long? = null  ,
        val total_amt : Long? = null  ,
        val total_user_count : Long? = null
)
