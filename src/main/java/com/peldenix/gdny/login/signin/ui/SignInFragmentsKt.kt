/*
 * Builds a FacebookStepTwoFragment carrying userId under the "id" argument that fragment reads.
 */
package com.peldenix.gdny.login.signin.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newFacebookStepTwoFragment(userId: String? ): Fragment = FacebookStepTwoFragment().apply {
    this.arguments = Bundle(1).apply {
        this.putString("id", userId)
    }
}
