/*
 * Sets the adapter's authentication flag to whether the emitted list has any entries.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.UserAuthentication

class UserAuthObserver(val fragment: LandeMexHomeFragment) : Observer<List<UserAuthentication>> {
    override fun onChanged(t: List<UserAuthentication>?) {
        // An empty list gives false; a null list throws.
        fragment.listAdapter?.isAuthentication = !t!!.isEmpty()
    }
}
