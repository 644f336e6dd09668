/*
 * Callback receiving the position of an item when it is bookmarked.
 */
package com.peldenix.gdny.util

interface SwipeControllerActions
{
    fun onBookmarked(position:Int)
}
