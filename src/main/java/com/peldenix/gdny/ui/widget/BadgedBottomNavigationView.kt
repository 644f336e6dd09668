package com.peldenix.gdny.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The main screen's bottom navigation, with a dot badge that can be put on or taken off a tab by
 * its position (MainActivity shows one on the start page while live channels are on air).
 */
class BadgedBottomNavigationView : BottomNavigationView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun showBadge(position: Int) {
        getOrCreateBadge(menu.getItem(position).itemId).isVisible = true
    }

    fun clearBadge(position: Int) {
        removeBadge(menu.getItem(position).itemId)
    }
}
