/*
 * Callback contract for a component that handles a back press itself.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

interface BackPressedListener {
    fun onBackPressed()
}
