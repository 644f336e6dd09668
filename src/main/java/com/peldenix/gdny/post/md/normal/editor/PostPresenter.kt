/*
 * Holds the board, group, lecture and category selection for the post editor and shows it on the
 * activity's tab buttons, hashtag line and upload button. The selection is filled from the intent
 * URI, from a Board being edited, or from tab and picker results. Subclasses supply the selection
 * fields and the activity reference. Each update path sets fields first, then calls setTabData to
 * redraw the tabs. When the category or group changes, the selected hashtags are rebuilt starting
 * from the intent tags. All view work goes through a weak activity reference and does nothing once
 * that reference is empty.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.talvaren.R.id.button_feed_upload
import com.peldenix.talvaren.R.id.layout_interest
import com.peldenix.talvaren.R.id.layout_post_scope_buttons
import com.peldenix.talvaren.R.id.radioButton_community
import com.peldenix.talvaren.R.id.radioButton_group
import com.peldenix.talvaren.R.id.text_feed_hashtag
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.post.md.normal.PostHeaderData
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.textColor
import com.peldenix.gdny.util.extensions.toTag
import java.lang.ref.WeakReference
import java.util.ArrayList
import timber.log.Timber

/**
 * 게시물 작성 화면의 프리젠터 역할을 하는 클래스.
 *
 * @property activity 게시물 작성 액티비티
 */
abstract class PostPresenter {
    /**
     * Null means no group, lecture or category is chosen; the picker paths store an id of -1 as
     * null.
     */
    abstract var groupId: Long?
    abstract var groupName: String
    abstract var lectureId: Long?
    abstract var lectureName: String
    abstract var categoryId: Long?
    abstract var categoryName: String

    /**
     * setupIntent sets this to -1 when the URI has no board_id.
     */
    abstract var boardId: Long
    abstract var boardType: String
    /**
     * These flags record where the editor was opened from; they decide which tab is hidden and
     * whether the group tab gets a click listener.
     */
    abstract var inGroup: Boolean
    abstract var inLecture: Boolean
    abstract var inCommunity: Boolean
    abstract var inQa: Boolean

    /**
     * Every UI method reads this through get(), so after release() or collection of the activity
     * they return without touching views.
     */
    abstract val activity: WeakReference<PostActivity>

    var recommendedHashTags: ArrayList<String> = arrayListOf()
    /**
     * Shown in the hashtag text; each reset rebuilds it as intentHashTags first, then the tags
     * from the board or the selection.
     */
    val selectedHashTags: ArrayList<String> = arrayListOf()
    /**
     * Tags passed in with the intent; each reset of selectedHashTags puts them back first.
     */
    private var intentHashTags: ArrayList<String> = arrayListOf()
    var headerData: PostHeaderData = PostHeaderData()

    /**
     * The default lets the upload go ahead; subclasses may override it together with
     * errorMessageOfUpload.
     */
    open fun isEnableUpload(): Boolean
        = true

    /**
     * Zero means no message resource by default.
     */
    open val errorMessageOfUpload: Int
        get() = 0

    /**
     * 액티비티 참조를 해제한다.
     */
    open fun release() {
        activity.clear()
    }

    /**
     * 인텐트 URI의 쿼리 파라미터들을 변수들에 assign한다.
     *
     * @return Unit
     * @see PostActivity
     * @see Intent
     */
    open fun setupIntent() {
        // Each parameter is optional: a missing id gives null, a missing name gives an empty
        // string, and a missing flag gives false. A flag is true only for the text "true", in any
        // case.
        activity.get()?.apply {
            // If the intent has no data URI, this apply yields null, and an IntentExtrasLoader
            // built from this activity and presenter is passed to ifNull instead.
            intent.data?.apply {
                try {
                    boardId = getQueryParameter("board_id")?.toLong() ?: -1
                    inGroup = getQueryParameter("in_group")?.toBoolean() ?: false
                    inLecture = getQueryParameter("in_lecture")?.toBoolean() ?: false
                    inCommunity = getQueryParameter("in_category")?.toBoolean() ?: false
                    inQa = getQueryParameter("in_qna")?.toBoolean() ?: false

                    groupId = getQueryParameter("group_id")?.toLong()
                    groupName = getQueryParameter("group_name") ?: ""

                    categoryId = getQueryParameter("category_id")?.toLong()
                    categoryName = getQueryParameter("category_name") ?: ""

                    lectureId = getQueryParameter("lecture_id")?.toLong()
                    lectureName = getQueryParameter("lecture_name") ?: ""
                } catch (ex: IllegalArgumentException) {
                    // toLong throws NumberFormatException, a kind of IllegalArgumentException, for
                    // a non-numeric id. Fields set before the failing one keep their new values,
                    // so the toast shows those, and then the activity closes.
                    showToast("Invalid parameters: board_id=$boardId, group_id=$groupId, lecture_id=$lectureId, category_id=$categoryId")
                    finish()
                }
            }.ifNull(IntentExtrasLoader(this, this@PostPresenter))
        }
    }

