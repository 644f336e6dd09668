package com.peldenix.gdny.ui.feed.detail.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.FeedCommentsRequest
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.convertHtml
import com.peldenix.gdny.util.extensions.getFragment
import com.peldenix.gdny.util.extensions.goHomeAfterDeepLink
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isEnterDeepLink
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.toDateForSecretFileCreateDate
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toFileThumbnailResource
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.extensions.unescape
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils
import app.curate.adapter.AttachmentPagerAdapter
import app.curate.adapter.FeedActionListener
import app.curate.adapter.HashTagAdapter
import app.feed.model.AttachmentModel
import app.feed.model.BoardMapper
import app.feed.model.FeedViewModel
import app.feed.model.FileMessageViewModel
import app.feed.model.PhotoMessageViewModel
import app.feed.model.UrlPreviewViewModel
import app.feed.model.UserType
import app.feed.model.VideoMessageViewModel
import app.activity.CallToActionLauncher.RequestCode
import app.base.BaseActivity
import app.feed.adapter2.CommentAdapter
import com.peldenix.gdny.taca.GalleryPicker
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.g_activity_home_feed_show_all.*
import kotlinx.android.synthetic.main.g_activity_home_feed_show_all.view.*
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Shows one board post in detail and lays it out by the loaded post's board_type, with feedType
 * choosing endpoints and the comment input. The flow is onCreate, then readIntentExtras,
 * setupCommentInput, and loadSearchUserProfile. On success that calls loadBoard or
 * loadAnonymousBoard, which maps the response into feed and calls bindByBoardType. Most user
 * actions call the repository and reload the board on success, so views are bound again from fresh
 * data. Comment likes, comment unlikes and reports do not reload, and deleting the board finishes
 * the screen instead.
 */
class HomeFeedShowAllActivity : BaseActivity(), HasSupportFragmentInjector, FeedActionListener {

    /**
     * Returned by supportFragmentInjector so that fragments hosted by this activity are injected
     * through it.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Turns a board response into a list of FeedViewModel; both load methods keep only its first
     * element.
     */
    @Inject
    lateinit var viewModelMapper: BoardMapper

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Set only from a deep link's "title" query parameter and only forwarded to the Q&A fragment;
     * it stays empty for intents without data.
     */
    private var queryTitle: String = ""
    /**
     * Comes from the "feed_type" extra or the deep link host, and defaults to "normal". It decides
     * between the anonymous and normal endpoints for load, reload and delete, how the comment
     * input is set up, and a few click bindings.
     */
    internal var feedType = "normal"
    /**
     * Read from the INTENT_ANSWER_MODE extra (false by default) and only passed on to
     * QnaModuleDetailFragment.
     */
    private var answerMode: Boolean = false
    /**
     * Holds the shown board's id, with 0 when no id was given. It is set from extras, the deep
     * link or a 1003 activity result, and the code here never assigns null, which the !! in both
     * load methods depends on.
     */
    var boardId:Long? = 0

    /**
     * Answer claps use the same board like call with the answer's id, so a successful clap reloads
     * the whole board.
     */
    override fun onFeedAnswerClap(answerId: Long?) {
        likeBoard(answerId)
    }

    override fun onDeleteAnswerClap(answerId: Long?) {
        unlikeBoard(answerId)
    }

    override fun onProfileClick(id: Long?) {
        startActivity(newIntentForProfileActivity(id))
    }

    /**
     * Download permission comes from the author type of the shown post, not from the image's own
     * data.
     */
    override fun onImageClick(imageUrl: String, fileName: String) {
        showImageViewer(imageUrl, fileName, isPossibleDownloadUser(feed?.userType))
    }

    /**
     * Builds the more-menu labels from the author type. Guest gets edit and delete, Expert and
     * Student get delete, and Teacher2 and Admin get report. Any other type, including null, opens
     * no dialog. showMoreDialog acts only on the delete and report labels.
     */
    override fun onMoreClick(managementId: Long?, userType: UserType?, isQnA:Boolean) {
        if (userType is UserType.Guest) {
            showMoreDialog(managementId, arrayListOf(R.string.feed_more_dialog_editor.toResIdString(), R.string.feed_more_dialog_delete.toResIdString()), deletable = false, applicable = false, chagerequest = false, editable = true, isQnA = isQnA)
        } else if (userType is UserType.Expert || userType is UserType.Student) {
            showMoreDialog(managementId, arrayListOf(R.string.feed_more_dialog_delete.toResIdString()), deletable = false, applicable = false, chagerequest = false, editable = false, isQnA = false)
        } else if (userType is UserType.Teacher2 || userType is UserType.Admin) {
            showMoreDialog(managementId, arrayListOf(R.string.feed_more_dialog_report.toResIdString()), deletable = false, applicable = false, chagerequest = false, editable = false, isQnA = false)
        }
    }

    /**
     * Marks the answer as picked; pickAnswer reloads through loadBoard on success.
     */
    override fun onFeedPick(answerId: Long?) {
        pickAnswer(answerId)
    }

    /**
     * The post currently shown, which is null until the first load finishes. Each successful load
     * replaces it, and every bind method reads it instead of taking a parameter.
     */
    var feed: FeedViewModel? = null
    /**
     * Filled by loadSearchUserProfile before the first board load. setupToolbar compares it with
     * the post author to choose between the more button and the bookmark for secret posts.
     */
    var currentUser:User? = null

    /**
     * Loading state is shown with the view_loading overlay only.
     */
    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun hideEmptyScreen() {

    }

    override fun showEmptyScreen() {

    }

    /**
     * AndroidInjection.inject runs before super.onCreate so the injected fields are set before
     * anything uses them. readIntentExtras must run before setupCommentInput because the input
     * setup branches on feedType. The board is not loaded here directly: loadSearchUserProfile
     * loads it after currentUser is known.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.g_activity_home_feed_show_all)
        readIntentExtras()
        setupCommentInput()

        button_comment_send.setOnClickListener(this) {
            sendComment()
        }

        loadSearchUserProfile()
    }

    /**
     * The fragment is added under the tag "fragment", which onActivityResult uses to find it and
     * forward results.
     */
    private fun addQnaFragment() {
        addFragment("fragment", R.id.layout_qna_fragment) {
            QnaModuleDetailFragment.newInstance(true, feedType, boardId, answerMode, queryTitle)
        }
    }

