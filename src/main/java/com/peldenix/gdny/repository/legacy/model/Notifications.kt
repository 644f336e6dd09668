/*
 * Notification record: the three ids are required, while timestamps, flags, avatar, type strings
 * and extra data may be null.
 */
package com.peldenix.gdny.repository.legacy.model

data  class Notifications (val id: Long,
                           val actor_id: Long,
                           val recipient_id : Long,
                           val created_at : Long?,
                           val read_at : Long?,
                           val is_new : Boolean?,
                           val avatar :String?,
                           val user_type:String?,
                           val extra_data:ExtraData?,
                           val notification_type : String?

)
