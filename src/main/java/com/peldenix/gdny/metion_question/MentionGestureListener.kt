package com.peldenix.gdny.metion_question

import android.view.GestureDetector
import android.view.MotionEvent

// 전문가 리스트의 탭 이벤트를 감지하기 위한 GestureDetector 리스너입니다.
class MentionGestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true on tap-up makes onTouchEvent report the tap to the touch listener.
     */
    override fun onSingleTapUp(e: MotionEvent) = true
    override fun onLongPress(e: MotionEvent) {}
}
