/*
 * Applies each study-class list response to the fragment. The first item's request id becomes the
 * fragment's studyRequestId, and its created_at sets the header text "date send·status" with the
 * status coloured. It also toggles the empty label. Then it loads the adapter: on page 1 the list
 * is replaced, and on later pages it is appended.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse
import com.peldenix.gdny.util.extensions.toDateForStudyRequest
import kotlinx.android.synthetic.main.fragment_storage_box_learn_study_class_list.*

internal class StudyClasseResponseObserver(private val fragment: StorageBoxLearnStudyClassListFragment) : Observer<TutorStudyClasseResponse> {
    override fun onChanged(response: TutorStudyClasseResponse?) {
        // Both !! throw if the response or its study_classe list is null. An empty list is still
        // handled.
        response!!.study_classe!!.let { requests ->
            when(requests.isNotEmpty()) {
                true -> {
                    // Only the first item feeds the header and the request id used by the detail
                    // and cancel actions.
                    requests.first().let { request ->
                        request.study_requests_id?.also {
                            fragment.studyRequestId = it
                        }

                        request.created_at?.also {
                            fragment.context?.also { context ->
                                fragment.run {
                                    val builder = SpannableStringBuilder(
                                        "${it.toDateForStudyRequest()} ${context.getString(R.string.send)}·${status_reason}"
                                    )

                                    // The span covers the last status_reason.length characters.
                                    // For a 30-character header ending in a 10-character status,
                                    // it colours 20..30. EXCLUSIVE_INCLUSIVE means text later
                                    // appended at the end also takes the colour.
                                    builder.setSpan(
                                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
                                        builder.length - status_reason.length, builder.length,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )

                                    time_status_text.text = builder
                                }
                            }

                        }
                    }

                    // Both branches set the empty label, so it always matches the latest response.
                    fragment.text_empty.visibility = View.GONE
                }
                false -> fragment.text_empty.visibility = View.VISIBLE
            }
        }

        fragment.run {

            // The adapter choice is driven by the shared currentPage, which
            // StudyClassListScrollListener advances before requesting later pages.
            if (learnRequestListViewModel.currentPage == 1L) storageBoxLearnStudyClassListAdapter.setData(response.study_classe)
            else storageBoxLearnStudyClassListAdapter.addData(response.study_classe)
        }
    }
}
