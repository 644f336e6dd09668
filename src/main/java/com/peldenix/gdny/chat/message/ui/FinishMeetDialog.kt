/*
 * Full-screen dialog that asks whether a consultation meet is done and, on confirmation, asks
 * MeetViewModel to finish it. newInstance stores the meet id and both names as arguments.
 * onViewCreated reads them back, fills the title and body, gets the view model and binds the two
 * buttons to DismissAction and FinishMeetAction. finishMeet passes meetId with a
 * MeetFinishCallback, which forwards a positive result to callback and dismisses the dialog.
 * LoadingObserver mirrors the view model's loading state onto the loading overlay.
 */
package com.peldenix.gdny.chat.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.OnSuccessListener
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import app.chat.room.MeetViewModel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * callback receives the result array of a successful finish through MeetFinishCallback; it is held
 * as a constructor property, not in the arguments bundle.
 */
class FinishMeetDialog(val callback: OnSuccessListener<Array<Float>>) : DialogFragment() {
    /**
     * The no-argument constructor supplies a callback that does nothing; the framework uses this
     * constructor when it recreates a fragment.
     */
    constructor() : this(OnSuccessListener<Array<Float>> { })
    /**
     * This is -1 until onViewCreated reads the id from the arguments, and it stays -1 when no
     * arguments were set.
     */
    private var meetId : Long = -1L
    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var viewModel : MeetViewModel

    private val disposables = CompositeDisposable()
    private val pendingDisposables = CompositeDisposable()


    /**
     * This needs viewModel, which is only assigned in onViewCreated; it is reached through
     * FinishMeetAction from the send button.
     */
    internal fun finishMeet() {
        viewModel.finishMeet(meetId, MeetFinishCallback(this))
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the fragment
        // continues its creation.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fullScreenDialog);
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_finish_meet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys match those written by newInstance; missing arguments give -1 and empty names.
        meetId = arguments?.getLong("EXTRA_CHAT_USER_MEET_ID") ?: -1L
        val owner = arguments?.getString("EXTRA_OWNER_NAME") ?: ""
        val user = arguments?.getString("EXTRA_USER_NAME") ?: ""


        view.findViewById<TextView>(R.id.tv_title).let {
            it.text = "${user}님과의 컨설팅,\n완료하셨나요?"
        }
        view.findViewById<TextView>(R.id.tv_body).let {
            it.text = "${owner}님이 나눠준 지식이\n${user}님의\n인생을 바꿀 계기가 될 것입니다."
        }
        // The view model is scoped to this dialog, not to its activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MeetViewModel::class.java)

        view.findViewById<Button>(R.id.button_cancel).let {
            // Subscriptions are collected in disposables; each click stream goes through
            // filterRapidClicks with the action to run.
            disposables += it.clicks().filterRapidClicks(DismissAction(this))
        }

        view.findViewById<Button>(R.id.button_send).let {
            disposables += it.clicks().filterRapidClicks(FinishMeetAction(this))
        }

        // The fragment itself is the lifecycle owner, so updates follow the dialog's lifecycle.
        viewModel.loadingState.observe(this, LoadingObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this rather than the constructor, so the meet id and both names reach onViewCreated
         * through the arguments bundle.
         */
        fun newInstance(user_meet_id: Long, ownerName: String, userName:String,callback: OnSuccessListener<Array<Float>>): FinishMeetDialog {
            var args: Bundle = Bundle()
            val frg = FinishMeetDialog(callback)
            args.putLong("EXTRA_CHAT_USER_MEET_ID", user_meet_id)
            args.putString("EXTRA_OWNER_NAME", ownerName)
            args.putString("EXTRA_USER_NAME", userName)
            frg.setArguments(args)
            return frg
        }
    }

}
