/*
 * Full-screen dialog that collects a text body and sends it as a broken-meet report for the meet
 * id passed in its arguments. newInstance puts the id in the bundle and hands the callback to the
 * constructor. onViewCreated reads the id, gets the view model and wires up the cancel, send and
 * text-change streams and the loading observer. A send goes through viewModel.brokenMeet with a
 * BrokenMeetCallback, which on a true result notifies callback and dismisses.
 */
package com.peldenix.gdny.chat.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.OnSuccessListener
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import app.chat.room.MeetViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.dialog_broken_meet.*
import javax.inject.Inject

class BrokenMeetDialog(val callback:OnSuccessListener<Boolean>) : androidx.fragment.app.DialogFragment(){
    /**
     * No-argument constructor, which fragment recreation requires; its callback ignores results,
     * so only instances built with newInstance report success outward.
     */
    constructor() : this(OnSuccessListener<Boolean> { })
    private val disposables = CompositeDisposable()
    private val loadingDisposables = CompositeDisposable()
    private lateinit var viewModel: MeetViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays -1 until onViewCreated reads the argument, and also when no arguments bundle was set.
     */
    private var meetId:Long = -1

    internal fun sendBrokenMeet(content:String) {
        // The view model reports through BrokenMeetCallback, which closes this dialog only on a
        // true result.
        viewModel.brokenMeet(meetId, content, BrokenMeetCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModelFactory, which onViewCreated needs to build the view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.fullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_broken_meet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to -1 when the fragment has no arguments bundle.
        meetId = arguments?.getLong("EXTRA_CHAT_USER_MEET_ID") ?: -1
        // The view model is scoped to this dialog fragment, not to the host activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MeetViewModel::class.java)

        disposables += button_cancel
                .clicks()
                .filterRapidClicks {
                    dismiss()
                }

        disposables += button_send
                .clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { et_body.text.length > 0 }
                .subscribe({
                    sendBrokenMeet(et_body.text.toString())
                },ThrowableLogConsumer)

        disposables += et_body
                .textChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TextCountConsumer(this), ThrowableLogSubscriber)

        // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.loadingState.observe(this, LoadingVisibilityObserver(this))
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {
        const val POST_TAG:String = "배틀캠 기록"

        /**
         * The id goes into the bundle under the key onViewCreated reads; the callback goes through
         * the constructor, not the bundle.
         */
        fun newInstance(meetId:Long,callback:OnSuccessListener<Boolean>): BrokenMeetDialog {
            val dialog = BrokenMeetDialog(callback)
            val bundle = Bundle()
            bundle.putLong("EXTRA_CHAT_USER_MEET_ID", meetId)
            dialog.arguments = bundle
            return dialog
        }
    }


}
