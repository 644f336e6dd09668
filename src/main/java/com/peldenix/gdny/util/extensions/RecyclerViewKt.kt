/*
 * Helpers for attaching item decorations to a RecyclerView, including one that replaces all
 * existing decorations with a single new one.
 */
package com.peldenix.gdny.util.extensions

import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R

fun RecyclerView.addTalvarenSmallFeedItemDecoration() {
    addItemDecoration(LastItemDecoration(topOffset = resources.getDimension(R.dimen.small_feed_top_margin).toInt()))
}

fun RecyclerView.isItemDecoration(): Boolean {
    return itemDecorationCount > 0
}
fun RecyclerView.setItemDecoration(decor: RecyclerView.ItemDecoration) {
    if(isItemDecoration()){
        // Removes from the highest index down so the remaining indices stay valid as the list
        // shrinks.
        for(i in itemDecorationCount - 1 downTo 0){
            removeItemDecorationAt(i)
        }
    }
    addItemDecoration(decor)
}
