/*
 * Builds the consulting form in onViewCreated. There are two horizontal pickers whose handlers set
 * interestId and subjectId, a price seek bar, a terms checkbox and a save button that starts
 * disabled. The fragment then observes ConsultingViewModel and loads the user chain for the stored
 * "lounge_user_idx_" id. Request failures reach createErrorStateObserver because the fragment is
 * an ErrorStateHandler. submit checks the title, interest and subject in that order and shows a
 * toast for the first one missing; otherwise it posts the terms agreement and the offer.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorStateHandler
import app.meet.apply.adapter.CategoryAdapter
import app.meet.apply.adapter.InterestAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.MeetDetailItem
import com.peldenix.gdny.repository.profile.model.MeetDetailModel
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toStringPrice
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The consulting offer form: title, introduction, interest and consulting code, price and the meet
 * terms. Saving posts the offer (POST /api/gdny/v1/meets/create); an ok answer closes the screen, a
 * failed request shows the app's error dialog.
 */
class ConsultingCreateFragment : androidx.fragment.app.Fragment(), ErrorStateHandler {

    companion object {
        fun newInstance(): ConsultingCreateFragment = ConsultingCreateFragment()
    }

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily, so the factory injected in onCreate exists before
     * onViewCreated first touches it.
     */
    internal val viewModel: ConsultingViewModel by lazy(ConsultingViewModelLazy(this))

    /**
     * -1 means nothing is chosen: submit refuses while either id is -1, and bindUser fills
     * interestId only while it is still -1.
     */
    internal var interestId: Long = -1L
    internal var subjectId: Long = -1L
    /**
     * This is the fallback bindUser uses when the user has no interests; while it stays empty the
     * fallback gives -1.
     */
    internal var interestsData: List<Interest> = emptyList()

    /**
     * Both adapters are fields, so a recreated view reattaches the same adapter instances.
     */
    internal val consultingSelectCategoryAdapter = InterestAdapter(CategorySelectedHandler(this))
    internal val consultingSelectSubjectAdapter = CategoryAdapter(SubjectSelectedHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_consulting_create, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_category).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = consultingSelectCategoryAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_subject).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = consultingSelectSubjectAdapter
        }
        // The price moves in steps of the base price: 5000 won, or 5 dollars for global users.
        val basePrice = if (localRepository.isGlobal()) 5 else 5000
        view.findViewById<SeekBar>(R.id.sb_money).apply {
            // The maximum is one hundred base steps: 5000 × 100 = 500000 won, or 5 × 100 = 500
            // dollars. submit sends the raw progress, so 5000 becomes 5000.0f.
            max = basePrice * 100
            setOnSeekBarChangeListener(PriceSeekBarListener(this@ConsultingCreateFragment, basePrice))
            // The progress is set after the listener is attached, so a change from the default 0
            // reaches PriceSeekBarListener; tv_money is also set directly below.
            progress = basePrice
        }
        view.findViewById<TextView>(R.id.tv_money).text = basePrice.toStringPrice(localRepository.isGlobal())
        view.findViewById<CheckedTextView>(R.id.tv_accept_terms).setOnClickListener(TermsCheckListener(this))
        view.findViewById<TextView>(R.id.tv_terms).setOnClickListener(MeetTermsClickListener(this))
        view.findViewById<TextView>(R.id.tv_save).apply {
            // The button starts disabled, so submit cannot run from a tap until another listener
            // enables it.
            isEnabled = false
            setOnClickListener { submit() }
        }

        viewModel.interest.observe(viewLifecycleOwner, InterestsObserver(this))
        viewModel.user.observe(viewLifecycleOwner, UserObserver(this))
        viewModel.subject.observe(viewLifecycleOwner, SubjectsObserver(this))
        viewModel.saveMeet.observe(viewLifecycleOwner, ConsultingCreatedObserver(this))
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
        // The same stored id is used again in submit for the terms post.
        viewModel.fetchUserChain(localRepository.getLong("lounge_user_idx_"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2005: the terms page was read and agreed.
        if (requestCode == 2005 && resultCode == Activity.RESULT_OK) {
            // Clicking, rather than setting isChecked, runs TermsCheckListener the way a tap
            // would. Skipping the click when the box is already checked stops a repeated agreement
            // from clicking it again.
            view?.findViewById<CheckedTextView>(R.id.tv_accept_terms)?.let { if (!it.isChecked) it.performClick() }
        }
    }

    /**
     * The offer starts from the writer's first interest until one is picked.
     */
    internal fun bindUser(user: User) {
        // The choice falls through from the user's first interest to the first loaded interest to
        // -1. For example, with null user interests and interestsData ids 7 and 9, the result is
        // 7. A pick made before the user loads is kept.
        if (interestId == -1L) interestId = user.interests?.firstOrNull()?.id ?: interestsData.firstOrNull()?.id ?: -1L
    }

    internal fun clearTitleFocus() {
        view?.findViewById<EditText>(R.id.tv_title)?.clearFocus()
        view?.findViewById<EditText>(R.id.et_introduction)?.clearFocus()
    }

    private fun submit() {
        // requireView throws without a view; submit is reached only from the save button, which
        // exists only while the view does.
        val root = requireView()
        val title = root.findViewById<EditText>(R.id.tv_title).text.toString()
        when {
            title.isEmpty() -> showToast(getString(R.string.hint_title))
            interestId == -1L -> showToast(getString(R.string.meet_interest_part_desc))
            subjectId == -1L -> showToast(getString(R.string.consulting_subject_desc))
            else -> {
                // The terms post and the offer post are separate requests, and the offer is sent
                // without waiting for the terms answer.
                viewModel.postUserTerms(localRepository.getLong("lounge_user_idx_"))
                // The offer carries exactly one category and one consulting code; the introduction
                // may be empty.
                viewModel.postConsulting(MeetDetailModel(MeetDetailItem(
                        title = title,
                        introduction = root.findViewById<EditText>(R.id.et_introduction).text.toString(),
                        recommend_to = null,
                        publish = true,
                        price = root.findViewById<SeekBar>(R.id.sb_money).progress.toFloat(),
                        category_ids = listOf(interestId),
                        consulting_code_ids = listOf(subjectId)
                )))
            }
        }
    }
}
