/*
 * Converts one Data value into a Domain value; in and out let an implementation for wider inputs
 * or narrower outputs stand in for this interface.
 */
package com.peldenix.gdny.util

interface DataToDomain<in Data, out Domain> {
    fun translate(data: Data): Domain
}
