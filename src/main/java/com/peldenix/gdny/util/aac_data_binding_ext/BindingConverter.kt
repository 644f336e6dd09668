/*
 * Converts between nullable and plain Int for binding, mapping null to 0.
 */
package com.peldenix.gdny.util.aac_data_binding_ext

object BindingConverter {
    @JvmStatic
    fun unBoxInt(value: Int?): Int {
        return value ?: 0
    }

    @JvmStatic
    fun boxInt(value: Int): Int? {
        return value
    }
}
