/*
 * Keeps the colour list above the soft keyboard by setting its bottom margin as the keyboard opens
 * and closes.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import com.peldenix.gdny.util.KeyboardObserver
import timber.log.Timber

class TextAnswerKeyboardListener(private val fragment: TextAnswerFragment) : KeyboardObserver.KeyboardStateChangeListener {
    override fun onShowKeyboard(keyboardHeight: Int, navigationHeight: Int) {
        Timber.d("onShowKeyboard " + keyboardHeight)

        // 루트 뷰 하단과 프래그먼트 뷰 하단 사이의 간격만큼 빼준다.
        val ny = fragment.view?.let { it.rootView.bottom - it.bottom } ?: 0
        // The example uses keyboard 800, root bottom 2000, fragment bottom 1900 and navigation
        // 120. The gap is 100, so the margin is 800 - 100 + 120 = 820.
        fragment.setBackgroundColorListMarginBottom(keyboardHeight - ny + navigationHeight)
    }

    override fun onHideKeyboard() {
        Timber.d("onHideKeyboard")
        fragment.setBackgroundColorListMarginBottom(0)
        // The margin is reset before the fragment is told, so layout is back at rest first.
        fragment.onKeyboardHidden()
    }

}
