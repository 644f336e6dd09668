/*
 * Boolean observer whose onChanged ignores every value it receives.
 */
package com.peldenix.gdny.notifications.setting.ui

import androidx.lifecycle.Observer

object NoOpBooleanObserver : Observer<Boolean>
{
    override fun onChanged(t: Boolean?) { }
}
