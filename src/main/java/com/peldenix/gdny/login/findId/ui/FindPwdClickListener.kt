/*
 * Click handler for the find-password link. It starts the intent built by
 * newIntentFindPwdActivity, then marks the host activity RESULT_OK and finishes it.
 */
package com.peldenix.gdny.login.findId.ui

import android.app.Activity
import android.view.View
import com.peldenix.gdny.login.findPwd.ui.newIntentFindPwdActivity

class FindPwdClickListener(private val findIdFragment:FindIdStepTwoFragment) : View.OnClickListener{

    override fun onClick(view: View?) {
        findIdFragment.startActivity(findIdFragment.activity?.run { newIntentFindPwdActivity() })
        // setResult comes before finish, so the caller receives RESULT_OK.
        findIdFragment.activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }
}
