/*
 * Copies the interests loading flag into the fragment's interestsLoading field.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.lifecycle.Observer

internal class LoadingObserver(private val fragment: PlusHomeFragment) :Observer<Boolean>{
    override fun onChanged(isLoading: Boolean) {
        fragment.interestsLoading=isLoading
    }
}
