/*
 * On click, starts the login intro screen from the fragment's activity, reached through the
 * observer; without an attached activity nothing starts.
 */
package com.peldenix.gdny.interest.ui

import android.content.DialogInterface
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity

class LoginDialogClickListener(val observer: ErrorObserver) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        observer.fragment.activity?.startActivity(observer.fragment.activity?.let{ it.newIntentForLoginIntroActivity() })
    }

}
