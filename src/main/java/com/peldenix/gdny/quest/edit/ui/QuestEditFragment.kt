/*
 * Edits a quest channel's name, tags, category, cover image, dates and application questions in
 * one form, prefilled from the channel and attachments held by the hosting QuestEditActivity.
 * onViewCreated wires the listeners, adds the first question card, fills fields from the channel
 * and then loads interest groups from the Repository, whose arrival fills the category picker and
 * the current category name. Many edits recolor the next button through updateNextButtonState, but
 * only isFormValid decides whether CreateChannelClickListener runs. The internal getters read the
 * current view tree, so they need a live view.
 */
package com.peldenix.gdny.quest.edit.ui

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.base.BaseFragment2
import app.config.MimeTypes
import app.config.ServerConfig

import chat.rocket.common.model.attachment.Attachment

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.ChannelInfo
import com.peldenix.gdny.repository.channel.model.QuestionAttributes
import com.peldenix.gdny.repository.channel.model.ResumeInfo
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.InterestGroups
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.afterTextChanged
import com.peldenix.gdny.util.extensions.getAttachment
import com.peldenix.gdny.util.extensions.limitLength
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toStringWithoutNull
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.glide.GlideApp

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

class QuestEditFragment : BaseFragment2() {

    /**
     * Pairs a picked content Uri with the Attachment built from it; when a cover comes from the
     * activity's existing attachments, the Uri is parsed from that attachment's url.
     */
    data class ImageAttachment(
            val uri: Uri? = null,
            var attachment: Attachment? = null)

    @Inject
    lateinit var repository: Repository

    /**
     * Kept as a field, so it outlives the view; loadExistingCover prefers it over the activity's
     * attachments when the view is rebuilt.
     */
    private var selectedImage: ImageAttachment? = null

    internal var channel: ChannelInfo? = null

    /**
     * Filled only by populateCategories, in school, university, career, life order, and used to
     * map between category names and code_id values.
     */
    private val interestGroups: ArrayList<InterestGroupsData> = ArrayList()
    internal var channelType: Long = 154
    internal var groupType: String = "free_study_group"


    /**
     * Set only in onActivityResult, so a cover loaded from the activity's attachments leaves it
     * false and getAttachmentList returns null for it.
     */
    private var imagePicked = false


    /**
     * Prefixes each tag with '#' and joins them with spaces, so ["a","b"] becomes "#a #b"; a null
     * list gives null.
     */
    private fun joinTags(tags: List<String>?): String? {
        return tags?.joinToString(separator = " ") { "#${it}" }
    }


    /**
     * Glide loads asynchronously, so the drawable may still be null right after into(); the
     * delayed check re-reads it, and the view guard skips it if the view was destroyed within the
     * delay.
     */
    private fun showCoverImage(image: Uri?) {
        GlideApp
                .with(requireContext())
                .load(image)
                .into(requireView().findViewById<ImageView>(R.id.iv_main_cover))

        // 0.5초 후 버튼 Enabled 로직 체크
        Handler().postDelayed({ if (view != null) updateNextButtonState() }, 500)
    }


