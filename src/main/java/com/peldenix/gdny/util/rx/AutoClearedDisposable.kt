/*
 * Lets `+=` hand a Disposable to an AutoClearedDisposable by calling its add.
 */
package com.peldenix.gdny.util.rx

import io.reactivex.disposables.Disposable

operator fun AutoClearedDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
