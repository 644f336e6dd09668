/*
 * Body for accepting a consultation, where os_type defaults to "aos" unless given.
 */
package com.peldenix.gdny.repository.expert.domain

data class AcceptConsultingRequestBody(
        val notification_id: Long,
        val category: String,
        val consulting_code: String,
        val os_type: String = "aos")