    /**
     * 포스트 수정시 데이터를 세팅한다.
     *
     * @param board 포스트 수정시 받은 데이터
     * @return Unit
     */
    open fun setBoardData(board: Board) {
        // Only non-null ids overwrite the current ones, so a board without a group keeps any group
        // set earlier; lectureName is not taken from the board.
        val cid = board.channel_id
        val caid = board.category_id
        val lid = board.lecture_id

        if(cid != null) {
            groupId = cid
            groupName = board.channel_name ?: ""
        }

        if(lid != null) {
            lectureId = lid
        }

        if(caid != null) {
            categoryId = caid
            categoryName = board.category_name ?: ""
        }

        // Tags are replaced only when the board has some; the result is the intent tags followed
        // by the board tags, with duplicates kept.
        if(board.board_tags?.isNotEmpty() == true) {
            selectedHashTags.clear()
            selectedHashTags.addAll(intentHashTags)
            selectedHashTags.addAll(board.board_tags)
            updateHashTagText()
        }

        val title = board.title
        val nickname = board.nickname
        val subTitle = board.introduction
        // Only the first cover image's URL is used; an empty or missing cover list gives null.
        val imageUrl = board.board_cover?.firstOrNull()?.url
        val colorCode = board.board_cover_color

        setHeaderData(title, nickname, subTitle, imageUrl, colorCode)
    }

    /**
     * Every field is overwritten, so an omitted argument clears that header value to null.
     */
    open fun setHeaderData(title: String? = null,
                           nickname: String? = null,
                           subTitle: String? = null,
                           coverImageUrl: String? = null,
                           coverColorCode: String? = null) {
        headerData.title = title
        headerData.nickname = nickname
        headerData.subTitle = subTitle
        headerData.imageUrl = coverImageUrl
        headerData.colorCode = coverColorCode
    }

    /**
     * This keeps the caller's list object itself, not a copy, so later resets see the caller's
     * changes. The tags are added to whatever is already selected without clearing it first.
     */
    fun setIntentHashTags(tags: ArrayList<String>) {
        intentHashTags = tags
        selectedHashTags.addAll(intentHashTags)
        updateHashTagText()
    }

    /**
     * Replaces the selection with the intent tags followed by the given tags.
     */
    fun setSelectedHashTags(tags: ArrayList<String>) {
        selectedHashTags.clear()
        selectedHashTags.addAll(intentHashTags)
        selectedHashTags.addAll(tags)
        updateHashTagText()
    }

    /**
     * Builds the text by appending each tag's toTag form plus a space, in the text_5a76a0 colour.
     * For example, tags ["a", "b"] give a.toTag() + " " + b.toTag() + " ".
     */
    private fun updateHashTagText() {
        activity.get()?.apply {
            Timber.d("setHashTag : $selectedHashTags")
            // Clearing first keeps repeated calls from piling up old tags.
            findViewById<TextView>(text_feed_hashtag).text = ""
            selectedHashTags.forEach {
                findViewById<TextView>(text_feed_hashtag).text?.toString()?.let { current ->
                    findViewById<TextView>(text_feed_hashtag).textColor = ContextCompat.getColor(this, R.color.text_5a76a0)
                    findViewById<TextView>(text_feed_hashtag).text = current + it.toTag() + " "
                    Timber.d("setHashTag $current : $it : $selectedHashTags")
                }
            }

            // With no tags the text stays empty, so the placeholder prompt is shown in the
            // text_999999 colour.
            if(findViewById<TextView>(text_feed_hashtag).text.isNullOrEmpty()) {
                findViewById<TextView>(text_feed_hashtag).textColor = ContextCompat.getColor(this, R.color.text_999999)
                findViewById<TextView>(text_feed_hashtag).text = getString(R.string.feed_select_tag)
            }
        }
    }

    /**
     * 카테고리/그룹 탭 버튼을 설정한다.
     *
     * @param categoryListener 카테고리 리스너
     * @param groupListener 그룹 리스너
     * @return Unit
     */
    open fun setTab(categoryListener: () -> Unit, groupListener: () -> Unit) {
        // Both tab buttons get default labels here; setTabData later replaces them with the chosen
        // names.
        activity.get()?.apply {
            // 스코프 설정 버튼을 숨긴다.
            findViewById<View>(layout_post_scope_buttons).visibility = View.GONE
            // 관심사 영역을 숨긴다.
            findViewById<View>(layout_interest).visibility = View.GONE

            findViewById<RadioButton>(radioButton_community).text = getString(R.string.feed_category_default)
            // The community tab always gets a click listener; the group tab gets one only under
            // the condition below.
            findViewById<RadioButton>(radioButton_community).setOnClickListener(FirstActionListener(this@PostPresenter, categoryListener, groupListener))

            findViewById<RadioButton>(radioButton_group).text = getString(R.string.feed_group_default)
            // 그룹이나 강의 안에서 들어온 경우에는 그룹 변경을 막는다.
            if(!this@PostPresenter.inGroup && !this@PostPresenter.inLecture) {
                findViewById<RadioButton>(radioButton_group).setOnClickListener(SecondActionListener(this@PostPresenter, categoryListener, groupListener))
            }
        }
    }

