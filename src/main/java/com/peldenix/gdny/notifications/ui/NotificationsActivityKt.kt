/*
 * Builds plain intents that open NotificationsActivity, either from a FragmentActivity receiver or
 * from a Context argument.
 */
package com.peldenix.gdny.notifications.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForNotificationsActivity() = Intent(this, NotificationsActivity::class.java)
fun newIntentForNotificationsActivity(context: Context?) = Intent(context, NotificationsActivity::class.java)
