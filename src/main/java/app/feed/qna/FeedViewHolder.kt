/*
 * Binds one feed post from a FeedViewModel into a RecyclerView row: a header, the body with its
 * line cap, tags and like and bookmark state, a preview of the first attachment, and up to two
 * comments. bindView is the entry point and runs bindHeader, then bindBody on either the text or
 * the attachment container (bindBody ends with bindActions), then bindAttachments when needed,
 * then bindComments and the comment-composer setup. Taps are handled by listener and action
 * objects built with this holder and the feed, which reach back through the internal members and
 * loadImage. Views are looked up by id on every bind, and several sections reset their visibility
 * before choosing what to show. Images go through Glide after the target view is measured for an
 * override size.
 */
package app.feed.qna

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R.id.button_accuses_feed
import com.peldenix.talvaren.R.id.button_clap_new
import com.peldenix.talvaren.R.id.button_write_comment
import com.peldenix.talvaren.R.id.image_avatar
import com.peldenix.talvaren.R.id.image_big_contents
import com.peldenix.talvaren.R.id.image_book
import com.peldenix.talvaren.R.id.image_contents
import com.peldenix.talvaren.R.id.image_contents_link
import com.peldenix.talvaren.R.id.image_contents_media
import com.peldenix.talvaren.R.id.image_file_icon
import com.peldenix.talvaren.R.id.image_multi_icon
import com.peldenix.talvaren.R.id.image_write_avatar
import com.peldenix.talvaren.R.id.layout_attachment_big_image
import com.peldenix.talvaren.R.id.layout_attachment_book
import com.peldenix.talvaren.R.id.layout_attachment_file
import com.peldenix.talvaren.R.id.layout_attachment_image
import com.peldenix.talvaren.R.id.layout_attachment_link
import com.peldenix.talvaren.R.id.layout_attachment_media
import com.peldenix.talvaren.R.id.layout_feed_academy_title
import com.peldenix.talvaren.R.id.layout_feed_comments
import com.peldenix.talvaren.R.id.layout_feed_title
import com.peldenix.talvaren.R.id.layout_feed_type_attachment
import com.peldenix.talvaren.R.id.layout_feed_type_text
import com.peldenix.talvaren.R.id.layout_file
import com.peldenix.talvaren.R.id.recycler_comments
import com.peldenix.talvaren.R.id.recycler_hash_tag
import com.peldenix.talvaren.R.id.text_book_description
import com.peldenix.talvaren.R.id.text_book_link_url
import com.peldenix.talvaren.R.id.text_book_name
import com.peldenix.talvaren.R.id.text_bookmark_count_new
import com.peldenix.talvaren.R.id.text_clap_count_new
import com.peldenix.talvaren.R.id.text_comment_count
import com.peldenix.talvaren.R.id.text_feed_body
import com.peldenix.talvaren.R.id.text_feed_date
import com.peldenix.talvaren.R.id.text_feed_mission
import com.peldenix.talvaren.R.id.text_file_name
import com.peldenix.talvaren.R.id.text_group_name
import com.peldenix.talvaren.R.id.text_link_url
import com.peldenix.talvaren.R.id.text_link_url_title_name
import com.peldenix.talvaren.R.id.text_share
import com.peldenix.talvaren.R.id.text_title
import app.curate.adapter.CommentAdapter
import app.curate.adapter.HashTagAdapter
import app.feed.model.AudioMessageViewModel
import app.feed.model.FeedViewModel
import app.feed.model.FileMessageViewModel
import app.feed.model.PhotoMessageViewModel
import app.feed.model.UserType
import app.feed.model.VideoMessageViewModel
import app.ui.listener.PostActionView
import com.bumptech.glide.request.RequestOptions.circleCropTransform
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.convertHtml
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setOnSingleClickListener
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toFileThumbnailResource
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.unescape
import com.peldenix.gdny.util.glide.GlideApp
import kotlin.jvm.internal.Ref

/**
 * feedType is compared with 1, 2 and 3 and userType with role strings in bindHeader;
 * writeAvatarUrl is drawn next to the comment composer.
 */
