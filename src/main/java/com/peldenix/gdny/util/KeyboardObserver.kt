/*
 * Detects the soft keyboard opening and closing by watching global layout passes of the activity's
 * content root and comparing heights. The constructor registers the object as a lifecycle
 * observer. The layout listener is attached on resume and removed on pause. Each layout pass
 * subtracts the visible frame height from the root height, discounts the status and navigation bar
 * heights, and reports only state transitions to the listener, tracked through wasOpen.
 */
package com.peldenix.gdny.util

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import timber.log.Timber

class KeyboardObserver(private val activity: Activity, lifecycleOwner: LifecycleOwner, private val listener: KeyboardStateChangeListener) : LifecycleObserver {

    interface KeyboardStateChangeListener {
        fun onShowKeyboard(keyboardHeight: Int, statusHeight: Int)
        fun onHideKeyboard()
    }

    /**
     * Captured once at construction and used only to attach and detach. The layout callback looks
     * the root up again on every pass.
     */
    private var rootView: View? = getActivityRoot(activity)
    private var wasOpen = false

    /**
     * Lazy gives one shared listener instance, so the object removed on pause is the same one
     * added on resume.
     */
    private val globalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            getActivityRoot(activity)?.let {
                pushKeyboardHeight(it)
            }
        }
    }

    init {
        lifecycleOwner.getLifecycle().addObserver(this)
    }

    private fun getActivityRoot(activity: Activity): View? {
        return (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    }

    /**
     * Returns real display height minus usable height, which is nonzero when the navigation bar
     * takes screen space. For example, 2400 and 2274 give 126, and equal heights give 0.
     */
    private fun getSoftButtonsBarHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        var usableHeight = 0
        var realHeight = 0

        usableHeight = activity.windowManager.defaultDisplay.getMetrics(metrics).run {
            metrics.heightPixels
        }

        realHeight = activity.windowManager.defaultDisplay.getRealMetrics(metrics).run {
            metrics.heightPixels
        }

        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }

    /**
     * Takes the top of the window's visible frame as the status bar height.
     */
    private fun getStatusBarHeight(activity: Activity): Int {
        val r = Rect()
        var result = 0

        activity.window.decorView.getWindowVisibleDisplayFrame(r).run {
            result = r.top
        }

        return result
    }

    private fun pushKeyboardHeight(view: View) {
        if (view.height == 0) {  //0일때 리턴
            return
        }

        val screenRect = Rect()
        view.getWindowVisibleDisplayFrame(screenRect)

        val statusBarHeight = getStatusBarHeight(activity)

        val softButtonsBarHeight = getSoftButtonsBarHeight(activity)

        val heightDifference = view.rootView.height - screenRect.height()
        Timber.d("pushKeyboardHeight statusBarHeight:${statusBarHeight}")
        Timber.d("pushKeyboardHeight view.rootView.height:${view.rootView.height}  rect.height:${screenRect.height()}")
        Timber.d("pushKeyboardHeight heightDiff:${heightDifference}  statusViewHeight:${statusBarHeight+softButtonsBarHeight}")

        // The leftover height must exceed both bars plus 300 px to count as a keyboard. For
        // example, root 2400 and visible 1300 give a difference of 1100, and bars 63 + 126 = 189.
        // Since 1100 > 489, onShowKeyboard gets 911 and 189.
        if (heightDifference <= statusBarHeight + softButtonsBarHeight + 300) {

            // Callbacks fire only on transitions, so repeated layout passes while the keyboard
            // stays open or closed are ignored.
            if (wasOpen) {
                listener.onHideKeyboard()
                wasOpen = false
            }
        } else {
            if (!wasOpen) {
                listener.onShowKeyboard(heightDifference - (statusBarHeight + softButtonsBarHeight), statusBarHeight + softButtonsBarHeight)
                wasOpen = true
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        rootView?.let { it.getViewTreeObserver()?.addOnGlobalLayoutListener(globalLayoutListener)}
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        rootView?.let { it.viewTreeObserver?.let { it.removeOnGlobalLayoutListener(globalLayoutListener) } }
    }
}
