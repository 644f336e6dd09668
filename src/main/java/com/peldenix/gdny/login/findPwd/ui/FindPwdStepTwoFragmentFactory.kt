package com.peldenix.gdny.login.findPwd.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Builds a FindPwdStepTwoFragment whose arguments carry id and encrypt_data under the keys its
 * onCreate reads.
 */
fun newFindPwdStepTwoFragment(id: String?, encrypt_data: String?): Fragment = FindPwdStepTwoFragment().apply {
    arguments = Bundle(2).apply {
        putString("id", id)
        putString("encrypt_data", encrypt_data)
    }
}
