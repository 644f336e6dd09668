/*
 * Wraps one Connection; callers may pass it directly or pass its four fields.
 */
package com.peldenix.gdny.repository.legacy.model

data class ConnectionRequest(val connection:Connection) {
    constructor(actor_type: String,
    actor_id:   Long,
    connect_type: String,
    connect_id: Long) : this(Connection(actor_type, actor_id, connect_type, connect_id))
}
