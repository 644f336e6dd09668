package com.peldenix.gdny.welcome.onboarding.ui

import android.content.Context
import android.content.Intent

/**
 * Plain explicit intent; MainActivity starts it for a result (5002) on first run.
 */
fun Context.newIntentForHomeOnBoardingActivity(): Intent = Intent(this, HomeOnBoardingActivity::class.java)
