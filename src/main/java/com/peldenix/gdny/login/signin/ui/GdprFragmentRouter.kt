/*
 * Routes the LoginIdFragment host by locale.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.util.SystemStatus

class GdprFragmentRouter (private val host: LoginIdFragment, private val key: String?, private val value: String?) : Function0<Unit> {
    override fun invoke() {
        // When SystemStatus reports Korean, the host shows its terms dialog; otherwise it opens
        // the GDPR fragment with key and value.
        if(SystemStatus.isKorean()) {
            host.showTermsDialog()
        } else {
            host.goToGdprFragment(key, value)
        }
    }
}
