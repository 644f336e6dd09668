package com.peldenix.gdny.repository.legacy.model

/**
 * Property names are capitalized to match the JSON keys; each group defaults to null when absent.
 */
data class InterestGroups(
        val School: List<InterestGroupsData>? = null,
        val University: List<InterestGroupsData>? = null,
        val Career: List<InterestGroupsData>? = null,
        val Life: List<InterestGroupsData>? = null )
