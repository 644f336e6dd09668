/*
 * Shows a confirmation dialog for deleting a learning request and runs the delete through
 * LearnRequestListViewModel. The delete button shows a progress bar and starts the request.
 * DeleteResponseObserver, attached in onViewCreated, later hides the bar, passes the response to
 * callback and dismisses. Cancel simply dismisses.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.tutor.domain.StudyDelete
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * 학습요청 삭제 다이얼로그
 *
 */
class LearnDeleteRequestDialog(val item: StudyDelete? = null, val callback: OnSuccessListener<Response>? = null) : DaggerDialogFragment() {

    /**
     * Dagger fills this when the fragment is attached, so it must not be read before then;
     * learnRequestListViewModel reads it on first use.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * The view model is created on first access and scoped to this dialog, so onDeleteClicked and
     * the observer share one instance.
     */
    private val learnRequestListViewModel: LearnRequestListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LearnRequestListViewModel::class.java)
    }

    /**
     * @see DialogCancelClickListener#onClick
     */
    internal fun onCancelClicked() = dismiss()

    /**
     * @see DialogDeleteClickListener#onClick
     */
    internal fun onDeleteClicked() {
        // With no item the button does nothing: no progress bar is shown and no request is made.
        item?.let {
            requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
            learnRequestListViewModel.deleteStudyRequest(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before content is set, which is why this happens here;
        // the transparent background leaves only the layout's own shape visible.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.dialog_learn_delete_class_request,container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

	    view.findViewById<TextView>(R.id.button_learn_request_cancel).setOnClickListener(DialogCancelClickListener(this))
	    view.findViewById<TextView>(R.id.button_learn_request_delete).setOnClickListener(DialogDeleteClickListener(this))
	    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
	    // requireView call in DeleteResponseObserver runs only while a view exists.
	    learnRequestListViewModel.deleteResponse.observe(viewLifecycleOwner, DeleteResponseObserver(this))
        }
}
