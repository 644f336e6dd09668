/*
 * Two extension overloads build an explicit Intent for PlusHomeActivity, one from a Context and
 * one from a FragmentActivity.
 */
package com.peldenix.gdny.plus.home.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

internal fun Context.newIntentForPlusHomeActivity() = Intent(this, PlusHomeActivity::class.java)

internal fun FragmentActivity.newIntentForPlusHomeActivity() = Intent(this, PlusHomeActivity::class.java)
