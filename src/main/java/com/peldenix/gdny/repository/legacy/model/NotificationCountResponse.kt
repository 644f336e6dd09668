/*
 * Carries a single integer under counts, as a Response subclass.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class NotificationCountResponse(val counts: Int) : Response()