    /**
     * Fetches the anonymous variant of the board. The first mapped item replaces feed, or null
     * when the list is empty, and the screen is then rebound. isVisited is only handed on to
     * bindComments. Errors are only logged, so the previous binding stays on screen.
     */
    internal fun loadAnonymousBoard(isVisited: Boolean = false){
        repository.getAnonymousBoard(boardId!!)
                .compose(Rx.applyUiDefault(this))
                .subscribe({
                    feed = viewModelMapper.map(it.anonymous_board).firstOrNull()
                    bindByBoardType(isVisited)
                }, { Timber.e(it) })
    }

    /**
     * Same flow as loadAnonymousBoard, against the normal board endpoint and the response's board
     * field.
     */
    @SuppressLint("CheckResult")
    internal fun loadBoard(isVisited: Boolean = false) {
        repository.getBoard(boardId!!)
                .compose(Rx.applyUiDefault(this))
                .subscribe({
                    feed = viewModelMapper.map(it.board).firstOrNull()
                    bindByBoardType(isVisited)
                }, { Timber.e(it) })
    }

    /**
     * For 1003 with data, the board id is read from the result, with 0 if absent. The post is
     * reloaded by feedType or, for Q&A, the result goes to the fragment. The caller is then told
     * the post changed. A null data skips the whole branch. The other listed codes only reach the
     * Q&A fragment and are ignored when no fragment with that tag exists. super.onActivityResult
     * runs for every code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1003 -> {
                data?.let {
                    boardId = data.getLongExtra("BOARD_ID", 0)

                    when (feedType) {
                        "anonymous" -> loadAnonymousBoard()
                        "qna" -> {
                            val hhh = getFragment("fragment")
                            hhh?.onActivityResult(requestCode, resultCode, data)
                        }
                        else -> loadBoard()
                    }

                    Timber.d("!!!! 포스트 내용 변경")
                    // RESULT_CODE_POST_EDIT tells the caller the post content changed, and
                    // BOARD_ID names the board. A missing id is sent as 0.
                    setResult(RESULT_CODE_POST_EDIT, Intent().putExtra("BOARD_ID", boardId ?: 0L))
                }
            }
            1014,
            RequestCode.FOR_15S_CAMERA.value,
            RequestCode.FOR_15S_REVIEW.value,
            1011,
            GalleryPicker.REQUEST_CODE_FOR_GALLERY -> {

                val qnaFragment = getFragment("fragment")
                qnaFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Extras are read first and a deep link then overwrites them. With a link whose host is
     * "anonymous_detail" and query "board_id=42&title=x", feedType becomes "anonymous", boardId 42
     * and queryTitle "x". An unknown host gives "normal". A missing board_id gives 0, and a
     * non-numeric one makes toLong throw NumberFormatException.
     */
    private fun readIntentExtras() {
        boardId = intent.getLongExtra("board_id", 0)
        feedType = intent.getStringExtra("feed_type") ?: "normal"
        answerMode = intent.getBooleanExtra("INTENT_ANSWER_MODE",false)

        // Deep links override the type and board id given as extras
        intent?.data?.let { uri ->

            queryTitle = uri.getQueryParameter("title")?:""
            feedType = when (uri.host) {
                "qna_detail" -> "qna"
                "anonymous_detail" -> "anonymous"
                "quarovex_detail" -> "quarovex"
                else -> "normal"
            }

            boardId = uri.getQueryParameter("board_id")?.toLong() ?: 0L
        }
    }

