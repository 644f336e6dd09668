/*
 * Converts one Domain value into a ViewModel value, with the same in and out variance as
 * DataToDomain.
 */
package com.peldenix.gdny.util

interface DomainToViewModel<in Domain, out ViewModel> {
    fun translate(domain: Domain): ViewModel
}
