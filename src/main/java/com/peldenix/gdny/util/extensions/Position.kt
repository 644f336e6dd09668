/*
 * Declares a click callback that reports only an item position.
 */
package com.peldenix.gdny.util.extensions

class Position {
    interface OnClickListener {
        fun onClick(position: Int)
    }
}
