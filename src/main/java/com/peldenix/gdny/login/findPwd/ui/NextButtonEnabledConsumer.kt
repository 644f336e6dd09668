/*
 * Consumer for the password-match stream. It logs each Boolean and sets the fragment's next button
 * enabled to match it. It reads the button through the synthetic view, so the fragment's view must
 * exist.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.widget.Button
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_find_pwd_step_two.*
import timber.log.Timber

class NextButtonEnabledConsumer(private val findPwdFragment: FindPwdStepTwoFragment) : Consumer<Boolean>{
    override fun accept(enabled: Boolean) {
        Timber.d("enabled $enabled")
        val nextButton: Button = findPwdFragment.button_next_step
        nextButton.isEnabled = enabled
    }
}
