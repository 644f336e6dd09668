/*
 * Response carrying announcement data in its required data field.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class AnnouncementsResponse(
        val data: AnnouncementsData
): Response()
