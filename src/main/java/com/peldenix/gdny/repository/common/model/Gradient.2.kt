package com.peldenix.gdny.repository.common.model

/**
 * Angle defaults to 0 and both colors to null, so an empty object still constructs.
 */
data class Gradient(
                     val angle:Int = 0,
                     val start_color : String? = null,
                     val end_color : String? = null
)
