/*
 * Adapts a plain function to the lifecycle Observer interface by calling it with each value.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import androidx.lifecycle.Observer

class LambdaObserver<T>(private val handler: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) = handler(value)
}
