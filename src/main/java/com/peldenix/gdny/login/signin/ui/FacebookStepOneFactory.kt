/*
 * Builds the first Facebook sign-up step fragment and packs id, type and name into its arguments
 * bundle; the fragment's onCreate reads the id and name keys back.
 */
package com.peldenix.gdny.login.signin.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

object FacebookStepOneFactory {
    @JvmStatic
    fun newFacebookStepOneFragment(id: String?, type: String?, name: String?): Fragment = FacebookStepOneFragment().apply {
        arguments = Bundle(1).apply {
            putString("id", id)
            putString("type", type)
            putString("name", name)
        }
    }
}
