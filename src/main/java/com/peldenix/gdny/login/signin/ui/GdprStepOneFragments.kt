/*
 * Builds a GdprStepOneFragment whose arguments hold the GDPR type and the optional signup values.
 * The enum is stored by name and each null value is stored as null. The Bundle size is only an
 * initial capacity, and seven entries are put.
 */
package com.peldenix.gdny.login.signin.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldenix.gdny.repository.login.model.SignupSendModel

fun newGdprStepOneFragment(
    gdprType: GdprType,
    email: String?=null,
    password: String?=null,
    token: String?=null,
    type: String?=null,
    age: String?=null,
    model: SignupSendModel?=null
): Fragment {
    return GdprStepOneFragment().apply {
        arguments = Bundle(5).apply {
            putString("GDPR_TYPE", gdprType.name)
            putString("EMAIL", email)
            putString("PWD", password)
            putString("TOKEN", token)
            putString("TYPE", type)
            putString("AGE", age)
            putParcelable("SIGN_UP_MODEL", model)
        }
    }
}
