/*
 * Shows a bottom sheet for a text survey poll whose extra answer fields are built at runtime from
 * PollCreateViewModel.additionalContents, up to three. Each field view is stored in contentViews
 * at the same position as its entry in the view model, and its text and remove listeners capture
 * that position as an index. Removing a field shifts the later positions, so all field listeners
 * are rebuilt with the new indexes. The add row is hidden at three extra fields and shown again
 * after any removal.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.ui.databinding.LayoutPollInPostBinding
import app.poll.edit.PollCreateViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class PollBottomSheetDialog constructor(
    context: Context,
    private val viewModel: PollCreateViewModel?
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    private val disposables = CompositeDisposable()
    /**
     * Field listeners are kept apart from the confirm and add-row subscriptions so they can be
     * rebuilt without touching those.
     */
    private val contentDisposables = CompositeDisposable()
    private val binding: LayoutPollInPostBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_qna_survey_poll_in_post,
            null,
            false)

    /**
     * Must stay in step with the view model's additionalContents, since list position is the index
     * each field reports.
     */
    private val contentViews = arrayListOf<View>()

    init {
        val v = binding.root
        setContentView(v)

        binding.viewModel = viewModel
        binding.lifecycleOwner = context as? LifecycleOwner

        // 확인
        disposables += v
                .findViewById<TextView>(R.id.tv_confirm)
                .clicks()
                .filterRapidClicks()
                .subscribe({
                    viewModel?.onConfirm()
                    dismiss()
                }, {
                })

        // 기존 추가항목 렌더링
        viewModel?.let { vm ->
            vm.additionalContents
                    .forEachIndexed { index, content ->
                        inflateAdditionalContentInput(index, content)
                    }

            // Three extra fields is the limit, so saved polls that already have three open without
            // the add row.
            if (vm.additionalContents.size >= 3) {
                findViewById<ConstraintLayout>(R.id.layout_add_poll_content)!!.visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.layout_add_poll_content)!!.visibility = View.VISIBLE
            }
        }

        // 추가항목 클릭
        disposables += findViewById<ConstraintLayout>(R.id.layout_add_poll_content)!!
            .clicks()
            .subscribe({
                // onClickAdd returning true means an entry was appended, so the new field's index
                // is the new size minus one: a list grown to 2 gives index 1.
                if (viewModel?.onClickAdd() == true) {
                    // 입력 필드, 지우기 버튼 생성 및 이벤트 설정
                    inflateAdditionalContentInput(viewModel.additionalContents.size - 1, "")
                    if (viewModel.additionalContents.size == 3) {
                        findViewById<ConstraintLayout>(R.id.layout_add_poll_content)!!.visibility = View.GONE
                    }
                }
            }, {
            })
    }

    /**
     * The text listener subscribes right away, and RxBinding's textChanges emits the current text
     * on subscribe, so the view model gets this content at this index at once.
     */
    private fun inflateAdditionalContentInput(index: Int, content: String) {
        val itemView = layoutInflater.inflate(R.layout.item_module_survey_poll_in_post, null, false)
        itemView.findViewById<AppCompatEditText>(R.id.edittext_poll_content).setText(content)

        bindTextListener(index, itemView)
        bindRemoveClick(index, itemView)

        findViewById<LinearLayout>(R.id.layout_poll_additional_contents)!!.addView(itemView)

        contentViews.add(itemView)
    }

    /**
     * Example: removing index 0 of three fields leaves the views formerly at 1 and 2 at positions
     * 0 and 1; rebinding makes them report those indexes, and each also re-sends its current text.
     */
    fun resetContentListeners() {
        contentDisposables.clear()
        contentViews.forEachIndexed { index, view ->
            bindTextListener(index, view)
            bindRemoveClick(index, view)
        }
    }

    override fun dismiss() {
        binding.lifecycleOwner = null
        binding.viewModel = null

        disposables.clear()
        super.dismiss()
    }

    /**
     * Order matters: the view model drops its entry first, then the view at the same position, so
     * both lists stay aligned before the listeners are rebuilt.
     */
    private fun bindRemoveClick(index: Int, itemView: View) {
        // 지우기 버튼
        contentDisposables += itemView.findViewById<ImageView>(R.id.iv_remove_icon)
            .clicks()
            .filterRapidClicks()
            .subscribe({
                viewModel?.onRemoveContent(index)
                val removedView = contentViews.removeAt(index)
                findViewById<LinearLayout>(R.id.layout_poll_additional_contents)!!.removeView(removedView)
                // After a removal the count is below three, so the add row comes back.
                findViewById<ConstraintLayout>(R.id.layout_add_poll_content)!!.visibility = View.VISIBLE

                // 인덱스 재설정
                resetContentListeners()
            }, {
                Timber.e(it)
            })
    }

    /**
     * Each edit stores the text at this field's index and re-checks whether confirm is allowed,
     * using this field's current text.
     */
    private fun bindTextListener(index: Int, itemView: View) {
        contentDisposables += itemView
                .findViewById<AppCompatEditText>(R.id.edittext_poll_content).textChanges()
                .subscribe({
                    viewModel?.onUpdateContent(index, it.toString())
                    viewModel?.let { vm ->
                        vm.setValidToConfirm(itemView.findViewById<AppCompatEditText>(R.id.edittext_poll_content).editableText)
                    }
                }, {
                    Timber.e(it)
                })
    }
}
