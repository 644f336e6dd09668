/*
 * Response subclass whose only own property is a nullable notification list.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class NotificationsResponse (val notifications: List<Notifications>?) : Response() {

}
