/*
 * Creates a SettingFragment without arguments and defines REQUEST_CODE_FOR_TIME as 1.
 */
package com.peldenix.gdny.notifications.setting.ui

import androidx.fragment.app.Fragment

fun newSettingFragment(): Fragment {
    return SettingFragment()
}

const val REQUEST_CODE_FOR_TIME = 1