class FeedViewHolder(
  val context: Context,
  itemView: View,
  internal val feedType: Int?,
  internal val userType: String?,
  private val writeAvatarUrl: String?,
  internal val boardId: Long?,
  internal val callbacks: PostActionView?
) : RecyclerView.ViewHolder(itemView) {
  /**
   * Assigned only in bindComments, and a new adapter is created on each bind whose
   * commentsViewModels is non-null; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var adapter: CommentAdapter

  companion object {
    const val VIEW_TYPE_HOT = "FEED_TYPE_HOT"
  }

  /**
   * Kotlin's String?.equals returns false for a null board_type, so a null type is never treated
   * as either of the two board types.
   */
  internal fun isSecretBoardType(feed: FeedViewModel): Boolean = (feed.board_type.equals("secret_post") || feed.board_type.equals("article_post"))

  /**
   * True for every UserType except Admin; internal, so code elsewhere in the module can call it.
   */
  internal fun UserType.isPossibleDownloadUser(): Boolean = this !is UserType.Admin

  private fun setWriteCommentClick(recentCommentId: String?) {
    // A null post id becomes an empty string; each bind replaces the previous listener on the
    // button.
    itemView.findViewById<TextView>(button_write_comment).setOnClickListener(WriteCommentClickListener(this, recentCommentId ?: ""))
  }

  /**
   * When commentsViewModels is null, nothing in the comment section is touched, including its
   * visibility.
   */
  private fun bindComments(feed: FeedViewModel) {
    feed.commentsViewModels?.let {
      itemView.findViewById<View>(layout_feed_comments).visibility = View.VISIBLE
      adapter = (CommentAdapter(
        "normal", context, LikeDiffListener,
        ProfileMoveAction(this, feed),
        CommentLikeAction(this, feed), true
      ))
      itemView.findViewById<RecyclerView>(recycler_comments).adapter = adapter
      itemView.findViewById<RecyclerView>(recycler_comments).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      itemView.findViewById<View>(layout_feed_comments).visibility = View.VISIBLE

      // Example: 5 comments go to the adapter as the first 2 (a subList view of the original
      // list), and the count uses the "all" string with 5; 2 comments are all shown with the plain
      // count string; 0 comments hide the section and leave the count text as it was.
      when {
        it.size > 2 -> {
          adapter.setData(it.subList(0, 2))
          itemView.findViewById<TextView>(text_comment_count).text = String.format(R.string.feed_comment_count_all.toResIdString(), it.size)
        }
        else -> {
          adapter.setData(it)
          when {
            it.isEmpty() -> itemView.findViewById<View>(layout_feed_comments).visibility = View.GONE
            else -> itemView.findViewById<TextView>(text_comment_count).text = String.format(R.string.feed_comment_count.toResIdString(), it.size)
          }
        }
      }

      // The count opens the same FeedAdapterClickListener that bindView puts on the whole row.
      itemView.findViewById<TextView>(text_comment_count).setOnClickListener(FeedAdapterClickListener(this,feed))
    }
  }

  /**
   * Hides the academy title and shows the regular title, then fills avatar, names, menu button and
   * date from the feed.
   */
  private fun bindHeader(feed: FeedViewModel) {
    itemView.findViewById<View>(layout_feed_title).visibility = View.GONE
    itemView.findViewById<View>(layout_feed_academy_title).visibility = View.GONE
    itemView.findViewById<View>(layout_feed_title).visibility = View.VISIBLE

    // A null avatar leaves the previous image and click listener; an empty string makes
    // loadCircleImage draw the default profile drawable.
    feed.avatar?.let { avatar ->
      loadCircleImage(avatar, itemView.findViewById(image_avatar), 0)
      itemView.findViewById<ImageView>(image_avatar).setOnClickListener(ProfileClickListener(this,feed))
    }

    // With a null nickname this whole block is skipped, so neither the title nor the group line is
    // written.
    feed.nickname?.let {
      // A null channel_name falls back to the category string resource filled with category_name;
      // otherwise the channel name is used as it is.
      var channelGroupName = when (feed.channel_name) {
        null -> {
          itemView.findViewById<TextView>(text_title).text = it
          String.format(R.string.feed_category_name.toResIdString(), feed.category_name)
        }
        else -> {
          itemView.findViewById<TextView>(text_title).text = it
          String.format("%s", feed.channel_name)
        }
      }

      // Group names longer than 16 characters are cut and ellipsized.
      when {
        channelGroupName.length > 16 -> {
          timber.log.Timber.e(" " + channelGroupName.length)
          // Example: a 20-character name becomes its first 16 characters plus "...", 19 characters
          // in all; a name of exactly 16 is kept whole.
          channelGroupName = String.format("%s...", channelGroupName.subSequence(0, 16))
        }
      }

      when {
        // Example: group "Design" with position "Lead" reads "Design | Lead"; a null or empty
        // position shows only "Design".
        feed.position.isNullOrEmpty() -> itemView.findViewById<TextView>(text_group_name).text = String.format("%s", channelGroupName)
        else ->         itemView.findViewById<TextView>(text_group_name).text = String.format("%s | %s" , channelGroupName, feed.position)
      }

      // The group name gets a click listener only for feedType 1 or 3; other types set none here.
      if (feedType == 3 || feedType == 1) {
        itemView.findViewById<TextView>(text_group_name).setOnClickListener(ChannelGroupClickListener(this,feed))
      }
    }

    // The let chain yields null when mission_info or its mission_id is null, or, for feedType 2 or
    // 3, when userType is null; that result goes to ifNull together with MoreButtonBinder.
    feed.mission_info?.let {
      it.mission_id?.let {
        timber.log.Timber.d("feedUserType = ${userType}")
        // For feedType 2 or 3 the menu depends on the holder's userType string and the button's
        // visibility is not changed here; for other types it depends on the feed's own UserType.
        when (feedType == 2 || feedType == 3) {
          true -> userType?.let { type ->
            timber.log.Timber.d("feedUserType = ${feedType}")
            when (type) {
              "specialist", "channel_manager" -> {
                // notice true gets the pin-off menu, false the pin-on menu; a null notice sets no
                // listener.
                if (feed.notice == true) {
                  itemView.findViewById<ImageView>(button_accuses_feed).setOnClickListener(FeedPinOffMenuListener(this,feed))
                } else if (feed.notice == false) {
                  itemView.findViewById<ImageView>(button_accuses_feed).setOnClickListener(FeedPinOnMenuListener(this,feed))
                }
              }
              "user" -> {
                itemView.findViewById<ImageView>(button_accuses_feed).setOnClickListener(FeedOwnerMenuListener(this,feed))
              }
            }
          }
          // Only a Guest sees the button, wired to the delete menu; every other UserType hides it.
          false -> when (feed.userType) {
            is UserType.Guest -> itemView.findViewById<ImageView>(button_accuses_feed).apply { visibility = View.VISIBLE }.setOnClickListener(FeedDeleteMenuListener(this,feed))
            else -> itemView.findViewById<ImageView>(button_accuses_feed).visibility = View.GONE
          }
        }
      }
    }.ifNull(MoreButtonBinder(this,feed))

    itemView.findViewById<TextView>(text_feed_date).text = feed.created_at.toDateTimeForHomeAndAlarm(context)
  }

  fun bindView(data: FeedViewModel) {
    // A null files list is bound as a text-only post, so a recycled holder never keeps what the
    // previous item showed.
    bindHeader(data)

    // Example: files = [] with one url takes the attachment layout, where bindAttachments goes to
    // its attachment_type branches; files = [] with no urls takes the text layout.
    when {
      // A null urls list counts as empty, and a null files list always takes the text layout.
      data.files?.isNotEmpty() == true || (data.files != null && data.urls?.isNotEmpty() == true) -> {
        itemView.findViewById<View>(layout_feed_type_text).visibility = View.GONE
        itemView.findViewById<View>(layout_feed_type_attachment).visibility = View.VISIBLE
        // bindBody looks its views up inside the container it is given, so each of the two layouts
        // needs its own copy of the ids bindBody uses.
        bindBody(itemView.findViewById(layout_feed_type_attachment), data)
        bindAttachments(data)
      }
      else -> {
        itemView.findViewById<View>(layout_feed_type_text).visibility = View.VISIBLE
        itemView.findViewById<View>(layout_feed_type_attachment).visibility = View.GONE
        bindBody(itemView.findViewById(layout_feed_type_text), data)
      }
    }

    bindComments(data)
    setWriteCommentClick(data.id?.toString())
    // A null URL leaves the composer avatar untouched; an empty one draws the default profile
    // drawable.
    writeAvatarUrl?.let {
      loadCircleImage(it, itemView.findViewById(image_write_avatar), R.drawable.ic_userprofile_default)
    }

    itemView.setOnClickListener(FeedAdapterClickListener(this,data))
  }

  // A capitalized scheme is returned in lower case.
  private fun extractScheme(link: String?): String? = if (link != null && (link.startsWith("Http://") || link.startsWith("Https://"))) {
    val uri = Uri.parse(link)
    uri.scheme!!.toLowerCase()
  } else if (link != null && (link.startsWith("http://") || link.startsWith("https://"))) Uri.parse(link).scheme else null

  /**
   * All six attachment containers and the multi-image icon are hidden first, so at most one branch
   * below makes a container visible again.
   */
  private fun bindAttachments(feed: FeedViewModel) {
    itemView.findViewById<FrameLayout>(layout_attachment_image).visibility = View.GONE
    itemView.findViewById<FrameLayout>(layout_attachment_big_image).visibility = View.GONE
    itemView.findViewById<FrameLayout>(layout_attachment_media).visibility = View.GONE
    itemView.findViewById<FrameLayout>(layout_attachment_file).visibility = View.GONE
    itemView.findViewById<FrameLayout>(layout_attachment_link).visibility = View.GONE
    itemView.findViewById<FrameLayout>(layout_attachment_book).visibility = View.GONE
    itemView.findViewById<ImageView>(image_multi_icon).visibility = View.GONE

    // A non-empty files list is previewed by the type of its first item; an empty list falls
    // through to attachment_type with the urls; a null list leaves everything hidden.
    feed.files?.let { files ->
      if (files.isNotEmpty()) {
        files.firstOrNull()?.let { firstMessage ->
          when (firstMessage) {
            is PhotoMessageViewModel -> {
              // Starts on the small image view and is switched to the big one for large images, so
              // the load and the click below go to whichever view is visible.
              var imageView: ImageView? = itemView.findViewById<ImageView>(image_contents)
              itemView.findViewById<FrameLayout>(layout_attachment_image).visibility = View.VISIBLE
              itemView.findViewById<FrameLayout>(layout_attachment_big_image).visibility = View.GONE

              // Example: 3 photos show the multi icon, yet only the first photo is drawn.
              if (feed.files!!.size > 1) {
                itemView.findViewById<ImageView>(image_multi_icon).visibility = View.VISIBLE
              } else {
                itemView.findViewById<ImageView>(image_multi_icon).visibility = View.GONE
              }

              // Only the exact string "img_type_large" selects the big container; any other value
              // or null keeps the small one.
              feed.img_type?.let { imgType ->
                if (imgType == "img_type_large") {
                  itemView.findViewById<FrameLayout>(layout_attachment_image).visibility = View.GONE
                  itemView.findViewById<FrameLayout>(layout_attachment_big_image).visibility = View.VISIBLE

                  imageView = itemView.findViewById<ImageView>(image_big_contents)
                }
              }

              // With a thumbnail URL the image is loaded with img_home_df as the error drawable;
              // the let yields null when the URL is null, and that result goes to ifNull with
              // LoadAttachmentImageAction.
              firstMessage.attachmentThumbUrl?.let {
                loadImage(it, imageView!!, R.drawable.img_home_df)
              }.ifNull(LoadAttachmentImageAction(firstMessage, imageView!!,this,feed))

              // setOnSingleClickListener is used here, while the video and file previews use plain
              // setOnClickListener.
              imageView!!.setOnSingleClickListener(ShowImageGalleryAction(this,feed))
            }
            is VideoMessageViewModel -> {
              itemView.findViewById<FrameLayout>(layout_attachment_media).visibility = View.VISIBLE
              loadImage(firstMessage.thumbUrl, itemView.findViewById<FrameLayout>(layout_attachment_media).findViewById(image_contents_media), R.drawable.vod_home_df)
              itemView.findViewById<ImageView>(image_contents_media).setOnClickListener(VideoClickListener(firstMessage,this,feed))
            }
            is AudioMessageViewModel,
            is FileMessageViewModel -> {
              // Audio and file items share the file layout, and the icon is picked from the title
              // string by toFileThumbnailResource. A first item of any other type matches no
              // branch, so no preview is shown.
              itemView.findViewById<FrameLayout>(layout_attachment_file).visibility = View.VISIBLE
              itemView.findViewById<FrameLayout>(layout_attachment_file).findViewById<ImageView>(image_file_icon).setBackgroundResource(firstMessage.attachmentTitle.toString().toFileThumbnailResource())
              itemView.findViewById<TextView>(text_file_name).text = firstMessage.attachmentTitle.toString()
              itemView.findViewById<RelativeLayout>(layout_file).setOnClickListener(AttachmentBrowserClickListener(firstMessage,this,feed))
            }
          }
        }
      } else {
        // Only the first url is previewed. "link" and "book" pick their layout from
        // attachment_type, and any other value picks by the link's host.
        when (feed.attachment_type) {
          "link" -> {
            feed.urls?.firstOrNull()?.let { firstUrl ->
              itemView.findViewById<FrameLayout>(layout_attachment_link).visibility = View.VISIBLE

              extractScheme(firstUrl.titleLink)?.let {
                val strNew = it + firstUrl.titleLink!!.substring(it.length, firstUrl.titleLink!!.length)
                itemView.findViewById<FrameLayout>(layout_attachment_link).findViewById<TextView>(text_link_url).text = Uri.parse(firstUrl.titleLink).host
                itemView.findViewById<FrameLayout>(layout_attachment_link).setOnClickListener(BookLinkClickListener(strNew,firstUrl ,this,feed))
              }.ifNull(LinkTitleBinder(firstUrl,this,feed))

              // The thumbnail is loaded only when thumbUrl is non-null.
              firstUrl.thumbUrl?.let {
                loadImage(it, itemView.findViewById<FrameLayout>(layout_attachment_link).findViewById(image_contents_link), R.drawable.link_home_df)
              }
              // A null title sets empty text, because TextView.setText(null) shows nothing.
              itemView.findViewById<FrameLayout>(layout_attachment_link).findViewById<TextView>(text_link_url_title_name).text = firstUrl.title
            }
          }
          "book" -> {
            feed.urls?.firstOrNull()?.let { url ->
              itemView.findViewById<FrameLayout>(layout_attachment_book).visibility = View.VISIBLE

              extractScheme(url.titleLink)?.let {
                val strNew = it + url.titleLink!!.substring(it.length, url.titleLink!!.length)
                itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById<TextView>(text_book_link_url).text = Uri.parse(url.titleLink).host
                itemView.findViewById<FrameLayout>(layout_attachment_book).setOnClickListener(LinkBrowserClickListener(strNew,url ,this,feed))
              }.ifNull(BookLinkTitleBinder(url,this,feed))

              url.thumbUrl?.let {
                loadImage(it, itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById(image_book), R.drawable.msg_default)
              }

              itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById<TextView>(text_book_name).text = url.title
              // A null description passes through toString() before unescape.
              itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById<TextView>(text_book_description).text = url.description.toString().unescape()
            }
          }
          else -> {
            // Requires a first url with a non-null titleLink; otherwise no preview is shown for
            // this branch.
            feed.urls?.firstOrNull()?.let { url ->
              url.titleLink?.let { titleLink ->
                when {
                  // The host is compared with one fixed host: a match uses the book layout with
                  // BrowserLinkClickListener, anything else the link layout with
                  // LinkClickListener.
                  Uri.parse(titleLink).host == "reader.example" -> {
                    itemView.findViewById<FrameLayout>(layout_attachment_book).visibility = View.VISIBLE

                    extractScheme(url.titleLink)?.let {
                      val strNew = it + url.titleLink!!.substring(it.length, url.titleLink!!.length)
                      itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById<TextView>(text_book_link_url).text = Uri.parse(url.titleLink).host
                      itemView.findViewById<FrameLayout>(layout_attachment_book).setOnClickListener(BrowserLinkClickListener(strNew,url ,this,feed))
                    }.ifNull(BindBookTitleAction(url,this,feed))

                    url.thumbUrl?.let {
                      loadImage(it, itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById(image_book), R.drawable.msg_default)
                    }

                    itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById<TextView>(text_book_name).text = url.title
                    itemView.findViewById<FrameLayout>(layout_attachment_book).findViewById<TextView>(text_book_description).text = url.description.toString().unescape()
                  }
                  else -> {
                    itemView.findViewById<FrameLayout>(layout_attachment_link).visibility = View.VISIBLE
                    extractScheme(url.titleLink)?.let {
                      val strNew = it + url.titleLink!!.substring(it.length, url.titleLink!!.length)
                      itemView.findViewById<FrameLayout>(layout_attachment_link).findViewById<TextView>(text_link_url).text = Uri.parse(url.titleLink).host
                      itemView.findViewById<FrameLayout>(layout_attachment_link).setOnClickListener(LinkClickListener(strNew,url ,this,feed))
                    }.ifNull(BindLinkTitleAction(url,this,feed))
                    url.thumbUrl?.let {
                      loadImage(it, itemView.findViewById<FrameLayout>(layout_attachment_link).findViewById(image_contents_link), R.drawable.link_home_df)
                    }

                    itemView.findViewById<FrameLayout>(layout_attachment_link).findViewById<TextView>(text_link_url_title_name).text = url.title
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * A null body leaves the body view untouched and an empty body hides it; the mission, tag, like
   * and bookmark parts below are bound either way.
   */
  private fun bindBody(contentsViewGroup: View, feed: FeedViewModel) {
    feed.body?.let {
      if (it.isEmpty()) {
        contentsViewGroup.findViewById<TextView>(text_feed_body).visibility = View.GONE
      } else {
        val body = when (feed.board_type) {
          "secret_post", "article_post" -> it.convertHtml()
          else -> it.convertHtml()
        }
        // The cap starts at message_max_lines and switches to message_max_attachment_lines when
        // there is a first file or attachment_type is "book" or "link".
        var maxLines = context.resources.getInteger(R.integer.message_max_lines)
        // The Kotlin literal "\\n" is a backslash followed by n, so this removes that
        // two-character sequence from the text, not real line breaks: "a\nb" typed literally
        // becomes "ab".
        contentsViewGroup.findViewById<TextView>(text_feed_body).text = body.toString().replace("\\n","",false)

        feed.files?.firstOrNull()?.let {
          maxLines = context.resources.getInteger(R.integer.message_max_attachment_lines)
        }

        when (feed.attachment_type) {
          "book",
          "link" -> maxLines = context.resources.getInteger(R.integer.message_max_attachment_lines)
        }

        contentsViewGroup.findViewById<TextView>(text_feed_body).maxLines = maxLines
        // Clears any click listener left on the body before the ellipsizer runs.
        contentsViewGroup.findViewById<TextView>(text_feed_body).setOnClickListener(null)
        // A delay of 0 still defers the runnable to a later turn of the main looper, after this
        // bind returns; the cap goes in a mutable IntRef box.
        contentsViewGroup.findViewById<TextView>(text_feed_body).postDelayed(FeedBodyEllipsizer(Ref.IntRef().apply { element = maxLines }, this, contentsViewGroup, feed), 0)
      }
    }

    // The mission line is hidden unless both name and step are non-null; a null mission_info
    // leaves it untouched.
    feed.mission_info?.let {
      contentsViewGroup.findViewById<TextView>(text_feed_mission).visibility = View.GONE
      it.name?.let { name ->
        it.step?.let { step ->
          contentsViewGroup.findViewById<TextView>(text_feed_mission).visibility = View.VISIBLE
          contentsViewGroup.findViewById<TextView>(text_feed_mission).text = String.format(R.string.feed_mission_count.toResIdString(), name, step)
        }
      }
    }

    // tag_list gets an adapter with a no-op click action.
    feed.tag_list?.let {
      contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).visibility = View.VISIBLE
      contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).adapter = HashTagAdapter(NoOpIntAction)
      contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      (contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).adapter as HashTagAdapter).setData(it)
    }

    // When board_tags is present too, it runs second and replaces the tag_list adapter with one
    // whose taps go to SearchMoveAction; with neither list the recycler is left as it was.
    feed.board_tags?.let {
      contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).visibility = View.VISIBLE
      contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).adapter = HashTagAdapter(SearchMoveAction(it,this,contentsViewGroup))
      contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      (contentsViewGroup.findViewById<RecyclerView>(recycler_hash_tag).adapter as HashTagAdapter).setData(it)
    }

    // A null likes_count leaves the previous count text.
    feed.likes_count?.let {
      contentsViewGroup.findViewById<TextView>(text_clap_count_new).text = String.format(R.string.feed_like_count.toResIdString(), it.toLikeCount())
    }

    // The bookmark icon is set as the left compound drawable; a null bookmarked flag leaves it
    // unchanged.
    feed.current_user_actions?.bookmarked?.let {
      if (it) {
        contentsViewGroup.findViewById<TextView>(text_bookmark_count_new).setCompoundDrawablesWithIntrinsicBounds(R.drawable.my_timeline_feed_post_bookmark_select, 0, 0, 0)
      } else {
        contentsViewGroup.findViewById<TextView>(text_bookmark_count_new).setCompoundDrawablesWithIntrinsicBounds(R.drawable.my_timeline_feed_post_bookmark_normal, 0, 0, 0)
      }
    }

    // The heart is set as the button background; a null liked flag leaves it unchanged.
    feed.current_user_actions?.liked?.let {
      if (it) {
        contentsViewGroup.findViewById<ImageView>(button_clap_new).setBackgroundResource(R.drawable.my_timeline_feed_post_heart_select)
      } else {
        contentsViewGroup.findViewById<ImageView>(button_clap_new).setBackgroundResource(R.drawable.my_timeline_feed_post_heart_normal)
      }
    }

    bindActions(contentsViewGroup, feed)
  }

  /**
   * The view is measured with UNSPECIFIED specs so its measured width and height can be passed to
   * Glide's override. A null URL does nothing, an empty one loads the default profile drawable
   * with the given error drawable, and the view must be an ImageView or the cast throws.
   */
  internal fun loadImage(imageUrl: String?, imageView: View, default: Int) {
    imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

    imageUrl?.let {
      if (it.isEmpty()) {
        GlideApp.with(context).load(R.drawable.ic_userprofile_default).error(default).override(imageView.measuredWidth, imageView.measuredHeight).into(imageView as ImageView)
      } else {
        GlideApp.with(context.applicationContext).load(it).error(default).override(imageView.measuredWidth, imageView.measuredHeight).into(imageView as ImageView)
      }
    }
  }

  /**
   * Runs at the end of every bindBody, so each bind replaces the share, bookmark and like
   * listeners and shows the bookmark count view.
   */
  private fun bindActions(view: View, feed: FeedViewModel) {
    view.findViewById<TextView>(text_share).setOnClickListener(ShareUrlClickListener(this,feed))
    view.findViewById<TextView>(text_bookmark_count_new).visibility = View.VISIBLE
    view.findViewById<TextView>(text_bookmark_count_new).setOnClickListener(BookmarkClickListener2(this,feed,view))
    view.findViewById<ImageView>(button_clap_new).setOnClickListener(LikeClickListener(this,feed,view))
  }

  /**
   * An empty URL loads the default profile drawable circle-cropped without an override size; any
   * other URL is circle-cropped at the measured size.
   */
  private fun loadCircleImage(imageUrl: String, imageView: View, default: Int) {
    imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

    if (imageUrl.isEmpty()) {
      GlideApp.with(context).load(R.drawable.ic_userprofile_default).apply(circleCropTransform()).into(imageView as ImageView)
    } else {
      GlideApp.with(context.applicationContext).load(imageUrl).apply(circleCropTransform()).override(imageView.measuredWidth, imageView.measuredHeight).into(imageView as ImageView)
    }
  }


}