    /**
     * 탭의 데이터를 세팅한다.
     *
     * @return Unit
     */
    open fun setTabData() {
        activity.get()?.apply {
            // Group is checked before lecture, and lecture before category; if none is set, both
            // buttons keep their current labels and checked state. Example: with groupId 7 and
            // categoryId 3 both set, the group tab is checked and the community label is reset.
            if (groupId != null) {
                findViewById<RadioButton>(radioButton_group).text = String.format(getString(R.string.feed_group_prefix) + "%s", groupName)
                findViewById<RadioButton>(radioButton_group).isChecked = true
                findViewById<RadioButton>(radioButton_community).text = getString(R.string.feed_category_default)
                findViewById<RadioButton>(radioButton_community).isChecked = false
            } else if(lectureId != null) {
                findViewById<RadioButton>(radioButton_group).text = String.format("%s", lectureName)
                findViewById<RadioButton>(radioButton_group).isChecked = true
                findViewById<RadioButton>(radioButton_community).text = getString(R.string.feed_category_default)
                findViewById<RadioButton>(radioButton_community).isChecked = false
            } else if (categoryId != null) {
                // With categoryName "Study" and inQa true, the label is "[Study] " followed by the
                // Q&A suffix string; otherwise it is "[Study] " with a trailing space.
                val suffix = if (inQa) getString(R.string.feed_category_suffix_of_qna) else ""
                findViewById<RadioButton>(radioButton_community).text = String.format("[%s] %s", categoryName, suffix)
                findViewById<RadioButton>(radioButton_community).isChecked = true
                findViewById<RadioButton>(radioButton_group).text = getString(R.string.feed_group_default)
                findViewById<RadioButton>(radioButton_group).isChecked = false
            }

            // Opening from a group or lecture hides the community tab; opening from a category or
            // Q&A hides the group tab.
            findViewById<RadioButton>(radioButton_community).visibility = if(this@PostPresenter.inGroup || this@PostPresenter.inLecture) View.GONE else View.VISIBLE
            findViewById<RadioButton>(radioButton_group).visibility = if(this@PostPresenter.inCommunity || this@PostPresenter.inQa) View.GONE else View.VISIBLE

            // Upload is enabled exactly when one of the two tabs is checked; otherwise it is
            // greyed out and disabled.
            if(findViewById<RadioButton>(radioButton_community).isChecked || findViewById<RadioButton>(radioButton_group).isChecked) {
                findViewById<TextView>(button_feed_upload).setTextColor(ContextCompat.getColor(this, R.color.talvaren_dark_blue))
                findViewById<TextView>(button_feed_upload).isEnabled = true
            } else {
                findViewById<TextView>(button_feed_upload).setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
                findViewById<TextView>(button_feed_upload).isEnabled = false
            }
        }
    }

    /**
     * 탭을 눌러 새로운 선택한 값이 들어왔을 경우 갱신해줌.
     */
    fun onCategorySelected(category: Interest) {
        categoryId = category.id
        // An id of -1 is stored as null, so setTabData treats it as no category.
        if (categoryId == -1L) {
            categoryId = null
        }
        categoryName = category.name
        // Choosing a category drops any group or lecture so the selections never coexist.
        groupId = null
        // When opened from a lecture, lectureId stays set, and since setTabData checks lecture
        // before category, the lecture label remains shown.
        if (!inLecture) {
            lectureId = null
        }
        setTabData()

        //재설정
        selectedHashTags.clear()
        // Tags from an earlier board or selection are dropped; only the intent tags survive a
        // category change.
        selectedHashTags.addAll(intentHashTags)

        updateHashTagText()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // This is the request code for the group picker result.
            Constants.REQUEST_CODE_FOR_FEED_GROUP -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // getLongExtra returns -1 when the extra is missing, and -1 is stored as
                        // null for both ids; lectureId is left as it was.
                        groupId = data.getLongExtra("group_id", -1)
                        if (groupId == -1L) {
                            groupId = null
                        }
                        groupName = data.getStringExtra("group_name") ?: ""

                        categoryId = data.getLongExtra("category_id", -1)
                        if (categoryId == -1L) {
                            categoryId = null
                        }
                        categoryName = data.getStringExtra("category_name") ?: ""
                        setTabData()

                        //재설정
                        selectedHashTags.clear()
                        selectedHashTags.addAll(intentHashTags)

                        updateHashTagText()
                    }
                } else {
                    // On any result other than OK, the group tab's checked state is set back to
                    // whether a group is still chosen; an OK result with null data changes
                    // nothing.
                    activity.get()?.apply {
                        findViewById<RadioButton>(radioButton_group).isChecked = (groupId != null)
                    }
                }
            }
        }

    }

    /**
     * 버튼 구성 시작.
     */
    abstract fun setupToolbar(listener: (id: Int, text:Long?) -> Unit)

    /**
     * 헤더 에디터 설정.
     */
    abstract fun setHeaderEditor(headerEditor: ((PostHeaderData) -> Unit)?)
}
