package com.peldenix.gdny.repository.common.model

/**
 * A top-contributor badge of a writer: the badge label, the channel name and the badge image url.
 */
data class TopContributor(
        val label: String? = null,
        val name: String? = null,
        val image: String? = null
)
