/*
 * Holds one withdrawal record with every field nullable.
 */
package com.peldenix.gdny.repository.billing.model

data class Withdraw(val id: Long?, val user_id: Long?, val withdraw_type: String?, val amount: String?, val created_at: Long?, val workflow_state: String?, val authored_at: Long?)
