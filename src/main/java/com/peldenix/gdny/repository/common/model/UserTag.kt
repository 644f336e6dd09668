package com.peldenix.gdny.repository.common.model

/**
 * One named tag of a writer's profile (tag, specialty, interest or certificate), shown as a chip.
 */
data class UserTag(
        val name: String? = null
)
