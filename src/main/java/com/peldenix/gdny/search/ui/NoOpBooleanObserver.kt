/*
 * Shared observer that ignores every Boolean it receives, such as loading state.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer

object NoOpBooleanObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
    }

}
