/*
 * Defines argument keys and creates a LoginIdFragment with its auth type, id and password in its
 * arguments.
 */
package com.peldenix.gdny.login.signin.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

const val ID = "ID"
/**
 * Also used as the password key by newGdprStepTwoFragment.
 */
const val PW = "PWD"
const val REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN = 1414
fun newLoginIdFragment(authType: Int, id: String? = null, password: String? = null): Fragment {
    val addFriendsFragment = LoginIdFragment()
    addFriendsFragment.arguments = Bundle(3).apply {
        putInt("AUTH_TYPE", authType)
        putString(ID, id)
        putString(PW, password)
    }
    return addFriendsFragment
}
