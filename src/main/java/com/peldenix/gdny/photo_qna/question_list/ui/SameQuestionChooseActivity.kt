/*
 * Lets the user pick a matching question from a list of questions similar to one AlteRioItem
 * passed in through the intent. getIntent packs the item under the "item" key, and setupViewModel
 * unpacks it into the view model and binds it. onCreate then wires the toolbar, a
 * MultiTypeAdapter-backed list and the observers before asking the view model to fetch the list.
 * Results come back as LiveData values (photo URL, reply text, same or solved question id, report
 * flag, error message), each handled by its own observer class that holds this activity.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import com.peldenix.gdny.databinding.ActivitySameQuestionChooseBinding
import com.peldenix.gdny.photo_qna.question.model.AlteRioItem
import com.peldenix.gdny.ui.base.BaseActivity
import app.base.ErrorStateHandler
import com.peldenix.gdny.ui.base.ListItemType
import com.peldenix.gdny.ui.base.MultiTypeAdapter
import javax.inject.Inject

class SameQuestionChooseActivity : BaseActivity<ActivitySameQuestionChooseBinding>(R.layout.activity_same_question_choose), ErrorStateHandler {
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: SameQuestionChooseViewModel by viewModels { viewModelFactory }

    override fun setupViewModel() {
        binding.run {
            // The extra is read under the same "item" key that getIntent writes. Assigning it to a
            // non-null Parcelable and casting it to AlteRioItem means a missing or differently
            // typed extra throws here instead of reaching the view model.
            val item: Parcelable = intent.getParcelableExtra("item")
            viewModel.setupSameQuestionItem(item as AlteRioItem)
            // vm is assigned after the item is handed over, so binding expressions first see a
            // view model that already holds the question.
            vm = viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        // Observers are attached before loadSimilarQuestions starts the fetch, so the activity is
        // already subscribed when the view model publishes results or errors.
        setupObserve()
        loadSimilarQuestions()
    }

    private fun setupToolbar() {
        binding.tbSameQuestionHeader.run {
            setNavigationIcon(R.drawable.ic_nav_back_black)
            setNavigationOnClickListener(BackClickListener(this@SameQuestionChooseActivity))
        }
    }

    private fun setupRecyclerView() {
        binding.rvSameQuestionList.run {
            // The adapter takes its row kinds from SameQuestionItemType and receives this view
            // model through defaultViewModel, so the rows share the activity's view model.
            adapter = MultiTypeAdapter(
                holderFactory = HolderFactory,
                defaultViewModel = mapOf(29 to viewModel),
                classType = SameQuestionItemType::class
            )
        }
    }

    private fun setupObserve() {
        viewModel.run {
            photoViewUrl.observe(this@SameQuestionChooseActivity, PhotoViewUrlObserver(this@SameQuestionChooseActivity, this@SameQuestionChooseActivity))
            textReplyContents.observe(this@SameQuestionChooseActivity, TextReplyContentsObserver(this@SameQuestionChooseActivity, this@SameQuestionChooseActivity))
            sameQuestionId.observe(this@SameQuestionChooseActivity, SameQuestionIdObserver(this@SameQuestionChooseActivity, this@SameQuestionChooseActivity))
            isReportSameQuestion.observe(this@SameQuestionChooseActivity, ReportSameQuestionObserver(this@SameQuestionChooseActivity, this@SameQuestionChooseActivity))
            solveQuestionId.observe(this@SameQuestionChooseActivity, SolveQuestionIdObserver(this@SameQuestionChooseActivity, this@SameQuestionChooseActivity))
            errMsg.observe(this@SameQuestionChooseActivity,ErrMsgObserver(this@SameQuestionChooseActivity, this@SameQuestionChooseActivity))
        }
    }

    private fun loadSimilarQuestions() {
        viewModel.fetchSimilarQuestionList()
    }

    companion object {
        const val SAME_QUESTION_HEADER = 323L

        /**
         * Building the intent here keeps the extra key in step with the key that setupViewModel
         * reads.
         */
        fun getIntent(context: Context?, alteRioItem: AlteRioItem): Intent {
            return Intent(context, SameQuestionChooseActivity::class.java).apply {
                putExtras(
                    bundleOf("item" to alteRioItem)
                )
            }
        }
    }

    /**
     * This enum is passed to MultiTypeAdapter as classType, and each constant supplies the layout
     * resource and bindingId that ListItemType requires for that kind of row.
     */
    enum class SameQuestionItemType(override val resId: Int, override val bindingId: Int) : ListItemType {
        HEADER(R.layout.item_same_question_header, -1),
        CONTENTS(R.layout.item_same_question_contents, 18)
    }
}
