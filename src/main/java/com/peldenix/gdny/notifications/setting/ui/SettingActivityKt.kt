/*
 * Extension that builds an explicit intent opening SettingActivity from any FragmentActivity, with
 * no extras.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.content.Intent

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForSettingActivity(): Intent =
        Intent(this, SettingActivity::class.java)
