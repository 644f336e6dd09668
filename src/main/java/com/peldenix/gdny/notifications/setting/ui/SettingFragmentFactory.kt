/*
 * Singleton usable wherever a () -> Fragment is expected; each invoke returns whatever
 * newSettingFragment returns.
 */
package com.peldenix.gdny.notifications.setting.ui

import androidx.fragment.app.Fragment

internal object SettingFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment =
            newSettingFragment()
}
