/*
 * Pairs an actor type and id with a connect type and id.
 */
package com.peldenix.gdny.repository.legacy.model

data class Connection(
    val actor_type: String,
    val actor_id:   Long,
    val connect_type: String,
    val connect_id: Long
)
