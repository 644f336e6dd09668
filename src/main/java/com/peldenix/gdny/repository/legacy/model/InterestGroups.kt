package com.peldenix.gdny.repository.legacy.model

/**
 * One list of interests per group; each group defaults to null when absent.
 */
data class InterestGroups(
        val school: List<InterestGroupsData>? = null,
        val university: List<InterestGroupsData>? = null,
        val career: List<InterestGroupsData>? = null,
        val life: List<InterestGroupsData>? = null )
