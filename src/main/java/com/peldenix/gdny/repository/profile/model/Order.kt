package com.peldenix.gdny.repository.profile.model

/**
 * order 생성 위한 Data
 */
data class Order(
        val talvaren_id :String,
        val id :Long ?= null,
        val user_id: Long ?= null,
        val uuid: String ?= null,
        val request_pay_type: String ?= null,
        val workflow_state: String ?= null
)
