/*
 * Wraps one AccuseMemberInVideoRoom payload; the secondary constructor builds it from a member id.
 */
package com.peldenix.gdny.repository.legacy.model

data class AccuseMemberInVideoRoomRequest (
    val accuse : AccuseMemberInVideoRoom

) {
    constructor( target_member_id : Long?): this(
        accuse = AccuseMemberInVideoRoom(targetable_id = target_member_id)
    )
}
