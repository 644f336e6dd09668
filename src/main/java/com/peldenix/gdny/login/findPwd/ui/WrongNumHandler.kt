/*
 * Response handler for confirmAuthNum that shows the wrong-number text whatever the response
 * holds, null included.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.gdny.repository.common.model.Response

internal class WrongNumHandler(private val fragment: FindPwdStepOneFragment)
    : (Response?) -> Unit {
    override fun invoke(response: Response?) {
        fragment.showWrongNumAlert()
    }
}
