/*
 * Builds an explicit intent for NewInterestActivity that carries no extras.
 */
package com.peldenix.gdny.interest.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentInterestActivity(): Intent = Intent(this, NewInterestActivity::class.java)