    /**
     * When entered from a deep link the screen goes home instead of returning a result. Otherwise
     * it ends with RESULT_OK and BOARD_ID. super.onBackPressed is not called; finish is explicit.
     */
    override fun onBackPressed() {
        hideKeyboard()

        if (this.isEnterDeepLink()){
            this.goHomeAfterDeepLink()
        }else{
            val intent = Intent()
            intent.putExtra("BOARD_ID", boardId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Empty text does nothing, which matches the send button being disabled by the text watcher.
     * Without a loaded feed nothing is sent. On success the input is cleared, the keyboard hidden
     * and the board reloaded with isVisited true.
     */
    fun sendComment() {
        if (edit_comment.text.toString().compareTo("") == 0) {

        } else {

            feed?.let {
                val id = it.id ?: throw NullPointerException()

                repository.uploadFeedComment(id, FeedCommentsRequest(edit_comment.text.toString()))
                        .compose(Rx.applyUiDefault(this))
                        .subscribe({
                            edit_comment.setText("")
                            hideKeyboard()
                            if (feedType == "anonymous") loadAnonymousBoard(true) else loadBoard(true)
                        }, { error -> Timber.e(error) })
            }

        }
    }

    /**
     * Runs in onCreate and again from every bindByBoardType, so visibility and enabled state are
     * reset on each reload. Only "qna" hides the comment bar, and only "anonymous" shows the
     * nickname field.
     */
    private fun setupCommentInput() {
        button_comment_disable.visibility = View.GONE
        edit_comment.isEnabled = true

        when (feedType) {
            "normal" -> {

            }
            "quarovex" -> {

            }
            "qna" -> layout_comment.visibility = View.GONE
            "article_post" -> {

            }
            "mission" -> {

            }
            "secret_post" -> {

            }
            "anonymous" -> {
                edit_nick_name_comment.visibility = View.VISIBLE
                initAnonymousNickName()
            }
        }

        // The disable button only shows type-specific alerts, for quarovex, mission and
        // secret_post; other types do nothing on tap.
        button_comment_disable.setOnClickListener(this) {
            when (feedType) {
                "normal" -> {

                }
                "quarovex" -> {
                    showAlert(R.string.feed_quarovex_alert)
                }
                "qna" -> {

                }
                "article_post" -> {

                }
                "mission" -> {
                    showAlert(R.string.feed_missions_alert)
                }
                "secret_post" -> {
                    showAlert(R.string.feed_secrets_alert)
                }
                "anonymous" -> {

                }
            }
        }

        // Comments are capped at 1000 characters and stay multi-line; the IME gets no enter
        // action, so the send button is the way to submit.
        edit_comment.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
        edit_comment.inputType = InputType.TYPE_CLASS_TEXT
        edit_comment.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        edit_comment.setSingleLine(false)
        edit_comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps send enabled only while the field holds at least one character.
                button_comment_send.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Anonymous nicknames are limited to 8 characters. The field is prefilled from the local value
     * under "anonymous_nick_name", and ifNull is given the block that clears it.
     */
    private fun initAnonymousNickName() {

        edit_nick_name_comment.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))

        localRepository.get("anonymous_nick_name")
                ?.let {
                    edit_nick_name_comment.setText(it)
                }.ifNull {
                    edit_nick_name_comment.setText("")
                }
    }

    /**
     * Binds the secret-post header. A cover image wins, then a cover color, and with neither the
     * cover is hidden. Both lists are unwrapped with an explicit NullPointerException, so feed and
     * its cover fields must be non-null here. It also wires the invite share, the writer line, the
     * category or tags, the avatar, the position chips and the authentication badge.
     */
    private fun bindFeedCover() {


        layout_secret_post_title.visibility = View.VISIBLE


        if ((feed?.board_cover ?: throw NullPointerException()).isNotEmpty()) {

            val coverImage = feed?.board_cover?.firstOrNull()?.url

            layout_secret_post_title.layout_secret_cover.visibility = View.VISIBLE
            layout_secret_post_title.text_cover_post_title.text = feed?.title ?: ""
            layout_secret_post_title.text_cover_post_sub_title.text = feed?.introduction ?: ""
            text_user_information.text = feed?.position ?: ""
            GlideUtils.loadImage(layout_secret_post_title.image_secret_cover, R.color.grey_300, feed?.board_cover?.firstOrNull()?.url)

        } else if ((feed?.board_cover_color ?: throw NullPointerException()).isNotEmpty()) {

            feed?.board_cover_color?.let {

                layout_secret_post_title.layout_secret_cover.visibility = View.VISIBLE

                // A color-only cover has no photo to darken, so the dim layer is hidden.
                layout_secret_post_title.image_dim.visibility = View.GONE

                layout_secret_post_title.text_cover_post_title.text = feed?.title ?: ""
                layout_secret_post_title.text_cover_post_sub_title.text = feed?.introduction ?: ""
                text_user_information.text = feed?.position ?: ""
                // parseColor throws IllegalArgumentException for text it cannot read as a color,
                // such as a string without a leading "#".
                layout_secret_post_title.image_secret_cover.setImageDrawable(ColorDrawable(Color.parseColor(it)))
            }


        } else {
            layout_secret_post_title.layout_secret_cover.visibility = View.GONE
        }

        button_invite.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, feed?.title)
            startActivity(Intent.createChooser(shareIntent, null))
        }
        // The writer line is the feed_write_by format filled with the nickname and the formatted
        // creation date.
        layout_secret_post_title.text_write_data.text = String.format(R.string.feed_write_by.toResIdString(), feed?.nickname, feed?.created_at.toDateForSecretFileCreateDate())
        // Board tags take priority; the category name is shown only when there are no tags.
        layout_secret_post_title.text_cover_category.text = if (feed?.board_tags.isNullOrEmpty()) feed?.category_name else feed?.board_tags.toTagsString()
        val avatar = feed?.avatar
        GlideUtils.loadCircleImage(image_secret_avatar, R.drawable.ic_userprofile_default, avatar)
        image_secret_avatar.setOnClickListener(this) {
            onProfileClick(feed?.user_id)
        }

        val nickname = feed?.nickname
        text_secret_nick_name.text = nickname

        // A non-empty position is shown split on commas, an empty one hides the view, and a null
        // position leaves the view as it was.
        feed?.position?.let { position ->
            if (position.isNotEmpty()) {
                text_secret_other.visibility = View.VISIBLE
                text_secret_other.text = position.toTagBySplitComma()
            } else {
                text_secret_other.visibility = View.GONE
            }
        }
        // A null is_authentication matches neither branch and leaves the badge in its current
        // state.
        if (feed?.is_authentication == true) {
            image_maker.visibility = View.VISIBLE
        } else if (feed?.is_authentication == false) {
            image_maker.visibility = View.GONE
        }

    }

    /**
     * Dispatches on the loaded post's board_type, not on feedType. Secret posts get cover, body
     * and comments, while normal, article and mission posts get title, details and comments. Q&A
     * hides the feed layout and adds the fragment even without a feed. For other types the feed is
     * bound with the default toolbar unless feedType is "anonymous". A null feed gives an empty
     * type and binds nothing.
     */
    internal fun bindByBoardType(isVisited: Boolean) {
        setupCommentInput()
        val boardType = feed?.board_type ?: ""
        when (boardType) {
            "secret_post" -> {
                feed?.let {
                    layout_qna_fragment.visibility = View.GONE
                    setupToolbar(feed?.board_type)
                    bindFeedCover()
                    bindFeedBody(layout_feed_type_show_all)
                    bindComments(isVisited)
                }
            }
            "normal", "article_post", "mission" -> {
                feed?.let {
                    layout_qna_fragment.visibility = View.GONE
                    setupToolbar(feed?.board_type)
                    bindFeedTitle()
                    bindFeedDetails(layout_feed_type_show_all)
                    bindComments(isVisited)
                }
            }
            "qna" -> {
                layout_feed_fragment.visibility = View.GONE
                addQnaFragment()
            }
            else -> {
                if (feedType != "anonymous") {
                    feed?.let {
                        setupToolbar()
                        bindFeedTitle()
                        bindFeedDetails(layout_feed_type_show_all)
                        bindComments(isVisited)
                    }
                }
            }
        }
    }

