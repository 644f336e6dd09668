/*
 * EditText helpers that manage input filters and validate text, showing an error message as the
 * text changes. validate builds on afterTextChanged, and limitLength builds on addInputFilter.
 */
package com.peldenix.gdny.util.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber

fun EditText.addInputFilter(filter: InputFilter) {
    // A filter of the same class is replaced in place, otherwise the new filter is appended, so
    // limitLength(10) followed by limitLength(20) leaves a single LengthFilter of 20.
    val index = filters.indexOfFirst { it::class == filter::class }
    Timber.d("addInputFilter index: $index, filterSize: ${filters.size}")
    if(index != -1) {
        filters = filters.apply {
            this[index] = filter
        }
    } else filters = filters.plus(filter)
}

fun EditText.clearInputFilter() {
    filters = arrayOf()
}

fun EditText.limitLength(maxLength: Int) {
    addInputFilter(InputFilter.LengthFilter(maxLength) )
}

fun EditText.setInputFilter(filter: InputFilter) {
    clearInputFilter()
    filters = filters.plus(filter)
}

fun EditText.validate(
    validator: (String) -> Boolean,
    message: String
) {
    // Each call adds another watcher; the error is also set once right away for the current text.
    afterTextChanged {
        error = if(validator(it)) null else message
    }
    error = if (validator(text.toString())) null else message
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}
