/*
 * Shows a list of AlteRio answers in a RecyclerView inside the fragment_photo_question_answers
 * layout, and attaches click handlers to its close button, retake text and request area. Callers
 * build it through newInstance, which stores the answer list and the owning CallToActionFragment
 * in lateinit fields before the fragment is attached. onActivityCreated then sets up the listeners
 * and the list, in that order, and the list setup reads those fields.
 */
package com.peldenix.gdny.calltoaction.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.calltoaction.enums.CallToActionListAdapter
import teltevo.adapter.model.AlteRioItem
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.photo_qna.model.AlteRio

class AlteRioAnswersFragment : Fragment() {
    /**
     * Set only in newInstance; reading it before that throws UninitializedPropertyAccessException,
     * so the fragment has to be created through newInstance.
     */
    private lateinit var list: List<AlteRio>
    /**
     * Internal, so code in the same module can read the owning fragment; like list, it is assigned
     * only in newInstance.
     */
    internal lateinit var parentCTAFragment: CallToActionFragment

    companion object {
        fun newInstance(parentCTAFragment: CallToActionFragment, list: List<AlteRio>): AlteRioAnswersFragment {
            val fragment = AlteRioAnswersFragment()

            fragment.run {
                this.list = list
                this.parentCTAFragment = parentCTAFragment
            }

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_photo_question_answers, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupClickListeners()
        setupAnswerList()
    }

    private fun setupClickListeners() {
        // The close button and the retake text both remove this screen and restart the camera.
        view?.findViewById<ImageView>(R.id.button_close)?.setOnClickListener(RetakeClickListener(this))
        view?.findViewById<TextView>(R.id.text_retake)?.setOnClickListener(RetakeClickListener(this))
        // The request area gets its own listener, separate from the two retake targets above.
        view?.findViewById<ConstraintLayout>(R.id.constraint_request)?.setOnClickListener(AlteRioClickListener(this))
    }

    private fun setupAnswerList() {
        // If the view is not created yet or has no recycler_answers, the whole list setup is
        // skipped without error.
        view?.findViewById<RecyclerView>(R.id.recycler_answers)?.let { recycler ->
            val items = AlteRioItem.mapper(list)
            val adapter = CallToActionListAdapter(items, ChatItemClickListener(this))

            // With a fixed size, RecyclerView does not re-measure itself when item contents
            // change.
            recycler.setHasFixedSize(true)
            adapter.notifyDataSetChanged()
            recycler.adapter = adapter
        }
    }
}
