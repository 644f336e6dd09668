/*
 * Lets a fragment decide whether a back press may go ahead.
 */
package com.peldenix.gdny.tutor.write.view

interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
