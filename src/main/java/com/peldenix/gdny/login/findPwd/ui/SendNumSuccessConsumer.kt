package com.peldenix.gdny.login.findPwd.ui

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.ValidResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * When findPwd_sendNum succeeds, starts requestAuthNum in "email" mode and also shows the number
 * field.
 */
internal class SendNumSuccessConsumer(private val fragment: FindPwdStepOneFragment)
    : Consumer<ValidResponse> {
    override fun accept(result: ValidResponse?) {
        Timber.d("sendAuthNum is Succeed")

        // email must be non-null or the !! throws; the field below is shown however requestAuthNum
        // turns out.
        fragment.requestAuthNum("email", fragment.email!!)
        fragment.requireView().findViewById<EditText>(R.id.edit_auth_num_field).visibility = View.VISIBLE
    }
}
