/*
 * Binds one Q&A board to a list row: user info, tags, question title, a video thumbnail, bookmark,
 * like and comment controls, and a badge. bind must run on every reuse of the row. It cancels the
 * previous thumbnail request before starting one for the new board, and it reuses one comment
 * adapter per holder. Each tap goes to a small listener class that captures the board and position
 * and forwards to the optional BoardEventListener. Thumbnail sizing happens later, when
 * BitmapThumbnailTarget calls onResizeLayout or clearThumbnail with the load result.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.rocket.common.model.attachment.VideoAttachment
import com.bumptech.glide.request.target.SimpleTarget
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.screenHeight
import com.peldenix.gdny.util.screenWidth
import kotlinx.android.synthetic.main.item_fifteen_qna_board.view.*
import timber.log.Timber

class BoardViewHolder(parent: ViewGroup, val listener: LandeMexListAdapter.BoardEventListener?) : LikeAnimationViewHolder(parent.inflate(R.layout.item_fifteen_qna_board)) {

    private val disposables by lazy(DisposablesFactory)
    /**
     * Built on the first setComments call that sees a comment list and kept for later binds, so
     * the chat RecyclerView gets its layout manager and adapter only once.
     */
    private var commentAdapter: LandeMexCommentListAdapter? = null
    /**
     * Stored by bind for setBookmark, which hides the bookmark icon on the current user's own
     * boards.
     */
    private var currentUserId: Long? = null
    /**
     * The Glide target of the last thumbnail request, kept so the next bind can clear it.
     */
    private var thumbnailTarget: SimpleTarget<Bitmap>? = null

    enum class ResizeMode {
        FIXED_WIDTH,
        FIXED_HEIGHT
    }

    /**
     * List.toString gives "[a, b]", and stripping the brackets leaves "a, b" for
     * toTagBySplitComma; a null list gives null.
     */
    private fun formatTags(tags: List<String>?): String? {
        return tags?.toString()?.removePrefix("[")?.removeSuffix("]")?.toTagBySplitComma()
    }

    fun bind(board: Board, position: Int, currentUserId: Long?) {
        itemView.tag = this
        // Starts the tap counter over for each bound board, since LikeClickListener increments it
        // on every like tap.
        likeClickCount = 0
        this@BoardViewHolder.currentUserId = currentUserId
        itemView.tv_user_name.text = board.nickname
        board.board_tags?.let {
            itemView.tv_position.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            itemView.tv_position.text = formatTags(it)
        }

        GlideApp.with(itemView.context)
                .load(board.avatar)
                .placeholder(R.drawable.ic_userprofile_default)
                .circleCrop()
                .into(itemView.iv_avatar)

        itemView.layout_user_info.setOnClickListener(BoardProfileClickListener(this,board,position))
        board.title?.let { title ->
            itemView.layout_question.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            itemView.tv_question.text = title
        }

        val thumbnail = itemView.thumbnail
        // Clearing the old target cancels any load still running for the board this row showed
        // before, so that bitmap cannot land on the new board; the image stays blank until the new
        // load finishes.
        thumbnailTarget?.let { GlideApp.with(itemView.context).clear(it) }
        thumbnailTarget = null
        thumbnail.setImageDrawable(null)

        // Only the first attachment is checked, and only a VideoAttachment gets a thumbnail; any
        // other kind leaves the image empty.
        board.attachments?.let { attachments ->
            attachments.firstOrNull()?.let { attach ->
                when (attach) {
                    is VideoAttachment -> {
                        val url = attach.thumbUrl ?: ""
                        thumbnailTarget = GlideApp
                            .with(itemView.context)
                            .asBitmap()
                            .load(url)
                            .into(createThumbnailTarget(itemView.thumbnail, itemView.player_view, position))
                    }
                    else -> {}
                }
            }
        }

        itemView.layout_right_menu_shop.setOnClickListener(ShopClickListener(this,board,position))

        //bookmark
        itemView.iv_follow.let { follow ->
            setBookmark(follow,board,position)
        }

        //like
        itemView.iv_like.let { like ->
            setLike(like,itemView.tv_like_count,itemView.view_animation_like,board,position)
        }

        //comment
        setComments(itemView.tv_comment_count,itemView.layout_right_menu_comment,itemView.recycler_chat,board,position)

        // The badge shows for any qna_type other than "text", including when qna_detail is null,
        // since null != "text" is true.
        set15secBadge(board.qna_detail?.qna_type != "text")

    }

    /**
     * This runs only if the holder is registered as a lifecycle observer; touching disposables
     * here creates the lazy set first if nothing has used it yet.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        disposables.clear()
    }

    fun setSubTitleView(visible:Boolean) {
        itemView.text_subtitle.setVisible(visible)
    }

    fun writeSubTitle(str:String) {
        itemView.text_subtitle.apply {
            text = str
        }
    }

    fun set15secBadge(visible: Boolean) {
        itemView.iv_15s_badge.setVisible(visible)
    }

    //bookmark
    fun setBookmark(ivFollow:ImageView,board: Board,position: Int) {
        // A bookmarked board hides the icon, otherwise the icon shows; the own-board check after
        // this wins, so the icon stays hidden on the current user's boards either way.
        board.current_user_actions?.let { actions ->
            ivFollow.visibility = if (actions.bookmarked!!)
                View.INVISIBLE else View.VISIBLE
        }

        if(board.user_id == currentUserId) {
            ivFollow.visibility = View.INVISIBLE
        }

        ivFollow.setOnClickListener(FollowClickListener(this,board,position))
    }

    //like
    fun setLike(checkBox:ImageView,count:TextView,animationView:FrameLayout,board: Board,position: Int) {
        if(board.likes_count != null)
            count.text = board.likes_count.toLikeCount()

        // The overlay frame is handed to LikeClickListener, which plays the animation in it on
        // each tap.
        checkBox.setOnClickListener(LikeClickListener(this,board,position,animationView))
    }

    fun setComments(count:TextView,menu: View,recyclerChat: RecyclerView,board:Board,position: Int) {
        // The let body ends in an assignment, so it yields Unit when comments exist and null only
        // when qna_comments is null; that result goes to ifNull with a CommentResetAction.
        board.qna_comments?.let { comments ->
            if (commentAdapter == null) {
                commentAdapter = LandeMexCommentListAdapter(listener)
                recyclerChat.layoutManager = LinearLayoutManager(recyclerChat.context)
                recyclerChat.adapter = commentAdapter
            }

            // CommentItemClickListener reads parentBoard and parentPosition later, at click time;
            // after setData the chat scrolls to the last comment at itemCount - 1.
            commentAdapter?.apply {
                parentBoard = board
                parentPosition = position
                setData(comments)
                recyclerChat.scrollToPosition(itemCount -  1)
            }

            // The count comes from the list size, so 3 comments pass 3L to toLikeCount; an empty
            // list hides the chat.
            count.text = comments.size.toLong().toLikeCount()
            recyclerChat.visibility = if (comments.isNotEmpty()) View.VISIBLE else View.GONE
        }.ifNull(CommentResetAction(count,recyclerChat))
        menu.setOnClickListener(CommentClickListener(this,board,position))
    }

    /**
     * Switches a row between writing a comment and browsing. Editing focuses the field, shows the
     * enter layout and hides the shop and comment menus; leaving edit mode clears focus and text
     * and shows the menus again.
     */
    fun setEditViewState(etChat:EditText,layoutEnter:View,menu: View,menuShop:View,isEditing:Boolean) {
        if (isEditing) {
            etChat.requestFocus()
            etChat.setBackgroundResource(R.drawable.rounded_rectangle_15_sec_chat)
            layoutEnter.visibility = View.VISIBLE
            menuShop.visibility = View.INVISIBLE
        } else {
            etChat.clearFocus()
            etChat.setText("")
            etChat.setBackgroundResource(R.drawable.rounded_rectangle_15_sec_chat_outline)
            layoutEnter.visibility = View.GONE
            menuShop.visibility = View.VISIBLE
        }

        menu.visibility = if (isEditing) View.INVISIBLE else View.VISIBLE
    }



    //THUMBNAIL
    private fun createThumbnailTarget(imageView: ImageView?, layout: FrameLayout?,position: Int): SimpleTarget<Bitmap> {
        return BitmapThumbnailTarget(this,position, imageView, layout)
    }

    /**
     * Sizes the thumbnail ImageView and its FrameLayout the same way, from the bitmap's pixel
     * size, by writing into their ConstraintLayout params.
     */
    internal fun onResizeLayout(resource: Bitmap, imageView: ImageView?, layout: FrameLayout?) {
        val w = resource.width
        val h = resource.height
        Timber.d("getThumbnailSize $w x $h")


        val ratio: Float = w.toFloat() / h

        val ivLp = imageView?.layoutParams as ConstraintLayout.LayoutParams
        val flLp = layout?.layoutParams as ConstraintLayout.LayoutParams

        // Landscape thumbnails fill the screen width; portrait ones fill the screen height
        // unless the scaled width stays narrower than the screen.
        var targetWidth = 0
        var targetHeight = 0

        // Only a strictly wider bitmap takes FIXED_WIDTH; square bitmaps take FIXED_HEIGHT.
        val resizeMode = if (w > h ) ResizeMode.FIXED_WIDTH else ResizeMode.FIXED_HEIGHT
        when (resizeMode) {
            ResizeMode.FIXED_WIDTH -> {
                targetWidth = screenWidth
                // For example, 1280x720 gives a ratio of about 1.78; on a 1080-wide screen the
                // height is 1080 / 1.78, truncated to 607.
                targetHeight = (targetWidth / ratio).toInt()

                clearBottomConstraint(ivLp)
                clearBottomConstraint(flLp)
            }

            ResizeMode.FIXED_HEIGHT -> {
                targetHeight = screenHeight
                targetWidth = (targetHeight * ratio).toInt()

                // For example, 500x1000 (ratio 0.5) on a 1920-high screen scales to 960 wide,
                // which is under a 1080 screen width; both views then get a 500:1000 dimension
                // ratio, and their size and bottom constraints are left untouched.
                if(targetWidth < screenWidth) {
                    setDimensionRatio(ivLp, w, h)
                    setDimensionRatio(flLp, w, h)
                    return
                }
            }
        }

        // Every landscape bitmap reaches this point, and so does every portrait one at least as
        // wide as the screen; for example, 720x1280 on a 1080x2340 screen gives 1316x2340.
        setLayoutSize(ivLp, targetWidth, targetHeight)
        setLayoutSize(flLp, targetWidth, targetHeight)
    }

    /**
     * Called on load failure; only the FrameLayout loses its bottom constraint, and the
     * ImageView's params stay as they were.
     */
    internal fun clearThumbnail(imageView: ImageView?, layout: FrameLayout?) {
        imageView?.setImageDrawable(null)
        val flLp = layout?.layoutParams as ConstraintLayout.LayoutParams
        clearBottomConstraint(flLp)
    }

    private fun setDimensionRatio(lp: ConstraintLayout.LayoutParams, w: Int, h: Int) {
        // Formats the raw pixel sizes, so 500 and 1000 become "500:1000", which ConstraintLayout
        // reads as width:height.
        lp.dimensionRatio = "%s:%s".format(w, h)
    }

    private fun setLayoutSize(lp: ConstraintLayout.LayoutParams, w: Int, h: Int) {
        lp.apply {
            width = w
            height = h
        }
    }

    private fun clearBottomConstraint(lp: ConstraintLayout.LayoutParams) {
        lp.apply {
            // Drops the bottom anchor so the view hangs from its top; the params object is changed
            // in place, so nothing is applied until the next layout pass.
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
    }

}
