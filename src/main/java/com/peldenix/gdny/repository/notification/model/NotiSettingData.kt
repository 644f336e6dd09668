/*
 * Notification setting record with an id and creation and update timestamps. By default
 * notifications are on, interruption time is off and every string is null.
 */
package com.peldenix.gdny.repository.notification.model

data class NotiSettingData(val id:Long,
                           val notification_open:Boolean = true,
                           var interruption_time_open:Boolean = false,
                           val started_at:String?=null,
                           val finished_at:String?=null,
                           val created_at:String?=null,
                           val updated_at:String?=null)
