/*
 * Sets up the post screen for anonymous posts, reaching the activity through a WeakReference so
 * each step does nothing once the activity is gone. setupIntent fills boardId and categoryId from
 * the URI query, with IntentSetupAction handed to ifNull to read the same keys from extras.
 * setupToolbar then reads boardId to pick the add or edit title. setHeaderEditor shows only the
 * title and nickname fields and subscribes watchers that write into headerData, which
 * errorMessageOfUpload and isEnableUpload then check.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.post.md.normal.PostHeaderData
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.lang.ref.WeakReference

/*
* 글 종류에 따른 에디트 패턴 구현
* */
class AnonymousPostEditor(override val activity: WeakReference<PostActivity>) : PostPresenter() {

    override var categoryId: Long? = null
    override var groupId: Long? = null
    override var lectureId: Long? = null
    override var inGroup: Boolean = false
    override var inLecture: Boolean = false
    override var inCommunity: Boolean = false
    override var inQa: Boolean = false

    /**
     * -1L marks a new post: setupToolbar shows the add title for it and the edit title for any
     * other value.
     */
    override var boardId: Long = -1L
    override var boardType: String = "anonymous"

    override var categoryName: String = ""
    override var groupName: String = ""
    override var lectureName: String = ""

    /**
     * Returns a string resource id for the first missing field, checking title before nickname, or
     * 0 when both are set; for example, title "Hi" with an empty nickname gives
     * R.string.empty_nickname.
     */
    override val errorMessageOfUpload: Int get() {
        if (headerData.title.isNullOrEmpty()) return R.string.empty_title
        if (headerData.nickname.isNullOrEmpty()) return R.string.empty_nickname
        return 0
    }

    /**
     * Applies the same checks as errorMessageOfUpload: true only when both title and nickname are
     * non-null and non-empty.
     */
    override fun isEnableUpload(): Boolean =
            if (headerData.title.isNullOrEmpty()) false
            else if (headerData.nickname.isNullOrEmpty()) false
            else true

    /**
     * Only title and nickname have fields on this screen. Once setHeaderEditor has subscribed,
     * these setText calls also fire the watchers, which apply their length caps.
     */
    override fun setHeaderData(title: String?, nickname: String?, code: String?, image: String?, subTitle: String?) {
        super.setHeaderData(title, nickname, code, image, subTitle)
        activity.get()?.let {
            it.findViewById<EditText>(R.id.editText_title_in_title_editor).setText(title)
            it.findViewById<EditText>(R.id.editText_nickname_in_nickname_editor).setText(nickname)
        }
    }

    override fun setHeaderEditor(headerEditor: ((PostHeaderData) -> Unit)?) {
        activity.get()?.let {
            //커버 헤더없음.
            it.findViewById<View>(R.id.layout_post_cover).visibility = View.GONE

            //입력 필드객체만 존재함.
            it.findViewById<View>(R.id.layout_post_title).visibility = View.VISIBLE
            it.findViewById<View>(R.id.layout_post_nickname).visibility = View.VISIBLE

            // The subscription is added to the activity's viewCompositeDisposable. textChanges
            // emits the current text on subscribe, so headerData.title is synced at once.
            it.viewCompositeDisposable += it.findViewById<EditText>(R.id.editText_title_in_title_editor).textChanges()
                    .subscribe(TitleInputWatcher(it, this))

            // The filter blocks typing past 29 characters, while TitleInputWatcher trims any title
            // over 28 back to 28.
            it.findViewById<EditText>(R.id.editText_title_in_title_editor).filters = arrayOf(InputFilter.LengthFilter(29))

            it.viewCompositeDisposable += it.findViewById<EditText>(R.id.editText_nickname_in_nickname_editor).textChanges()
                    .subscribe(NicknameInputWatcher(it, this))

            // The filter stops at 9 characters, while NicknameInputWatcher trims any nickname over
            // 8 back to 8.
            it.findViewById<EditText>(R.id.editText_nickname_in_nickname_editor).filters = arrayOf(InputFilter.LengthFilter(9))

        }
    }

    /**
     * Anonymous posts have no scope or interest choice, so both sections are hidden and the
     * listeners are not attached.
     */
    override fun setTab(categoryListener: () -> Unit, groupListener: () -> Unit) {
        activity.get()?.run {
            findViewById<View>(R.id.layout_post_scope_buttons).visibility = View.GONE
            findViewById<View>(R.id.layout_interest).visibility = View.GONE
        }
    }

    /**
     * The upload button is enabled and accent-coloured here regardless of what the fields contain.
     */
    override fun setTabData() {
        activity.get()?.run {
            findViewById<TextView>(R.id.button_feed_upload).setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            findViewById<TextView>(R.id.button_feed_upload).isEnabled = true
        }
    }

    override fun setupIntent() {
        activity.get()?.run {

            //인텐트 data 가 없으면 extra 값으로 설정
            intent.data?.let {
                try {
                    // For a query such as board_id=12&category_id=3 this gives boardId 12 and
                    // categoryId 3. A missing board_id gives -1 and a missing category_id gives
                    // null. A non-numeric value throws, the exception is logged, and any field not
                    // yet assigned keeps its value.
                    boardId = it.getQueryParameter("board_id")?.toLong() ?: -1L
                    categoryId = it.getQueryParameter("category_id")?.toLong()
                } catch (e: Exception) { Timber.e(e) }
            }.ifNull(IntentSetupAction(this, this@AnonymousPostEditor))
        }
    }

    override fun setupToolbar(closeListener: (Int, Long?) -> Unit) {
        activity.get()?.let {
            // The title depends only on boardId, so setupIntent must run before this call for an
            // existing post to get the edit title.
            if (boardId == -1L)
                it.findViewById<Toolbar>(R.id.toolbar).title = it.getString(R.string.anonymous_add)
            else
                it.findViewById<Toolbar>(R.id.toolbar).title = it.getString(R.string.anonymous_edit)

            it.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_close)
            it.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(EditorCloseClickListener(this, closeListener))
        }
    }
}
