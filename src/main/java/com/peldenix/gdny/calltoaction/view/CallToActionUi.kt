/*
 * Extension functions move CallToActionFragment through the photo Q&A steps. Each screen change
 * goes through applyState, which sets the title and retake label from a PhotoQaStep and then lets
 * that step run against the fragment. startPhotoQA loads subjects and shows the picker.
 * showPhotoAnalyzing uploads the chosen image. searchQuestion2 searches by the uploaded filename.
 * Consumer classes handle the results and errors of those calls, and a failed subject load shows a
 * toast and restarts the camera. Every Rx subscription here is added to viewCompositeDisposable.
 */
package com.peldenix.gdny.calltoaction.view

import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.repository.photo_qna.model.AlteRio
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import kotlinx.android.synthetic.main.fragment_call_to_action.*
import timber.log.Timber

private fun CallToActionFragment.applyState(step: PhotoQaStep) {
    val titleView: TextView? = text_title
    // The title is empty when the step has no titleId or the fragment has no activity.
    titleView?.text = step.titleId?.let { activity?.getString(it) } ?: ""

    // 재촬영 표시.
    val retakeView: TextView? = text_retake
    // The retake label shows only for steps whose retake flag is set.
    retakeView?.isVisible = step.retake

    // 단계 전환.
    step.run(this)
}

internal fun CallToActionFragment.showSubjectPicker(choices: List<Category>) {
    applyState(PhotoQaStep.CHOOSE_SUBJECT)

    // 과목 선택 클릭시 피커 표시.
    val subjectLayout: ConstraintLayout? = constraint_header
    subjectLayout?.setOnClickListener(PickerClickListener(this, choices))

    // 과목 이름을 피커에 표시.
    val picker: NumberPicker? = picker_bottom
    if (picker != null) {
        val texts = choices.map { it.name }.toTypedArray()
        // Clearing displayedValues first stops the picker from indexing the old, possibly shorter
        // array while the range changes.
        picker.displayedValues = null
        picker.minValue = 0
        // One index per subject name, so three subjects give the range 0..2; startPhotoQA only
        // passes a list that got past takeIfNotEmpty.
        picker.maxValue = texts.size - 1
        picker.displayedValues = texts
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so a
        // value is chosen by scrolling.
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }
}

fun CallToActionFragment.setupCameraToRestart() {
    applyState(PhotoQaStep.RESTART)

    // 카메라 다시 실행.
    restartCamera()

    // Hides the analyzing and failure overlay so the restarted camera is visible.
    val searchingViews: ConstraintLayout? = constraint_analyzing_and_failure
    searchingViews?.isVisible = false
}

fun CallToActionFragment.startPhotoQA(parentId: Long?) {
    fun showFailSubjectsToast() {
        showToast(R.string.cta_fail_to_request_subjects)
        setupCameraToRestart()
    }

    val disposable = repository.getMasterCategory(parentId)
            .compose(Rx.applyUiDefault(this))
            .subscribe({
                // A null category, null subjects or a list dropped by takeIfNotEmpty all take the
                // failure path, the same as a request error.
                val category = it.category?.subjects?.takeIfNotEmpty()
                if (category == null) {
                    showFailSubjectsToast()
                } else {
                    showSubjectPicker(category)
                }
            }, {
                Timber.e(it)
                showFailSubjectsToast()
            })
    viewCompositeDisposable.add(disposable)
}

internal fun CallToActionFragment.searchQuestion2(category: Category, filename: String, fallback: () -> Unit) {
    // The ids go to the search as strings, and fallback is handed to both the result consumer and
    // the error consumer.
    val disposable = telteVoRepository.searchQuestion(filename, category.parent_id.toString(), category.id.toString())
            .compose(Rx.applyUiDefault(this))
            .subscribe(SearchResultConsumer(this, fallback), ErrorFallbackConsumer(fallback))
    viewCompositeDisposable.add(disposable)
}

internal fun CallToActionFragment.showPhotoAnalyzing(category: Category) {
    applyState(PhotoQaStep.ANALYZING)

    // Nothing is uploaded when alteRioParam is null; inside run, this@showPhotoAnalyzing names the
    // fragment because this is the param object.
    alteRioParam?.run {
        subject = category
        // toFile throws IllegalArgumentException unless imageURI has the file scheme.
        val file = imageURI.toFile()
        val disposable = telteVoRepository.uploadTelteVoFile(file)
                .compose(Rx.applyUiDefault(this@showPhotoAnalyzing))
                .subscribe(UploadResponseConsumer(this@showPhotoAnalyzing, category), UploadErrorConsumer(this@showPhotoAnalyzing, category))
        viewCompositeDisposable.add(disposable)
    }
}

internal fun CallToActionFragment.showPhotoSearchResults(questions: List<AlteRio>) {
    applyState(PhotoQaStep.SUCCESS)

    // 이미지 파일 업로드 화면 닫기.
    val analyzingViews: ConstraintLayout? = constraint_analyzing_and_failure
    analyzingViews?.isVisible = false

    // QA 검색 결과.
    activity?.addFragment(AlteRioAnswersFragment::class.java.simpleName,
            com.peldenix.talvaren.R.id.fragment_answers, AnalyzingFragmentProvider(this, questions))
}

internal fun CallToActionFragment.showFailure() {
    applyState(PhotoQaStep.FAILURE)

    val searchingViews: ConstraintLayout? = constraint_analyzing_and_failure
    // The failure screen gives the overlay a white background.
    searchingViews?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

    val retakeView: TextView? = text_retake
    retakeView?.setOnClickListener(RestartCameraClickListener(this))

    val submitView: ConstraintLayout? = constraint_request
    submitView?.setOnClickListener(RegisterClickListener(this))
}
