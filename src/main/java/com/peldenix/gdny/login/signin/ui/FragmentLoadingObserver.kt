/*
 * LiveData observer that toggles LoginIdFragment's loading indicator.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

// Shows or hides the loading indicator
class FragmentLoadingObserver<T : Any>(
    private val fragment: LoginIdFragment
) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        // Null is treated like false, so it hides the indicator.
        if (isLoading == true) fragment.showLoading() else fragment.hideLoading()
    }
}
