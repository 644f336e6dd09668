/*
 * Shows one of several meet dialogs, chosen by a ContentSection value, and turns its buttons into
 * accept, complete, reject and review requests on a MeetApplyViewModel shared with the activity.
 * onCreateView inflates the layout for the type. onViewCreated fills that layout's texts, attaches
 * listener objects to its buttons and observes the view model's loading, error and response
 * LiveData. Request results reach the dialog only through those response observers, which skip any
 * value already held when they attach.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.repository.profile.model.MeetRejectModel
import app.base.ErrorStateHandler
import app.meet.content.ContentSection
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Each ContentSection value picks one dialog layout and one set of buttons. The type and meet are
 * kept in the arguments, so a dialog the system recreates keeps them; the callback is not, so a
 * recreated dialog has none.
 */
class MeetApplyDialogFragment(type: ContentSection, meet: UserMeet? = null, val callback: OnSuccessListener<MeetApplyDialogFragment>? = null): DaggerDialogFragment() ,ErrorStateHandler{
    /**
     * No-argument constructor, used when the system recreates the dialog; the Empty type it passes
     * is only what init writes before saved arguments are restored.
     */
    constructor() : this(ContentSection.Empty)
    /**
     * Inside init, type and meet still name the constructor parameters, not the lazy properties
     * below, so the given values are what get saved.
     */
    init { arguments = bundleOf("type" to type::class.java.name, "meet" to Gson().toJson(meet)) }
    /**
     * Rebuilds the type from its saved class name through objectInstance, which works only for
     * object declarations; for any other class objectInstance is null and the cast throws.
     */
    val type: ContentSection by lazy { Class.forName(requireArguments().getString("type")!!).kotlin.objectInstance as ContentSection }
    /**
     * Prefers the meet passed to the constructor and only falls back to parsing the JSON saved in
     * the arguments.
     */
    val meet: UserMeet? by lazy { meet ?: Gson().fromJson(requireArguments().getString("meet"), UserMeet::class.java) }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var localRepository: LocalRepository

