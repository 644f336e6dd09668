/*
 * Reacts to the parent authorization state. When authorized, it relabels and greys the authorize
 * button and disposes the pending click subscription. When not authorized, it subscribes to
 * throttled clicks on the button, and each click starts verification.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import io.reactivex.android.schedulers.AndroidSchedulers

class ParentAuthStateObserver(
        internal val fragment: QuestJoinFragment
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        when (t) {
            true -> {
                fragment.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).run {
                    setText(R.string.parent_authorized)
                    setBackgroundResource(R.drawable.rounded_rectangle_grey_300_8dp)
                }
                // Disposing stops further clicks from starting verification. The ?. call skips
                // this when no subscription is stored.
                fragment.pendingCall?.dispose()
            }
            false -> {
                // The subscription is stored in the fragment so that a later true value can
                // dispose it.
                fragment.pendingCall = fragment.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).run {
                    // filterRapidClicks is applied before switching to the main thread, and any
                    // stream error is swallowed by the empty error handler.
                    clicks().filterRapidClicks().observeOn(AndroidSchedulers.mainThread()).subscribe({
                        fragment.startVerification()
                    },{
                        //do nothing
                    })
                }
            }
        }
    }
}