    /**
     * Binds the author header. The group name is the channel name or else the formatted category
     * name, and it is only built when a nickname exists. Names over 16 characters are cut: a
     * 20-character channel "ABCDEFGHIJKLMNOPQRST" becomes "ABCDEFGHIJKLMNOP...". A non-empty
     * position is appended after " | ".
     */
    private fun bindFeedTitle() {
        feed?.let { item ->
            layout_feed_title.apply {
                visibility = View.VISIBLE
                val avatar = item.avatar
                if (avatar != null) {
                    loadCircleImage(avatar, image_avatar, R.drawable.ic_userprofile_default)
                }


                text_feed_date.text = item.created_at.toDateTimeForHomeAndAlarm(context)

                val nickname = item.nickname
                if (nickname != null) {
                    var groupName = if (item.channel_name == null) {
                        text_title.text = nickname
                        String.format(R.string.feed_category_name.toResIdString(), item.category_name)
                    } else {
                        text_title.text = nickname
                        String.format("%s", item.channel_name)
                    }

                    if (groupName.length > 16) {
                        Timber.e(" " + groupName.length)
                        groupName = String.format("%s...", groupName.subSequence(0, 16))
                    }

                    if (item.position.isNullOrEmpty()) {
                        text_group_name.text = String.format("%s", groupName)
                    } else {
                        text_group_name.text = String.format("%s | %s", groupName, item.position)
                    }

                    // Tapping the group name opens the author profile only when feedType is
                    // "normal".
                    if (feedType == "normal")
                        text_group_name.setOnClickListener(this@HomeFeedShowAllActivity) {
                            onProfileClick(item.user_id)
                        }
                }


                // The report button in the header is always hidden; reporting goes through the
                // more menu.
                button_accuses_feed.visibility = View.GONE

                image_avatar.setOnClickListener(this@HomeFeedShowAllActivity) {
                    onProfileClick(item.user_id)
                }
                // For mission posts only Guest authors get the more menu and for others the button
                // is hidden. Posts without a mission id always get the menu wired.
                item.mission_info?.mission_id?.let {
                    if (item.userType is UserType.Guest) {
                        button_feed.setOnClickListener(this@HomeFeedShowAllActivity) {
                            onMoreClick(item.id, item.userType, false)
                        }
                    } else {
                        button_feed.visibility = View.GONE
                    }
                }.ifNull {
                    button_feed.setOnClickListener(this@HomeFeedShowAllActivity) {
                        onMoreClick(item.id, item.userType, false)
                    }
                }
            }
        }
    }

