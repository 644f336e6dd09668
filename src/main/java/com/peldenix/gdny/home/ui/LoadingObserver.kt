/*
 * Copies each loading flag into the fragment's interestsLoading field.
 */
package com.peldenix.gdny.home.ui

import androidx.lifecycle.Observer

class LoadingObserver(private val fragment: HomeFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        fragment.interestsLoading = isLoading
    }
}
