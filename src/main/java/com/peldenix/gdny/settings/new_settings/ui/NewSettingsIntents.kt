/*
 * Builds an explicit intent for NewSettingsActivity from any Context, with no extras.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForNewSettingsActivity(): Intent = Intent(this, NewSettingsActivity::class.java)
