/*
 * Request body nesting a NotificationSetting under the noti_setting_data field.
 */
package com.peldenix.gdny.repository.notification.model

data class NotificationSettingRequest(val noti_setting_data: NotificationSetting)
