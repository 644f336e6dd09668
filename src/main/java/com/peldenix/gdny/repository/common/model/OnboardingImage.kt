package com.peldenix.gdny.repository.common.model

/**
 * One page image of the onboarding screens; the server always sends its url.
 */
data class OnboardingImage(
        val image_url: String
)
