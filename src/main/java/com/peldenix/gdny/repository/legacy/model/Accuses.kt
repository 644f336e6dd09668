/*
 * Holds one mutable text body that can be reassigned after construction.
 */
package com.peldenix.gdny.repository.legacy.model

data class Accuses(
        var body : String
)