    /**
     * Checks fields in a fixed order and toasts only the first failure. Dates are optional as a
     * pair: with both empty the form passes, but with only one filled it fails. Example: tags and
     * the other fields filled, start "2024-01-01", end empty, gives the end-date toast and false.
     */
    internal fun isFormValid(): Boolean {
        return when {
            requireView().findViewById<EditText>(R.id.et_tags).text.isEmpty() -> {
                showToast(getString(R.string.quest_edit_tags_check_message))
                false
            }

            requireView().findViewById<EditText>(R.id.et_name).text.isEmpty() -> {
                showToast(getString(R.string.quest_edit_name_check_message))
                false
            }

            requireView().findViewById<ImageView>(R.id.iv_main_cover).drawable == null -> {
                showToast(getString(R.string.quest_edit_cover_check_message))
                false
            }

            requireView().findViewById<EditText>(R.id.et_category).text.isEmpty() -> {
                showToast(getString(R.string.quest_edit_category_check_message))
                false
            }

            requireView().findViewById<EditText>(R.id.et_introduction).text.isEmpty() -> {
                showToast(getString(R.string.quest_edit_introduction_check_message))
                false
            }

            requireView().findViewById<EditText>(R.id.et_description).text.isEmpty() -> {
                showToast(getString(R.string.quest_edit_description_check_message))
                false
            }

            requireView().findViewById<TextView>(R.id.tv_start_date).text.isEmpty() &&
                    requireView().findViewById<TextView>(R.id.tv_end_date).text.isEmpty() -> {
                true
            }

            requireView().findViewById<TextView>(R.id.tv_start_date).text.isEmpty() -> {
                showToast(getString(R.string.quest_edit_start_date_check_message))
                false
            }

            requireView().findViewById<TextView>(R.id.tv_end_date).text.isEmpty() -> {
                showToast(getString(R.string.quest_edit_end_date_check_message))
                false
            }

            else -> true
        }
    }


    /**
     * Returns null unless a cover was picked in this screen and resolved to an Attachment, so a
     * prefilled cover yields null rather than a one-item list.
     */
    internal fun getAttachmentList(): MutableList<Attachment>? {
        val list = mutableListOf<Attachment>()
        selectedImage?.attachment?.run { list.add(this) }
        return if (list.isEmpty() || !imagePicked) null else list
    }


    /**
     * This formatted string stands for "no end date": populateFromChannel hides the date layout
     * when finished_at equals it.
     */
    internal fun getMaxDateString(): String {
        return ServerConfig.MAX_CHANNEL_TIME.toDateFormat(context, "yyyy-MM-dd")
    }


