/*
 * Pairs one category id with one consulting code id, either of which may be null.
 */
package com.peldenix.gdny.repository.profile.model

data class MeetEstimateModel (
    var category_id: Long?,
    var consulting_code_id: Long?
)
