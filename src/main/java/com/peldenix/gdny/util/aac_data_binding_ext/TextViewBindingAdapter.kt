/*
 * Data-binding adapter that assigns a TextView's movement method from the movementMethod layout
 * attribute, null included.
 */
package com.peldenix.gdny.util.aac_data_binding_ext

import android.text.method.MovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("movementMethod")
fun TextView.bindMovementMethod(method: MovementMethod?) {
    movementMethod = method
}
