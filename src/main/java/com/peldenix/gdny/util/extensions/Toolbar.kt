/*
 * Toolbar helpers that inflate a menu and send every item click to one callback, whose Boolean
 * result tells the toolbar whether the click was handled.
 */
package com.peldenix.gdny.util.extensions

import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.peldenix.talvaren.R

fun Toolbar.setOneActionMenu(textString: String, textColor:Int = -1, onClickListener: () -> Boolean) {
    // inflateMenu adds to the existing menu, so calling this twice duplicates items.
    inflateMenu(R.menu.one_action)

    val textView = findViewById<TextView>(R.id.action_anything)
    textView.text = textString
    // -1 leaves the color from the menu layout.
    if(textColor != -1){
        textView.setTextColor(textColor)
    }

    setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener{
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            return onClickListener.invoke()
        }
    })
}

fun Toolbar.setActionMenuForSearch(onClickListener: () -> Boolean) {
    inflateMenu(R.menu.title_menu)

    setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener{
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            return onClickListener.invoke()
        }
    })
}
