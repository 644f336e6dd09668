/*
 * Event contract callable like a no-argument function through its invoke operator.
 */
package com.peldenix.gdny.util.aac_data_binding_ext

interface BindingAdapterEvent {
    operator fun invoke()
}