    /**
     * Sets the toolbar per board type. The bookmark is a checkable button whose isChecked is read
     * inside its click listener: checked means save, unchecked means delete, and each call reloads
     * the board. Navigation and the share action are wired for every type, including the null
     * default used by bindByBoardType.
     */
    private fun setupToolbar(boardType: String? = null) {
        when (boardType) {
            "normal", "article_post", "mission" -> {
                toolbar_add_review.title = getString(R.string.title_show_qna_answer_message)
                button_shared.visibility = View.GONE
                button_feed.visibility = View.VISIBLE
            }
            "qna" -> {
                toolbar_add_review.title = R.string.feed_qna_detail_title.toResIdString()
                button_shared.visibility = View.VISIBLE
                button_bookmark.visibility = View.VISIBLE
                button_bookmark.isChecked = feed?.current_user_actions?.bookmarked ?: false
                button_bookmark.setOnClickListener {
                    if (button_bookmark.isChecked) saveBoardMessage(feed?.id) else deleteBoardMessage(feed?.id)
                }
            }

            "secret_post" -> {
                toolbar_add_review.title = getString(R.string.quarovex)

                // The author of a secret post gets the more menu, and anyone else sees the
                // bookmark with the post's current bookmarked state.
                if (feed?.user_id == currentUser?.id) {
                    button_feed.visibility = View.VISIBLE
                    button_feed.setOnClickListener(this) {
                        onMoreClick(feed?.id, feed?.userType, false)
                    }
                } else {
                    button_bookmark.visibility = View.VISIBLE
                    button_bookmark.isChecked = feed?.current_user_actions?.bookmarked ?: false
                }

                button_bookmark.setOnClickListener {
                    if (button_bookmark.isChecked) saveBoardMessage(feed?.id) else deleteBoardMessage(feed?.id)
                }
            }

            "anonymous" -> {

            }
        }

        toolbar_add_review.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar_add_review.setNavigationOnClickListener { onBackPressed() }
        button_shared.setOnClickListener(this) {
            val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, feed?.title)
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    /**
     * Binds a secret-post or article body. When body_json exists, each block is added as a
     * TextView holding its toString after a 500 ms timer composed with Rx.applyNoUiComputation.
     * Old children are removed first so a reload does not stack blocks. The subscription joins
     * compositeDisposable. Other types show the HTML body with web links made clickable.
     */
    private fun bindFeedBody(view: View) = view.run {
        visibility = View.VISIBLE
        layout_feed_bottom_new.visibility = View.GONE

        when (feed?.board_type) {
            "secret_post", "article_post" -> {
                if (feed?.body_json != null) {
                    layout_secret_feed.visibility = View.VISIBLE
                    layout_show_all_attachment.visibility = View.GONE
                    layout_feed_body.visibility = View.GONE

                    layout_secret_feed.removeAllViews()
                    val postBodyInflateDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .compose(Rx.applyNoUiComputation(this@HomeFeedShowAllActivity))
                            .subscribe({
                                feed?.body_json?.forEach { block ->
                                    layout_secret_feed.addView(TextView(context).apply { text = block.toString() })
                                }
                            }, { Timber.e(it) })

                    // Kept in compositeDisposable so the timer goes away with the rest of the
                    // activity's subscriptions.
                    compositeDisposable.add(postBodyInflateDisposable)
                }
            }
            else -> {
                feed?.body?.let { body ->
                    layout_secret_feed.visibility = View.GONE
                    layout_feed_body.visibility = View.VISIBLE
                    text_feed_body.text = body.convertHtml()
                    Linkify.addLinks(text_feed_body, Linkify.WEB_URLS)
                }
            }
        }

        // Tags are listed horizontally; the adapter's click handler does nothing.
        feed?.board_tags?.let { tags ->
            recycler_hash_tag.visibility = View.VISIBLE
            val hashTagAdapter = HashTagAdapter { }
            recycler_hash_tag.adapter = hashTagAdapter
            recycler_hash_tag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            hashTagAdapter.setData(tags)
        }
    }

    // Shows the comment list with its count; Q&A feeds keep the section hidden
    private fun bindComments(isVisited: Boolean) {
        // A null comment list leaves the section as it was. A new adapter is built on every bind,
        // so the list always reflects the latest reload.
        feed?.let { item ->
            item.commentsViewModels?.let { comments ->


                layout_comment.visibility = View.VISIBLE

                // Secret posts use a different count string; both formats receive the number of
                // comments.
                if (item.board_type == "secret_post") {
                    text_feed_comment_count.text = String.format(R.string.feed_comment_count_1.toResIdString(), comments.size)
                } else {
                    text_feed_comment_count.text = String.format(R.string.feed_comment_count.toResIdString(), comments.size)
                }

                // The last callback gets the comment id and the new liked state: true likes the
                // comment and false removes the like. Neither reloads the board.
                val commentAdapter = CommentAdapter(feedType, this@HomeFeedShowAllActivity,
                        DeleteConfirmDialog(item, this@HomeFeedShowAllActivity),
                        { commentId: Long? -> deleteCommentLike(commentId) },
                        { commentId: Long, liked: Boolean -> if (liked) likeComment(commentId) else deleteCommentLike(commentId) })
                recycler_comment.adapter = commentAdapter
                recycler_comment.layoutManager = LinearLayoutManager(this@HomeFeedShowAllActivity, LinearLayoutManager.VERTICAL, false)

                if (feedType == "qna") {
                    layout_comment.visibility = View.GONE
                } else {
                    commentAdapter.setData(comments)
                }

            }
        }
    }

    /**
     * Wires bookmark and clap taps against the feed passed in, not the field, so a tap acts on the
     * state from the last bind.
     */
    private fun bindActions(view: View, feed: FeedViewModel) {
        view.apply {

            text_bookmark_count_new.visibility = View.VISIBLE
            text_bookmark_count_new.setOnClickListener(this@HomeFeedShowAllActivity) {
                // The tap is decided by the state this was bound with; each action reloads the
                // board, which binds it again.
                if (feed.current_user_actions?.bookmarked == true) deleteBoardMessage(feed.id) else saveBoardMessage(feed.id)
            }

            // The clap follows the same rule as the bookmark: liked true unlikes, and false or
            // null likes.
            button_clap_new.setOnClickListener(this@HomeFeedShowAllActivity) {
                if (feed.current_user_actions?.liked == true) unlikeBoard(feed.id) else likeBoard(feed.id)
            }
        }
    }

    /**
     * All attachment layouts are hidden first so a rebind never leaves an old one showing. With
     * more than one file a pager with an indicator is shown. One file goes to bindAttachment, and
     * no files shows nothing. URL previews are bound separately by attachment_type.
     */
    internal fun bindAttachments(view: View) = view.run {

        layout_attachment_image.visibility = View.GONE
        layout_attachment_big_image.visibility = View.GONE
        layout_attachment_media.visibility = View.GONE
        layout_attachment_file.visibility = View.GONE
        layout_attachment_link.visibility = View.GONE
        layout_attachment_book.visibility = View.GONE

        layout_attachment_multi.visibility = View.GONE

        this.visibility = View.VISIBLE
        feed?.files?.let { files ->
            if (files.size > 1) {

                layout_attachment_multi.visibility = View.VISIBLE
                // A tap opens the multi-image viewer at the tapped page with every file's url and
                // title.
                val adapter2 = AttachmentPagerAdapter(this@HomeFeedShowAllActivity) { _: String?, _: String, position: Int ->
                    showImageViewerDialog(files.map { it.attachmentUrl }, files.map { it.attachmentTitle.toString() }, isPossibleDownloadUser(feed?.userType), position)
                }
                // The indicator starts at "1 / n" and onPageSelected shows position + 1: swiping
                // to the second of 3 files shows "2 / 3".
                layout_attachment_multi.text_indicator.text = String.format("%d / %d", 1, files.size)
                layout_attachment_multi.viewpager_feed_image.adapter = adapter2
                adapter2.setData(files)
                layout_attachment_multi.viewpager_feed_image.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        layout_attachment_multi.text_indicator.text = String.format("%d / %d", position + 1, files.size)
                    }
                })


            } else {
                val attachment = files.firstOrNull()
                attachment?.let { attachment1 ->

                    val presence = feed?.current_user_actions?.presence ?: false
                    bindAttachment(this, attachment1, presence)
                }


            }
        }

        feed?.urls?.let {
            bindLinkAttachment(this, feed?.attachment_type ?: "", it)
        }

    }

    private fun bindLinkAttachment(view: View, attachmentType: String, urls: List<UrlPreviewViewModel>?) = view.run {

        Timber.d("setAttachment $attachmentType")

        when (attachmentType) {

            "link" -> {

                this.layout_attachment_link.visibility = View.VISIBLE

                urls?.firstOrNull()?.let { attachmentModel ->

                    this.layout_attachment_link.image_contents_link.visibility = View.VISIBLE

                    attachmentModel.titleLink?.let { url ->

                        val scheme = if (url.startsWith("Http://") || url.startsWith("Https://")) {

                            val uri = Uri.parse(url)
                            uri.scheme!!.lowercase(Locale.getDefault())


                        } else if (url.startsWith("http://") || url.startsWith("https://")) {
                            val uri = Uri.parse(url)
                            uri.scheme
                        } else {
                            null
                        }


                        scheme?.let {
                            val urlpart = url.substring(scheme.length, url.length)
                            val lowerurl = it + urlpart
                            this.text_link_url.text = Uri.parse(url).host
                            this.text_link_url_title_name.text = attachmentModel.title


                            this.layout_attachment_link.setOnClickListener(this@HomeFeedShowAllActivity) { openUrl(lowerurl) }

                        }
                                ?: layout_attachment_link.setOnClickListener(this@HomeFeedShowAllActivity) { openUrl(url) }

                    }

                    attachmentModel.thumbUrl?.let { thumbUrl ->
                        loadImage(thumbUrl, this.image_contents_link, R.drawable.link_home_df)
                    }


                }
            }

            "book" -> {

                // The book card uses the same scheme handling as the link card, plus title,
                // unescaped description and thumbnail.
                this.layout_attachment_book.visibility = View.VISIBLE

                urls?.firstOrNull()?.let { attachmentModel ->

                    attachmentModel.titleLink?.let { url ->

                        val scheme = if (url.startsWith("Http://") || url.startsWith("Https://")) {

                            val uri = Uri.parse(url)
                            uri.scheme!!.lowercase(Locale.getDefault())


                        } else if (url.startsWith("http://") || url.startsWith("https://")) {
                            val uri = Uri.parse(url)
                            uri.scheme
                        } else {
                            null
                        }

                        scheme?.let {
                            val urlpart = url.substring(scheme.length, url.length)
                            val lowerurl = it + urlpart
                            this.layout_attachment_book.text_book_link_url.text = Uri.parse(url).host

                            this.layout_attachment_book.setOnClickListener(this@HomeFeedShowAllActivity) { openUrl(lowerurl) }

                        }
                                ?: layout_attachment_book.setOnClickListener(this@HomeFeedShowAllActivity) { openUrl(url) }

                    }

                    attachmentModel.thumbUrl?.let { thumbUrl ->
                        loadImage(thumbUrl, layout_attachment_book.image_book, R.drawable.msg_default)
                    }

                    layout_attachment_book.text_book_name.text = attachmentModel.title
                    layout_attachment_book.text_book_description.text = attachmentModel.description.toString().unescape()
                }
            }

            else -> Unit
        }
    }


    /**
     * Photos open the in-app viewer, while videos and files open their url through openUrl. The
     * file icon comes from toFileThumbnailResource applied to the title. Other AttachmentModel
     * subtypes show nothing.
     */
    private fun bindAttachment(view: View, viewModel: AttachmentModel, isPossibleDownload: Boolean) {
        when (viewModel) {
            is PhotoMessageViewModel -> {

                view.layout_attachment_image.visibility = View.VISIBLE
                view.layout_attachment_image.image_contents.setOnClickListener(this) {
                    showImageViewer(viewModel.attachmentUrl, viewModel.attachmentTitle.toString(), isPossibleDownload)
                }
                loadImage(viewModel.attachmentUrl, view.layout_attachment_image.image_contents, R.drawable.img_home_df)
            }
            is VideoMessageViewModel -> {
                view.layout_attachment_media.visibility = View.VISIBLE

                viewModel.thumbUrl?.let {
                    loadImage(it, view.layout_attachment_media.image_contents_media, R.drawable.vod_home_df)
                }

                val attachmentUrl = viewModel.attachmentUrl
                view.layout_attachment_media.image_contents_media.setOnClickListener(this) {
                    openUrl(attachmentUrl)
                }

            }
            is FileMessageViewModel -> {
                view.layout_attachment_file.visibility = View.VISIBLE
                view.layout_attachment_file.image_file_icon.setBackgroundResource(viewModel.attachmentTitle.toString().toFileThumbnailResource())
                view.layout_attachment_file.text_file_name.text = viewModel.attachmentTitle.toString()
                view.layout_attachment_file.setOnClickListener(this) {
                    openUrl(viewModel.attachmentUrl)
                }
            }
        }
    }

    /**
     * Only Admin authors block downloads; null and all other types allow them.
     */
    internal fun isPossibleDownloadUser(userType: UserType?): Boolean {

        return when (userType) {
            is UserType.Admin -> false
            else -> true
        }
    }

    /**
     * Binds the bottom bar and body for normal, article and mission posts. A non-empty body_json
     * shows the blocks and hides layout_show_all_attachment without binding attachments. An empty
     * list shows the HTML body with attachments. When the let yields null, ifNull's block binds
     * attachments.
     */
    private fun bindFeedDetails(view: View) {
        view.run {
            visibility = View.VISIBLE
            layout_feed_bottom_new.visibility = View.VISIBLE

            text_share.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, feed?.title)
                startActivity(Intent.createChooser(shareIntent, null))
            }

            // The mission line is shown only when both name and step exist; a mission without them
            // keeps the line hidden.
            feed?.mission_info?.let {
                text_feed_mission.visibility = View.GONE
                val missionName = it.name
                val missionStep = it.step
                if (missionName != null && missionStep != null) {
                    text_feed_mission.visibility = View.VISIBLE
                    text_feed_mission.text = String.format(R.string.feed_mission_count.toResIdString(), missionName, missionStep)
                }
            }

            // 본문
            feed?.body_json?.let {

                if (it.isNotEmpty()) {
                    layout_secret_feed.visibility = View.VISIBLE
                    layout_show_all_attachment.visibility = View.GONE
                    layout_feed_body.visibility = View.GONE


                    layout_secret_feed.removeAllViews()
                    val postBodyInflateDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .compose(Rx.applyNoUiComputation(this@HomeFeedShowAllActivity))
                            .subscribe({
                                feed?.body_json?.forEach { block ->
                                    layout_secret_feed.addView(TextView(context).apply { text = block.toString() })
                                }
                            }, { error -> Timber.e(error) })

                    compositeDisposable.add(postBodyInflateDisposable)
                } else {
                    feed?.body?.let { body ->
                        layout_secret_feed.visibility = View.GONE
                        layout_feed_body.visibility = View.VISIBLE

                        text_feed_body.text = body.convertHtml()

                        Linkify.addLinks(text_feed_body, Linkify.WEB_URLS)

                        bindAttachments(this)
                    }
                }
            }.ifNull {
                bindAttachments(this)
            }

            // Both tag sources fill the same list, so board_tags replaces tag_list when both are
            // present.
            feed?.tag_list?.let {
                recycler_hash_tag.visibility = View.VISIBLE

                val hashTagAdapter = HashTagAdapter { }
                recycler_hash_tag.adapter = hashTagAdapter
                recycler_hash_tag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                hashTagAdapter.setData(it)
            }

            feed?.board_tags?.let {
                recycler_hash_tag.visibility = View.VISIBLE
                val hashTagAdapter = HashTagAdapter { }
                recycler_hash_tag.adapter = hashTagAdapter
                recycler_hash_tag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                hashTagAdapter.setData(it)
            }

            feed?.likes_count?.let {
                text_clap_count_new.text = String.format(R.string.feed_like_count.toResIdString(), it.toLikeCount())
            }


            // A null bookmarked or liked flag leaves the icon or background from the previous
            // bind.
            feed?.current_user_actions?.let {

                it.bookmarked?.let {

                    if (it) {
                        text_bookmark_count_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.my_timeline_feed_post_bookmark_select, 0, 0, 0)

                    } else {
                        text_bookmark_count_new.setCompoundDrawablesWithIntrinsicBounds(R.drawable.my_timeline_feed_post_bookmark_normal, 0, 0, 0)

                    }

                }

            }



            feed?.comments_count?.let {
                text_comment_total_count_new.text = it.toString()
            }



            feed?.current_user_actions?.let {

                it.liked?.let {

                    if (it) {
                        button_clap_new.setBackgroundResource(R.drawable.my_timeline_feed_post_heart_select)

                    } else {
                        button_clap_new.setBackgroundResource(R.drawable.my_timeline_feed_post_heart_normal)
                    }

                }

            }


            // feed is non-null here because bindByBoardType calls this only inside feed?.let.
            bindActions(this, feed!!)
        }
    }

    /**
     * Opens the quest detail only when roomId is present but empty. isJoined and title are not
     * read. A non-numeric questId throws NumberFormatException.
     */
    internal fun onFeedJoinClick(isJoined: Boolean?, title: String?, questId: String, roomId: String?) {
        if (roomId != null && roomId.isEmpty()) {
            startActivity(newIntentForQuestDetailActivity(questId.toLong()))
        }
    }

    // Loads into an ImageView; an empty url shows the default profile image
    private fun loadImage(url: String, view: View, placeholderResId: Int) {
        // The size passed to override is the view's width and height at call time. The view must
        // be an ImageView or the cast throws ClassCastException.
        if (url.isEmpty()) {
            GlideApp.with(this)
                    .load(R.drawable.profile_img_def)
                    .override(view.width, view.height)
                    .into(view as ImageView)
        } else {
            GlideApp.with(this)
                    .load(url)
                    .override(view.width, view.height)
                    .into(view as ImageView)
        }
    }

    /**
     * Same as loadImage with a circle crop; an empty url shows ic_userprofile_default.
     */
    private fun loadCircleImage(url: String, view: View, placeholderResId: Int) {
        if (url.isEmpty()) {
            GlideApp.with(this)
                    .load(R.drawable.ic_userprofile_default)
                    .apply(RequestOptions.circleCropTransform())
                    .override(view.width, view.height)
                    .into(view as ImageView)
        } else {
            GlideApp.with(this)
                    .load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .override(view.width, view.height)
                    .into(view as ImageView)
        }
    }

    /**
     * Opens the link with ACTION_VIEW. When no app can handle it, or any other exception occurs,
     * the failure is only logged.
     */
    internal fun openUrl(link: String) {
        try {
            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(linkIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shows one image with a download overlay holding its url and filename, without a page
     * indicator. Dismissing the overlay closes the viewer.
     */
    internal fun showImageViewer(url: String?, title: String?, isPossibleDownload: Boolean) {
        val overlayView = DownloadOverlayView(this)
        overlayView.url = url
        overlayView.filename = title
        overlayView.setIndicator(false)
        overlayView.setDownloadable(isPossibleDownload)

        val builder = StfalconImageViewer.Builder<String?>(this, listOf(url)) { imageView, image ->
            GlideApp.with(this@HomeFeedShowAllActivity)
                    .load(image)
                    .into(imageView)
        }
                .withStartPosition(0)
                .withHiddenStatusBar(true)
                .withOverlayView(overlayView)
                .show()
        overlayView.onDismisslistener { builder.dismiss() }
    }

    /**
     * urls must be non-null, and position must be a valid index in urls and in fileNames when
     * given. On each page change the overlay's url, filename and "index of size" indicator follow
     * the shown image.
     */
    internal fun showImageViewerDialog(urls: List<String>?, fileNames: List<String>?, isPossibleDownload: Boolean, position: Int) {

        val overlayView = DownloadOverlayView(this)
        overlayView.url = urls?.get(position)
        overlayView.filename = fileNames?.get(position)
        overlayView.setDownloadable(isPossibleDownload)

        urls?.let {

            if (it.isNotEmpty()) {
                overlayView.setIndicator(true, position, it.size)
            }
        }

        val builder = StfalconImageViewer.Builder<String>(this, urls!!) { imageView, image ->
            GlideApp.with(this@HomeFeedShowAllActivity)
                    .load(image)
                    .into(imageView)
        }
                .withStartPosition(position)
                .withHiddenStatusBar(true)
                .withOverlayView(overlayView)
                .withImageChangeListener { index ->
                    overlayView.url = urls[index]
                    overlayView.filename = fileNames?.get(index)
                    overlayView.setDownloadable(isPossibleDownload)
                    overlayView.setIndicator(true, index, urls.size)
                }
                .show()


        overlayView.onDismisslistener { builder.dismiss() }
    }

    /**
     * Only after confirmation is the report sent, with the fixed home_feed_report text; success
     * shows nothing.
     */
    fun showReportDialog(managementId: Long?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.feed_more_dialog_report.toResIdString())
            .setMessage(R.string.feed_report_confirm.toResIdString())
            .setNegativeButton(R.string.dialog_cancel.toResIdString(), null)
            .setPositiveButton(R.string.dialog_confirm.toResIdString()) { _, _ -> reportBoard(managementId) }
            .create()
            .show()
    }

    /**
     * The picked entry is resolved by comparing its label with the localized delete and report
     * strings. Any other label, such as edit, matches no branch.
     */
    fun showMoreDialog(managementId: Long?, items: List<CharSequence>? = null, deletable: Boolean = false, applicable: Boolean = false
                               , chagerequest: Boolean = false, editable: Boolean? = false, isQnA:Boolean = false) {
        val builder = AlertDialog.Builder(this)
        builder.setItems(items?.toTypedArray()) { _, which ->
            when (items?.get(which)) {
                R.string.feed_more_dialog_delete.toResIdString() -> onFeedAnswerDelete(managementId, isQnA)
                R.string.feed_more_dialog_report.toResIdString() -> showReportDialog(managementId)
            }
        }.show()
    }

    /**
     * After confirmation, anonymous feeds use the anonymous delete endpoint. isQnA is passed as
     * the second argument.
     */
    internal fun onFeedAnswerDelete(managementId: Long?, isQnA: Boolean) {
        AlertDialog.Builder(this)
            .setMessage(R.string.feed_delete_confirm)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(R.string.dialog_confirm) { _, _ ->
                if (feedType == "anonymous") deleteAnonymousBoard(managementId, isQnA) else deleteBoard(managementId, isQnA)
            }
            .create()
            .show()
    }


    /**
     * A null id is ignored; on success the normal board is reloaded.
     */
    private fun pickAnswer(commentId:Long?) {
        if (commentId != null) {
            repository.pickAnswer(commentId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ loadBoard() }, { Timber.e(it) })
        }
    }

    internal fun showAlert(resId: Int) {
        AlertDialog.Builder(this)
            .setMessage(resId)
            .setPositiveButton(R.string.dialog_confirm, null)
            .create()
            .show()
    }

    /**
     * The user id is read from local storage under "lounge_user_idx_". This is the screen's only
     * initial board load, so the board appears only after the profile request succeeds.
     */
    @SuppressLint("CheckResult")
    private fun loadSearchUserProfile() {
        repository.requestGetSearchUserIdProfileData(localRepository.getLong("lounge_user_idx_"))
            .compose(Rx.applyUiDefault(this))
            .subscribe({
                currentUser = it.user
                if (feedType == "anonymous") loadAnonymousBoard() else loadBoard()
            }, { Timber.e(it) })
    }


    /**
     * Also used for answer claps, so the id may belong to an answer rather than the shown board.
     */
    fun unlikeBoard(boardId: Long?) {
        if (boardId != null) {
            // The board is read again, so the count and the heart show the new state.
            repository.deleteBoardLike(boardId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ if (feedType == "anonymous") loadAnonymousBoard() else loadBoard() }, { Timber.e(it) })
        }
    }

    /**
     * Removes the bookmark and reloads by feedType on success; a null id is ignored.
     */
    @SuppressLint("CheckResult")
    internal fun deleteBoardMessage(boardId: Long?) {
        if (boardId != null){
            repository.deleteBoardMessage(boardId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ if (feedType == "anonymous") loadAnonymousBoard() else loadBoard() }, { Timber.e(it) })
        }
    }

    /**
     * Adds the bookmark and reloads by feedType on success; a null id is ignored.
     */
    @SuppressLint("CheckResult")
    fun saveBoardMessage(boardId: Long?) {
        if (boardId != null){
            repository.saveBoardMessage(boardId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ if (feedType == "anonymous") loadAnonymousBoard() else loadBoard() }, { Timber.e(it) })
        }
    }
    /**
     * Likes a board or answer id and reloads by feedType on success; a null id is ignored.
     */
    fun likeBoard(boardId: Long?) {
        if (boardId != null) {
            repository.saveBoardLike(boardId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ if (feedType == "anonymous") loadAnonymousBoard() else loadBoard() }, { Timber.e(it) })
        }
    }

    /**
     * Callers pass comment ids. Success reloads nothing, so the comment list keeps its current
     * display.
     */
    internal fun deleteCommentLike(boardId: Long?) {
        if (boardId != null) {
            repository.deleteBoardCommentsLike(boardId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ }, { Timber.e(it) })
        }
    }


    fun likeComment(commentId: Long?) {
        if (commentId != null) {
            repository.saveBoardCommentsLike(commentId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ }, { Timber.e(it) })
        }
    }

    /**
     * On success the board is reloaded through loadBoard, whatever feedType is.
     */
    @SuppressLint("CheckResult")
    internal fun deleteComment(commentId: Long?) {
        if (commentId != null) {
            repository.deleteComment(commentId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ loadBoard() }, { Timber.e(it) })
        }
    }

    /**
     * Reports the given id with the home_feed_report text; success and failure give no visible
     * feedback.
     */
    fun reportBoard(commentId: Long?) {
        if (commentId != null) {
            repository.accusesBoard(commentId, LiveAccusesRequest(getString(R.string.home_feed_report)))
                    .compose(Rx.applyUiDefault(this))
                    .subscribe({ }, { Timber.e(it) })
        }
    }


    /**
     * On success the caller receives RESULT_OK with the deleted id and the screen closes; errors
     * are only logged and the screen stays.
     */
    fun deleteBoard(boardId: Long?, isVisited: Boolean) {
        if (boardId != null) {
            repository.deleteBoard(boardId)
                .compose(Rx.applyUiDefault(this@HomeFeedShowAllActivity))
                    .subscribe({
                        setResult(Activity.RESULT_OK, Intent().putExtra("BOARD_ID", boardId))
                        finish()
                    }, { Timber.e(it) })
        }
    }

    fun deleteAnonymousBoard(boardId: Long?, isVisited: Boolean) {
        if (boardId != null) {
            // Same outcome as deleteBoard for anonymous boards; this subscription is added to
            // viewCompositeDisposable.
            viewCompositeDisposable += repository.deleteAnonymousBoard(boardId)
                .compose(Rx.applyUiDefault(this@HomeFeedShowAllActivity))
                    .subscribe({
                        setResult(Activity.RESULT_OK, Intent().putExtra("BOARD_ID", boardId))
                        finish()
                    }, {
                        Timber.e(it)
                    })
        }
    }

}
