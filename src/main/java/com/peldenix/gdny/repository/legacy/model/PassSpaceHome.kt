/*
 * Holds a space home record; its first six properties match PassHome, followed by space details,
 * facilities typed as the chat library's Attachment, a period product and a bookmark flag, all
 * nullable.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment

data class PassSpaceHome(
        val id: Long?,
        val talvaren_id: String?,
        val logo: String?,
        val cover: Cover?,
        val location: Location?,
        val company_infomation: CompanyInformation?,
        val event: String?,
        val division: String?,
        val branch: String?,
        val introduce: SpaceIntroduce?,
        val facilities: List<Attachment>?,
        val use_guide: String?,
        val period_product: PeriodProduct?,
        val is_bookmarked: Boolean?
)
