/*
 * Tutoring class summary whose fields are all nullable and default to null, so Tutoring() with no
 * arguments is valid and any subset can be set by name.
 */
package com.peldenix.gdny.repository.expert.domain

data class Tutoring(
        val avg_score: String? =null,
        val class_name: String? =null,
        val concern_id: Long?=null,
        val id: Long? =null,
        val price: Long? =null,
        val review_cnt: Long? =null,
        val stars: String? =null,
        val summary_text: String? =null,
        val view_cnt: Long? =null,
        val studies_id: Long? =null
  )
