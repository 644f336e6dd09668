/*
 * Holds a home record as an immutable data class with nine properties, each nullable with no
 * default, so readers must null-check every one.
 */
package com.peldenix.gdny.repository.legacy.model

data class PassHome(
        val id: Long?,
        val talvaren_id: String?,
        val logo: String?,
        val cover: Cover?,
        val location: Location?,
        val company_infomation: CompanyInformation?,
        val has_owner: Boolean?,
        val feed_tag_list: List<String>?,
        val introduce: Introduce?
)
