/*
 * Holds a mutable text body together with a mutable anonymous flag.
 */
package com.peldenix.gdny.repository.legacy.model

data class Body (
        var body: String,
        var anonymous: Boolean

)