    /**
     * Walks question cards in view order and keeps only non-empty texts, so blank cards are
     * dropped and positions shift. Example: cards "A", "", "B" give two attributes, A and B.
     */
    internal fun getQuestionAttributes(): MutableList<QuestionAttributes> {
        val list = mutableListOf<QuestionAttributes>()

        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.container_questions).childCount) {
            val etQuestion = requireView().findViewById<LinearLayout>(R.id.container_questions).getChildAt(i).findViewById<EditText>(R.id.et_question)
            val questionAttributes = QuestionAttributes()

            if (etQuestion.text.toString().isNotEmpty()) {
                questionAttributes.question = etQuestion.text.toString()
                list.add(questionAttributes)
            }
        }

        return list
    }


    /**
     * permission is true only when at least one non-empty question exists; the list is rebuilt
     * from the views for questions_attributes, giving the same result as the first call.
     */
    internal fun buildResumeInfo(): ResumeInfo {
        val shouldSendQuestions = getQuestionAttributes().isNotEmpty()

        return ResumeInfo().apply {
            permission = shouldSendQuestions
            questions_attributes = if (shouldSendQuestions) getQuestionAttributes() else null
        }
    }


    internal fun getCategoryCodeId(): Long? {
        // Matches the category text against group names; no match, or a match with a null code_id,
        // gives -1, so the result is never null.
        return interestGroups.find { it.name == requireView().findViewById<EditText>(R.id.et_category).text.toString() }?.code_id ?: -1
    }


    /**
     * All spaces are removed before splitting on '#', and empty pieces such as the one before a
     * leading '#' are filtered out.
     */
    internal fun getTagList(): List<String> {
        return requireView().findViewById<EditText>(R.id.et_tags).text
                .toString()
                .trim()
                .replace(" ", "")
                .toTag()
                .split("#")
                .filterNot { it.isNullOrEmpty() }
    }


    /**
     * Runs through Rx.applyUiDefault bound to this fragment; on failure the stack trace is only
     * printed, so categories stay empty and the category field keeps its text.
     */
    private fun loadInterestGroups() {
        repository.getInterestGroups()
                .compose(Rx.applyUiDefault(this))
                .subscribe({ populateCategories(it.interests) }, { it.printStackTrace() })
    }


    /**
     * The cast assumes the host is QuestEditActivity; any other host throws ClassCastException. A
     * null channel leaves the form blank apart from the cover and button state.
     */
    private fun populateFromChannel() {
        channel = (activity as QuestEditActivity).channel

        channel?.let { item ->
            requireView().findViewById<EditText>(R.id.et_name).setText(toStringWithoutNull(item.name))
            requireView().findViewById<EditText>(R.id.et_introduction).setText(toStringWithoutNull(item.introduction))
            requireView().findViewById<EditText>(R.id.et_description).setText(toStringWithoutNull(item.description))
            requireView().findViewById<EditText>(R.id.et_tags).setText(joinTags(item.my_tags))
            // A channel with publish unset shows the switch as on.
            requireView().findViewById<Switch>(R.id.switch_publish).isChecked = item.publish ?: true
            item.max_user?.let { requireView().findViewById<EditText>(R.id.et_user).setText(it.toString()) }

            // 스터디 날짜 정보 있을 때
            if (!item.started_at.isNullOrEmpty() && !item.finished_at.isNullOrEmpty() && item.finished_at != getMaxDateString()) {
                // Shown only when both dates exist and the end date is not the max-date marker, so
                // either date alone is not shown.
                requireView().findViewById<TextView>(R.id.tv_start_date).setText(item.started_at)
                requireView().findViewById<TextView>(R.id.tv_end_date).setText(item.finished_at)
                requireView().findViewById<ConstraintLayout>(R.id.layout_date).visibility = View.VISIBLE
            }

            // 질문 리스트 있을 때
            if (!item.resume_info?.questions_attributes.isNullOrEmpty()) {
                // Removing the default card first keeps prefilled questions numbered from 1, since
                // createQuestionView numbers from the current child count.
                requireView().findViewById<LinearLayout>(R.id.container_questions).removeAllViews()
                item.resume_info?.questions_attributes?.forEach {
                    requireView().findViewById<LinearLayout>(R.id.container_questions).addView(createQuestionView(it.question))
                }
            }
        }

        loadExistingCover()
        updateNextButtonState()
    }

    /**
     * Passing the existing attachment to applyAttachment skips resolveAttachment, and imagePicked
     * stays false, so this cover is not sent again through getAttachmentList.
     */
    private fun loadExistingCover() {
        if (selectedImage != null) {
            showCoverImage(selectedImage!!.uri)
        } else {
            (activity as QuestEditActivity).attachments?.firstOrNull()?.let { attachment ->
                val uri = Uri.parse(attachment.url)
                applyAttachment(uri, attachment)
            }
        }
    }


    private fun setupNextButton() {
        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener {
            if (isFormValid()) {
                // Validation runs first, so the listener only ever sees a form that passed
                // isFormValid.
                CreateChannelClickListener(this).onClick(it)
            }
        }
    }


    private fun setupDateClicks() {
        // Both fields share one dialog routine, which tells start from end by comparing the
        // clicked view.
        requireView().findViewById<TextView>(R.id.tv_start_date).setOnClickListener { showDatePickerDialog(it) }
        requireView().findViewById<TextView>(R.id.tv_end_date).setOnClickListener { showDatePickerDialog(it) }
    }


    private fun setupQuestions() {
        // 초기 질문 카드 하나 보이도록
        if (requireView().findViewById<LinearLayout>(R.id.container_questions).childCount == 0) {
            // Guarding on an empty container keeps a rebuilt view from adding a second default
            // card.
            requireView().findViewById<LinearLayout>(R.id.container_questions).addView(createQuestionView())
        }

        // 질문 추가 버튼 클릭
        requireView().findViewById<TextView>(R.id.tv_add_question).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.container_questions).addView(createQuestionView())
        }
    }


    /**
     * Category has no text listener; its button update comes from the picker callback and
     * populateCategories instead.
     */
    private fun setupInputListeners() {

        requireView().findViewById<EditText>(R.id.et_name).limitLength(24)
        requireView().findViewById<EditText>(R.id.et_introduction).limitLength(36)
        requireView().findViewById<EditText>(R.id.et_introduction).afterTextChanged { updateNextButtonState() }
        requireView().findViewById<EditText>(R.id.et_description).limitLength(500)
        requireView().findViewById<EditText>(R.id.et_description).afterTextChanged { updateNextButtonState() }

        // The request code must match the branch in onActivityResult.
        requireView().findViewById<ConstraintLayout>(R.id.layout_image_add).setOnClickListener { browseFiles(REQUEST_CODE_FOR_COVER_IMAGE) }

        requireView().findViewById<EditText>(R.id.et_tags).afterTextChanged { updateNextButtonState() }
        requireView().findViewById<EditText>(R.id.et_name).afterTextChanged { updateNextButtonState() }
    }


    /**
     * Relabels every card with its 1-based position after a removal, so deleting card 2 of 3 turns
     * the old card 3 into 2.
     */
    internal fun updateQuestionNumbers() {
        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.container_questions).childCount) {
            val tvQuestions = requireView().findViewById<LinearLayout>(R.id.container_questions).getChildAt(i).findViewById<TextView>(R.id.tv_question)
            tvQuestions.text = String.format(getString(R.string.quest_edit_questions_count), i + 1)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isAttach) return

        when (requestCode) {
            REQUEST_CODE_FOR_COVER_IMAGE -> {
                if (resultCode == RESULT_OK && data != null) {
                    // A null data Uri skips applyAttachment, yet imagePicked is still set for any
                    // OK result with an intent.
                    data.data?.let { applyAttachment(it, null) }
                    imagePicked = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so repository is set before any lifecycle code can
        // use it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quest_edit, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInputListeners()
        setupNextButton()
        setupDateClicks()
        setupQuestions()
        // Must run after setupQuestions, whose default card it replaces when the channel has
        // questions.
        populateFromChannel()
        // Runs last because the category name depends on the groups this request returns.
        loadInterestGroups()
    }


    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.apply {
            setVisible(true)
        }
    }


    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.apply {
            setVisible(false)
        }
    }


    /**
     * Clearing first keeps repeated responses from duplicating groups; groups with a null name
     * stay in the lookup list but get no picker entry.
     */
    internal fun populateCategories(interest: InterestGroups?) {
        interestGroups.clear()

        interest?.school?.let { interestGroups.addAll(it) }
        interest?.university?.let { interestGroups.addAll(it) }
        interest?.career?.let { interestGroups.addAll(it) }
        interest?.life?.let { interestGroups.addAll(it) }

        val categoryNames = ArrayList<String>()
        for (group in interestGroups) {
            group.name?.let { categoryNames.add(it) }
        }

        showCategoryPicker(categoryNames)

        // 초기 카테고리 설정
        requireView().findViewById<EditText>(R.id.et_category).setText(getCategoryName(channel?.category_id))

        updateNextButtonState()
    }


    /**
     * Only the background changes, not enabled state; dates and questions are ignored here, which
     * is why isFormValid still runs on click.
     */
    internal fun updateNextButtonState() {
        val isFormCompleted = requireView().findViewById<EditText>(R.id.et_tags).text.isNotEmpty() &&
                requireView().findViewById<EditText>(R.id.et_name).text.isNotEmpty() &&
                requireView().findViewById<EditText>(R.id.et_category).text.isNotEmpty() &&
                requireView().findViewById<EditText>(R.id.et_introduction).text.isNotEmpty() &&
                requireView().findViewById<EditText>(R.id.et_description).text.isNotEmpty() &&
                requireView().findViewById<ImageView>(R.id.iv_main_cover).drawable != null

        requireView().findViewById<TextView>(R.id.btn_next).background = if (isFormCompleted) {
            requireContext().getDrawable(R.drawable.rounded_rectangle_solid_coloraccent_8dp)
        } else {
            requireContext().getDrawable(R.drawable.rounded_rectangle_grey_300_8dp)
        }
    }


    /**
     * Returns an empty string when no group's code_id equals id, including before groups have
     * loaded.
     */
    private fun getCategoryName(id: Long?): String {
        return interestGroups.find { it.code_id == id }?.name ?: ""
    }


    /**
     * If no Attachment can be built from the Uri, selectedImage and the cover both stay as they
     * were.
     */
    private fun applyAttachment(uri: Uri, attachment: Attachment?) {
        val finalAttachment = attachment ?: resolveAttachment(uri)

        finalAttachment?.let { it ->
            this.selectedImage = ImageAttachment(uri, it)

            showCoverImage(uri)
        }
    }


    private fun resolveAttachment(uri: Uri?): Attachment? {
        return uri?.getAttachment(context)
    }


    internal fun browseFiles(requestCode: Int) {
        val supportedTypes = MimeTypes.MIMETYPES_FOR_IMAGE
        val chooseTitle = getString(R.string.action_photo)
        val intent = Intent(Intent.ACTION_PICK)

        intent.type = if (supportedTypes.size == 1) supportedTypes[0] else "*/*"

        if (!supportedTypes.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, supportedTypes)
        }

        startActivityForResult(Intent.createChooser(intent, chooseTitle), requestCode)
    }


    internal fun createQuestionView(question: String? = ""): View {
        // Inflated without a parent, so the caller must add the view to container_questions; its
        // number and delete state are fixed from the child count at this moment.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_question, null)

        val tvQuestion = view.findViewById<TextView>(R.id.tv_question)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete_question)
        val etQuestion = view.findViewById<EditText>(R.id.et_question)

        // 첫 번째 질문이거나 내용이 있는 질문은 삭제 버튼을 GONE 처리하고 나머지는 VISIBLE
        val isFirstQuestion = requireView().findViewById<LinearLayout>(R.id.container_questions).childCount == 0
        val hasText = question != null && question.isNotEmpty()
        val questionNumber = requireView().findViewById<LinearLayout>(R.id.container_questions).childCount + 1

        tvQuestion.text = String.format(getString(R.string.quest_edit_questions_count), questionNumber)
        // Example: the first card, or any card built with text, has no delete button; a blank card
        // added as third shows one.
        tvDelete.visibility = if (isFirstQuestion || hasText) View.GONE else View.VISIBLE
        etQuestion.setText(question)

        tvDelete.setOnClickListener {
            // Removing by view reference works even after earlier removals shifted indexes.
            requireView().findViewById<LinearLayout>(R.id.container_questions).removeView(view)
            updateQuestionNumbers()
        }

        return view
    }


    internal fun showDatePickerDialog(view: View) {
        // Identity comparison with the start field decides which TextView the chosen date and the
        // cancel action write to.
        val isStartDate = view == requireView().findViewById<TextView>(R.id.tv_start_date)
        val calendar = Calendar.getInstance()

        val datePickerDialog = DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    val date = calendar.timeInMillis.toDateFormat(context, "yyyy-MM-dd")
                    requireView().findViewById<TextView>(if (isStartDate) R.id.tv_start_date else R.id.tv_end_date).text = date
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Set from the still-unmodified calendar, so past days cannot be chosen; start and end are
        // not checked against each other.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis

        // Cancel clears the field, letting a user drop a date, which isFormValid accepts only when
        // both end up empty.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.msg_cancel),
                DialogInterface.OnClickListener { _, _ ->
                    requireView().findViewById<TextView>(if (isStartDate) R.id.tv_start_date else R.id.tv_end_date).text = ""
                }
        )
        datePickerDialog.show()

    }


    /**
     * Each call replaces the click listener, so the dialog always lists the latest loaded names;
     * before loading, clicking does nothing since no listener is set.
     */
    private fun showCategoryPicker(categories: ArrayList<String>) {
        val categoryArray = categories.toTypedArray()

        // 카테고리 클릭 시 선택 다이얼로그 표시
        requireView().findViewById<TextView>(R.id.tv_category).setOnClickListener {
            AlertDialog.Builder(requireContext())
                    .setItems(categoryArray) { _, which ->
                        requireView().findViewById<EditText>(R.id.et_category).setText(categoryArray[which])
                        updateNextButtonState()
                    }
                    .show()
        }
    }

}
