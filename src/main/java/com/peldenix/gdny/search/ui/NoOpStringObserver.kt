/*
 * Function object that takes a nullable string and does nothing.
 */
package com.peldenix.gdny.search.ui

object NoOpStringObserver : (String?) -> Unit {
    override fun invoke(text: String?) {
    }

}
