/*
 * An abstract base activity for the lecture sub-home. Both createErrorStateObserver overloads
 * forward to ErrorStateHandler's defaults. Subclasses also get a RecyclerView extension,
 * attachRecycler, whose body does nothing.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorStateHandler

abstract class BaseSubHomeLectureActivity : AppCompatActivity(), ErrorStateHandler {

    override fun createErrorStateObserver(fragment: Fragment) = super.createErrorStateObserver(fragment)
    override fun createErrorStateObserver(activity: FragmentActivity) = super.createErrorStateObserver(activity)

    protected fun RecyclerView.attachRecycler() {
        // Do nothing.
    }

}
