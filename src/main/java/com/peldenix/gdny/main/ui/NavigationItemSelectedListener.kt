/*
 * Adapter that passes bottom-navigation selections to the activity's onNavItemSelected and returns
 * its result as the selection outcome.
 */
package com.peldenix.gdny.main.ui

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavigationItemSelectedListener(private val activity: MainActivity): BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return activity.onNavItemSelected(menuItem)
    }
}