    /**
     * Scoped to the activity, so this view model and its LiveData values outlive the dialog and
     * are shared with the activity.
     */
    private val meetApplyListViewModel: MeetApplyViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MeetApplyViewModel::class.java) }
    /**
     * Computed on first access, which only the Recommended branch of onViewCreated makes.
     */
    private val myName: String by lazy(NicknameProvider(this))



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Drops the title bar and clears the window background, so only the inflated layout is
        // drawn.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Latest and any value not listed fall to the else branch and get the deny-message layout.
        return when (type) {
            ContentSection.Empty -> inflater.inflate(R.layout.dialog_meet_apply_finish, container)
            ContentSection.Popular -> inflater.inflate(R.layout.dialog_meet_deny_reason, container)
            ContentSection.Recommended -> inflater.inflate(R.layout.dialog_meet_complete, container)
            ContentSection.All -> inflater.inflate(R.layout.dialog_meet_accept_alert, container)
            ContentSection.Bookmarked -> inflater.inflate(R.layout.dialog_meet_cancel_reason, container)
            ContentSection.Recent -> inflater.inflate(R.layout.dialog_meet_show_cancel_message, container)
            ContentSection.Related -> inflater.inflate(R.layout.dialog_meet_review, container)
            ContentSection.Following -> inflater.inflate(R.layout.dialog_meet_broken, container)
            else -> inflater.inflate(R.layout.dialog_meet_show_deny_message, container)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empty and Following share the same submit listener, and Recommended and Following share
        // ThirdActionClickListener; a type with no branch here gets no button listeners.
        when(type){
            ContentSection.Empty -> {
                view.findViewById<TextView>(R.id.button_apply_ok).setOnClickListener(MeetReviewSubmitClickListener(this))
            }

            ContentSection.Popular -> {
                // The hint is formatted with the applicant's nickname, or an empty string when the
                // meet or its user is null.
                view.findViewById<TextInputEditText>(R.id.et_deny_reason).hint = getString(R.string.dialog_meet_reject_reason).format(meet?.user?.nickname ?: "")
                view.findViewById<TextView>(R.id.button_deny_back).setOnClickListener(FirstActionClickListener(this))
                view.findViewById<TextView>(R.id.button_deny_send).setOnClickListener(DenyReasonSubmitListener(this))
            }

            ContentSection.Recommended -> {
                view.findViewById<TextView>(R.id.text_meet_complete_title).text = getString(R.string.dialog_meet_complete).format(meet?.user?.nickname ?: "")
                view.findViewById<TextView>(R.id.et_msg).text = getString(R.string.dialog_meet_complete_desc).format(myName, meet?.user?.nickname ?: "")
                view.findViewById<TextView>(R.id.button_meet_complete).setOnClickListener(SecondActionClickListener(this))
                view.findViewById<TextView>(R.id.button_meet_not_complete).setOnClickListener(ThirdActionClickListener(this))
            }

            ContentSection.All -> {
                view.findViewById<TextView>(R.id.button_accept_cancel).setOnClickListener(FourthActionClickListener(this))
                view.findViewById<TextView>(R.id.button_chat_start).setOnClickListener(FifthActionClickListener(this))

            }

            ContentSection.Bookmarked -> {
                view.findViewById<TextView>(R.id.button_cancel_back).setOnClickListener(SixthActionClickListener(this))
                view.findViewById<TextView>(R.id.button_cancel_send).setOnClickListener(SeventhActionClickListener(this))
            }

            ContentSection.Recent -> {
                view.findViewById<TextView>(R.id.text_not_meet_title).text = getString(R.string.dialog_meet_not_yet).format(meet?.user?.nickname ?: "")

                view.findViewById<TextView>(R.id.button_show_cancel_back).setOnClickListener(HostClickListenerA(this))
                view.findViewById<TextView>(R.id.button_show_cancel_send).setOnClickListener(HostClickListenerB(this))
            }

            ContentSection.Related -> {
                // Related, Latest and Following format their titles with owner_nickname, while
                // Popular, Recommended and Recent use meet.user.nickname.
                view.findViewById<TextView>(R.id.text_title).text = getString(R.string.dialog_meet_review).format(meet?.owner_nickname ?: "")

                view.findViewById<TextView>(R.id.button_send_customer_info).setOnClickListener(HostClickListenerC(this))
                view.findViewById<TextView>(R.id.button_review_send).setOnClickListener(HostClickListenerD(this))
            }

            ContentSection.Latest -> {
                view.findViewById<TextView>(R.id.text_voice_call_title).text = getString(R.string.dialog_meet_reject).format(meet?.owner_nickname ?: "")
                view.findViewById<TextView>(R.id.textView_reason).text = meet?.reject_reason

                view.findViewById<TextView>(R.id.button_deny_ok).setOnClickListener(HostClickListenerE(this))
            }

            ContentSection.Following -> {
                view.findViewById<TextView>(R.id.text_broken_name).text = getString(R.string.dialog_meet_refund).format(meet?.owner_nickname ?: "")
                // Falls back to the default refund description when the meet has no reject_reason.
                view.findViewById<TextView>(R.id.tv_reject_reason).text = meet?.reject_reason ?: getString(R.string.dialog_meet_refund_desc)

                view.findViewById<TextView>(R.id.button_send_info).setOnClickListener(ThirdActionClickListener(this))
                view.findViewById<TextView>(R.id.button_refund_ok).setOnClickListener(MeetReviewSubmitClickListener(this))
            }
        }

        meetApplyListViewModel.loadingState.observe(viewLifecycleOwner, MeetReviewLoadingObserver(this))
        meetApplyListViewModel.errorState.observe(this, createErrorStateObserver(this))

        // The view model belongs to the activity, so each response LiveData may still hold the
        // result of an earlier dialog's request; skipStale keeps that old value from firing these
        // callbacks the moment they attach.
        meetApplyListViewModel.acceptResponse.observe(this, skipStale(meetApplyListViewModel.acceptResponse, MeetAcceptCallbackObserver(this)))
        meetApplyListViewModel.denyResponse.observe(this, skipStale(meetApplyListViewModel.denyResponse, MeetResponseCallbackObserver(this)))
        meetApplyListViewModel.completeResponse.observe(this, skipStale(meetApplyListViewModel.completeResponse, MeetCompleteCallbackObserver(this)))
        meetApplyListViewModel.reviewResponse.observe(this, skipStale(meetApplyListViewModel.reviewResponse, MeetReviewCompleteObserver(this)))
    }

    /**
     * Ignores the value a LiveData already holds when the observer is attached, so only
     * responses to requests made after this point reach the observer.
     */
    private fun <T> skipStale(liveData: LiveData<T>, observer: Observer<in T>): Observer<T> {
        // Decided once, at wrap time. For example, if acceptResponse already holds R1, skip is
        // true, the replay of R1 only clears it, and a later R2 reaches the observer. If the value
        // is null, skip is false and the first value passes.
        var skip = liveData.value != null
        return Observer<T> { value -> if (skip) skip = false else observer.onChanged(value) }
    }



    /***
     * 취소
     */
    internal fun onPrimaryClicked(){
        // Related and Following close this dialog and then show a plain alert with the
        // customer-info message and an OK button; every other type just closes.
        when(type){
            is ContentSection.Related, is ContentSection.Following -> {
                dismiss()
                AlertDialog.Builder(context)
                        .setMessage(getString(R.string.action_call_customer_info))
                        .setPositiveButton(R.string.action_ok, DismissClickListener)
                        .create()
                        .show()
            }

            else -> dismiss()
        }
    }

    /**
     * Popular sends the text typed into et_deny_reason as the reject reason. Related sends
     * et_review's text and the rating bar's score. Accept, complete, reject and review leave the
     * dialog open, since their outcome arrives through the response observers set up in
     * onViewCreated. Empty calls the callback, so a recreated dialog, which has none, does nothing
     * here.
     */
    internal fun onActionClicked(){
        when(type){
            is ContentSection.Latest -> dismiss()
            is ContentSection.Empty -> callback?.onSuccess(this)

            /**
             * 승인
             */
            is ContentSection.All -> {
                // No request is made when meet is null.
                meet?.let {
                    // Its result comes back through acceptResponse to MeetAcceptCallbackObserver.
                    meetApplyListViewModel.acceptMeet(it.id)
                }
            }

            /**
             * 완료
             */
            is ContentSection.Recommended -> {
                // Its result comes back through completeResponse to MeetCompleteCallbackObserver;
                // a null meet sends nothing.
                meet?.let{ meetApplyListViewModel.completeMeet(it.id) }
            }

            /**
             * 거절
             */
            is ContentSection.Popular -> meet?.let { meetApplyListViewModel.rejectMeet(it.id, MeetRejectModel(view!!.findViewById<TextInputEditText>(R.id.et_deny_reason).text.toString())) }

            /**
             * 리뷰 작성 후 접수
             */
            is ContentSection.Related -> meet?.let { meetApplyListViewModel.review(meetHostingId = it.id, body = view!!.findViewById<TextInputEditText>(R.id.et_review).text.toString(), score = view!!.findViewById<RatingBar>(R.id.rating_review).rating) }

            else -> dismiss()
        }
    }
}
