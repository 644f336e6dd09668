/*
 * Shows or hides the parent-authorize button from an observed flag and ties its click subscription
 * to that state. Showing the button subscribes its rapid-click-filtered clicks, delivered on the
 * main thread, to ParentAuthorizeClickConsumer and stores the disposable on the fragment. Hiding
 * the button disposes that subscription.
 */
package com.peldenix.gdny.bankaccount.register

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ParentAuthorizeVisibilityObserver(
    internal val fragment: BankAccountRegisterFragment
) : Observer<Boolean> {

    override fun onChanged(visible: Boolean?) {
        if (visible == true) {
            fragment.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).visibility = View.VISIBLE
            fragment.parentAuthorizeDisposable =
                fragment.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).clicks()
                    .filterRapidClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ParentAuthorizeClickConsumer(this))
        } else {
            fragment.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).visibility = View.GONE
            // Null counts as hidden, and the ?. covers the case where no subscription was ever
            // stored.
            fragment.parentAuthorizeDisposable?.dispose()
        }
    }
}
