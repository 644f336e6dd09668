/*
 * Turns Board records into FeedViewModel rows for the feed screens. Each board goes through map,
 * which hands it to buildItems; buildItems picks one of four builders (filtered, detailed, feed,
 * media) and a FeedType from the board_type string, so every board yields exactly one view model.
 * The builders share helpers for nickname, date text, trimmed body, attachment media models and
 * owner type. Nested answers and QnA comments are mapped by calling map again, so the mapping
 * recurses down the board tree. The map* factories at the end build synthetic boards that carry a
 * board_type and a few fields, which the same switch then routes to a block, banner, pick or grid
 * row.
 */
package app.feed.model

import android.content.Context

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.FileAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import chat.rocket.common.model.url.Url

import app.config.FeedType

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Pick
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.legacy.model.ChannelDate
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.repository.legacy.model.HotGuide
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.legacy.model.Picks
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.toDateForQnAAndArchive
import com.peldenix.gdny.util.extensions.unescape

import okhttp3.HttpUrl

import timber.log.Timber

import javax.inject.Inject

/**
 * Injected with a Context, used only to format created_at, and a LocalRepository, which is read
 * only in the two field initializers below.
 */
class BoardMapper @Inject constructor(private val context: Context, localRepository: LocalRepository) {

    /**
     * Id compared with board and comment user_id to recognise the current user's own posts; it is
     * read once at construction and kept for the mapper's lifetime.
     */
    private val loungeUserIdx = localRepository.getLong("lounge_user_idx_")
    /**
     * Compared with talvaren_id in both ownership resolvers; like loungeUserIdx, it is read once
     * here.
     */
    private val currentUsername = localRepository.get("username_")

    /**
     * Maps one board with no ownerType, so its owner comes only from resolveOwnership's rules; the
     * returned list always holds one element.
     */
    fun map(board: Board): List<FeedViewModel> {
        return buildItems(board, null)
    }

    /**
     * Sizes the list to boards.size because buildItems yields one view model per board; answers
     * and QnA comments stay nested inside each row and are not flattened into this list. ownerType
     * is passed to every board and wins over most ownership rules.
     */
    fun map(boards: List<Board>, ownerType: UserType? = null): List<FeedViewModel> {
        val viewModels = ArrayList<FeedViewModel>(boards.size)
        for (board in boards) {
            viewModels.addAll(buildItems(board, ownerType))
        }
        return viewModels
    }

    /**
     * Routes on board_type: createMediaItem, createFilteredItem and createDetailedItem always get
     * an explicit FeedType, while createFeedItem may get none and then derives one. Matching is
     * exact and case-sensitive, so 'QNA' misses the qna branch and falls to the default.
     */
    private fun buildItems(board: Board, ownerType: UserType?): List<FeedViewModel> {
        val items = ArrayList<FeedViewModel>()
        val viewModel: FeedViewModel? = when (board.board_type) {
            "FEED_TYPE_SECRET_GROUP" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_SECRET_GROUP, ownerType)
            }
            "auth_user" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_CLASS_MAN, ownerType)
            }
            "banner" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.BANNER_TYPE, ownerType)
            }
            "home_block" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_HOME_BLOCK, ownerType)
            }
            "FEED_TYPE_STUDY_GROUP" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_STUDY_GROUP, ownerType)
            }
            "FEED_TYPE_SECRET_FILE" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_SECRET_FILE, ownerType)
            }
            "FEED_TYPE_HOT" -> {
                // This is the only branch that passes isHot = true, which becomes isHotPost on the
                // row; every other createFeedItem call leaves it false.
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_HOT, ownerType, true)
            }
            "FEED_TYPE_HOT_GUIDE" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_HOT_GUIDE, ownerType)
            }
            "qna" -> {
                // qna is the only board_type that uses createDetailedItem, which also maps the
                // board's qna_comments into nested rows.
                createDetailedItem(board, board.urls, board.attachments, board.comments, board.answers, FeedType.QNA_TYPE, ownerType)
            }
            "qna_block" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.QNA_BLOCK_TYPE, ownerType)
            }
            "grid" -> {
                // The grid, now-grid and mission branches use createFilteredItem, which expands
                // board.answers into child rows; their map* factories put the child boards in
                // answers.
                createFilteredItem(board, board.urls, board.attachments, board.comments, board.answers, FeedType.GRID_TYPE, ownerType)
            }
            "now_grid_top" -> {
                createFilteredItem(board, board.urls, board.attachments, board.comments, board.answers, FeedType.GRID_NOW_TYPE_TOP, ownerType)
            }
            "now_grid_bottom" -> {
                createFilteredItem(board, board.urls, board.attachments, board.comments, board.answers, FeedType.GRID_NOW_TYPE_BOTTOM, ownerType)
            }
            "user" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.USER_TYPE, ownerType)
            }
            "live" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.LIVE_VIDEO_TYPE, ownerType)
            }
            "block" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.BLOCK_TYPE, ownerType)
            }
            "normal_block" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.NORMAL_BLOCK_TYPE, ownerType)
            }
            "community_block" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.COMMUNITY_BLOCK_TYPE, ownerType)
            }
            "teacher_block" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.TEACHER_BLOCK_TYPE, ownerType)
            }
            "mission_community" -> {
                createFilteredItem(board, board.urls, board.attachments, board.comments, board.answers, FeedType.FEED_TYPE_MISSION_COMMUNITY, ownerType)
            }
            "pick_user" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_TYPE_PICK_USER, ownerType)
            }
            "today_pick" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_TYPE_TODAY_PICK, ownerType)
            }
            "today_pick_detail" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_TYPE_TODAY_PICK_DETAIL, ownerType)
            }
            "now_header" -> {
                createFilteredItem(board, board.urls, board.attachments, board.comments, board.answers, FeedType.FEED_TYPE_NOW_BLOCK, ownerType)
            }
            "pick_feed" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_TYPE_PICK_FEED, ownerType)
            }
            "pick_feed_top" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_TYPE_PICK_FEED_TOP, ownerType)
            }
            "pick_now_study_group" -> {
                createMediaItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_TYPE_PICK_NOW, ownerType)
            }
            "answer_user" -> {
                createFeedItem(board, board.urls, board.attachments, board.comments, FeedType.FEED_TYPE_RECENT_ANSWER_USER, ownerType)
            }
            else -> {
                // Any unlisted board_type, ordinary posts included, reaches here without a
                // FeedType, so createFeedItem falls back to resolveViewType. For example,
                // board_type 'normal' with attachment_type 'photo' becomes POST_PHOTO_TYPE.
                createFeedItem(board, board.urls, board.attachments, board.comments, ownerType = ownerType)
            }
        }
        // Every builder returns a non-null FeedViewModel, so this always adds exactly one item.
        viewModel?.let { items.add(it) }
        return items
    }

    /**
     * Builds a grid-style row. Unlike the other builders, it drops links whose url is null or
     * empty. It maps board.answers into answersFeedViewModels while keeping the raw answer boards
     * in answers, and it builds no comment view models.
     */
    private fun createFilteredItem(
        board: Board,
        urlInfos: List<Url>?,
        attachments: List<Attachment>?,
        comments: List<Comment>?,
        answerBoardList: List<Board>?,
        feedType: FeedType,
        ownerType: UserType?
    ): FeedViewModel {

        val nickname = resolveNickname(board)
        val timestamp = formatDate(board.created_at)
        val avatar = resolveAvatar(board)
        val mediaItems = ArrayList<AttachmentModel>()
        val answers = ArrayList<FeedViewModel>()
        val urlPreviews = ArrayList<UrlPreviewViewModel>()
        // Children are mapped without this call's ownerType, so each child's owner is resolved
        // from its own fields and not inherited.
        board.answers?.let {
            answers.addAll(map(it))
        }
        normalizeBody(board)
        // The body is the trimmed text, with null turned into an empty string; for example ' hello
        // \n' becomes 'hello'. The board field of the result still holds the untrimmed board that
        // was passed in.
        val body = board.trim().bodyOrEmpty()
        val owner = resolveOwnership(board, ownerType)

        // Only links with a non-empty url get a preview
        urlInfos?.forEach { url ->
            val safeUrl = url.url ?: ""
            val imageUrl = url.meta?.imageUrl
            val title = url.meta?.title
            val description = url.meta?.description

            if (safeUrl.isNotEmpty()) {
                urlPreviews.add(
                    UrlPreviewViewModel(
                        title = title,
                        titleLink = safeUrl,
                        description = description,
                        thumbUrl = imageUrl)
                )
            }
        }

        // Every attachment is cast to FileAttachment. mediaItemOf returns null for kinds other
        // than image, video, audio and document, so those are left out of files but still appear
        // in the raw attachments list.
        attachments?.forEach {
            mediaItemOf(board, it as FileAttachment)?.let { mediaItems.add(it) }
        }

        return FeedViewModel(
            id = board.id,
            parent_id = board.parent_id,
            channel_id = board.channel_id,
            channel_name = board.channel_name,
            category_id = board.category_id,
            category_name = board.category_name,
            rocket_chat_room_id = board.rocket_chat_room_id,
            group_id = board.group_id,
            body = body,
            urls = urlPreviews,
            attachments = attachments,
            files = mediaItems,
            user_id = board.user_id,
            created_at = board.created_at,
            updated_at = board.updated_at,
            time = timestamp,
            likes_count = board.likes_count,
            dislikes_count = board.dislikes_count,
            bookmarks_count = board.bookmarks_count,
            current_user_actions = board.current_user_actions,
            avatar = avatar,
            nickname = nickname,
            company = board.company,
            position = board.position,
            answers = answerBoardList,
            answersFeedViewModels = answers,
            space_id = board.space_id,
            supervisor = board.supervisor,
            talvaren_id = board.talvaren_id,
            chat_counts = board.chat_counts,
            channel_user_count = board.channel_user_count,
            channel_avatar = board.channel_avatar,
            chat_message_id = board.chat_message_id,
            board_tags = board.board_tags,
            attachment_type = board.attachment_type,
            board_type = board.board_type,
            comments_count = board.comments_count,
            channel_user_type = board.channel_user_type,
            // user type
            userType = owner,
            comments = comments,
            commentsViewModels = null,
            users = board.users,
            board = board,
            viewType = feedType,
            title = board.title,
            channel_premium = board.channel_premium,
            channel_posts_count = board.channel_posts_count,
            pick = board.pick)
    }

    /**
     * Builds the QnA row. Besides comment view models, which createFeedItem also builds, it maps
     * qna_comments into commentsFeedViewModels and copies QnA fields such as answer_count,
     * qna_detail and poll_items.
     */
    private fun createDetailedItem(
        board: Board, urlInfos: List<Url>?,
        attachments: List<Attachment>?,
        comments: List<Comment>?,
        answerBoardList: List<Board>?,
        feedType: FeedType,
        ownerType: UserType?

    ): FeedViewModel {
        val nickname = resolveNickname(board)
        val timestamp = formatDate(board.created_at)
        val avatar = resolveAvatar(board)
        val mediaItems = ArrayList<AttachmentModel>()
        val answersMapped = ArrayList<FeedViewModel>()
        val urlPreviews = ArrayList<UrlPreviewViewModel>()
        normalizeBody(board)
        val body = board.trim().bodyOrEmpty()
        val owner = resolveOwnership(board, ownerType)

        // There is no emptiness filter here: every url entry gets a preview, and a null url
        // becomes an empty titleLink.
        urlInfos?.forEach { url ->
            val safeUrl = url.url ?: ""
            val imageUrl = url.meta?.imageUrl
            val title = url.meta?.title
            val description = url.meta?.description

            urlPreviews.add(
                UrlPreviewViewModel(
                    title = title,
                    titleLink = safeUrl,
                    description = description,
                    thumbUrl = imageUrl)
            )
        }

        attachments?.forEach {
            mediaItemOf(board, it as FileAttachment)?.let { mediaItems.add(it) }
        }

        // Answers and qna_comments are mapped with this call's ownerType, so a given ownerType
        // reaches every nested row except boards written by loungeUserIdx.
        board.answers?.let {
            val mapped = map(it, ownerType)
            answersMapped.addAll(mapped)
        }

        // Comments keep their input order; each gets its owner type from resolveCommentOwnership
        // and its other fields copied as they are.
        val commentsMapped = ArrayList<CommentViewModel>()
        comments?.forEach {
            commentsMapped.add(CommentViewModel(
                it.id, it.user_id, it.body, it.avatar, it.nickname, it.company, it.position,
                it.talvaren_id, it.created_at, it.pin, it.rating,
                resolveCommentOwnership(owner, it), it.likes_count, it.current_user_actions))
        }

        // qna_comments are boards, not Comment objects, so they go through map and become full
        // FeedViewModel rows, each with the builder its own board_type selects.
        val qnasMapped = ArrayList<FeedViewModel>()
        board.qna_comments?.let {
            val mapped = map(it, ownerType)
            qnasMapped.addAll(mapped)
        }

        return FeedViewModel(
                id = board.id,
                parent_id = board.parent_id,
                channel_id = board.channel_id,
                channel_name = board.channel_name,
                category_id = board.category_id,
                category_name = board.category_name,
                rocket_chat_room_id = board.rocket_chat_room_id,
                group_id = board.group_id,
                body = body,
                urls = urlPreviews,
                attachments = attachments,
                files = mediaItems,
                user_id = board.user_id,
                created_at = board.created_at,
                updated_at = board.updated_at,
                time = timestamp,
                likes_count = board.likes_count,
                dislikes_count = board.dislikes_count,
                bookmarks_count = board.bookmarks_count,
                current_user_actions = board.current_user_actions,
                avatar = avatar,
                nickname = nickname,
                company = board.company,
                position = board.position,
                answers = answerBoardList,
                answersFeedViewModels = answersMapped,
                space_id = board.space_id,
                supervisor = board.supervisor,
                talvaren_id = board.talvaren_id,
                chat_counts = board.chat_counts,
                channel_user_count = board.channel_user_count,
                channel_avatar = board.channel_avatar,
                chat_message_id = board.chat_message_id,
                board_tags = board.board_tags,
                attachment_type = board.attachment_type,
                board_type = board.board_type,
                comments_count = board.comments_count,
                channel_user_type = board.channel_user_type,
                // Actual owner type
                userType = owner,
                comments = comments,
                commentsViewModels = commentsMapped,
                users = board.users,
                board = board,
                viewType = feedType,
                title = board.title,
                channel_premium = board.channel_premium,
                channel_posts_count = board.channel_posts_count,
                pick = board.pick,
                channel_group_type = board.channel_group_type,
                pick_type = board.pick_type,
                post_count = board.post_count,
                is_authentication = board.is_authentication,
                body_json = board.body_json,
                notice = board.notice,
                answer_count = board.answer_count,
                goals = board.goals,
                qna_detail = board.qna_detail,
                poll_items = board.poll_items,
                commentsFeedViewModels = qnasMapped
        )
    }

    /**
     * Builds general post rows and most single-purpose rows (users, banners, live media, hot
     * guide, secret files, study groups). It makes a preview for every link, builds comment view
     * models and copies the widest set of board fields, but sets answers and answersFeedViewModels
     * to null.
     */
    private fun createFeedItem(
        board: Board, urlInfos: List<Url>?,
        attachments: List<Attachment>?,
        comments: List<Comment>?,
        feedType: FeedType? = null,
        ownerType: UserType?,
        isHot: Boolean? = false
    ): FeedViewModel {
        // An explicit FeedType wins; only the default branch of buildItems leaves it null.
        val actualType = feedType ?: resolveViewType(board)
        val nickname = resolveNickname(board)
        val timestamp = formatDate(board.created_at)
        val avatar = resolveAvatar(board)
        val mediaItems = ArrayList<AttachmentModel>()
        val urlPreviews = ArrayList<UrlPreviewViewModel>()
        normalizeBody(board)
        val body = board.trim().bodyOrEmpty()
        val owner = resolveOwnership(board, ownerType)
        Timber.d("board viewType = $actualType")

        urlInfos?.forEach { url ->
            val safeUrl = url.url ?: ""
            val imageUrl = url.meta?.imageUrl
            val title = url.meta?.title
            val description = url.meta?.description

            urlPreviews.add(UrlPreviewViewModel(
                    title = title,
                    titleLink = safeUrl,
                    description = description,
                    thumbUrl = imageUrl
            ))
        }

        attachments?.forEach {
            mediaItemOf(board, it as FileAttachment)?.let { mediaItems.add(it) }
        }

        val commentsMapped = ArrayList<CommentViewModel>()
        comments?.forEach {
            commentsMapped.add(CommentViewModel(it.id, it.user_id, it.body, it.avatar, it.nickname, it.company, it.position,
                    it.talvaren_id, it.created_at, it.pin, it.rating, resolveCommentOwnership(owner, it),
                    it.likes_count, it.current_user_actions))
        }

        return FeedViewModel(
            id = board.id,
            parent_id = board.parent_id,
            channel_id = board.channel_id,
            channel_name = board.channel_name,
            category_id = board.category_id,
            category_name = board.category_name,
            rocket_chat_room_id = board.rocket_chat_room_id,
            group_id = board.group_id,
            body = body,
            urls = urlPreviews,
            attachments = attachments,
            files = mediaItems,
            user_id = board.user_id,
            created_at = board.created_at,
            updated_at = board.updated_at,
            time = timestamp,
            likes_count = board.likes_count,
            dislikes_count = board.dislikes_count,
            bookmarks_count = board.bookmarks_count,
            current_user_actions = board.current_user_actions,
            avatar = avatar,
            nickname = nickname,
            company = board.company,
            position = board.position,
            answers = null,
            answersFeedViewModels = null,
            space_id = board.space_id,
            supervisor = board.supervisor,
            talvaren_id = board.talvaren_id,
            area_list = board.area_list,
            anonymous = board.anonymous,
            tag_list = board.tag_list,
            chat_counts = board.chat_counts,
            channel_user_count = board.channel_user_count,
            channel_avatar = board.channel_avatar,
            chat_message_id = board.chat_message_id,
            board_tags = board.board_tags,
            attachment_type = board.attachment_type,
            board_type = board.board_type,
            comments_count = board.comments_count,
            channel_user_type = board.channel_user_type,
            userType = owner,
            comments = comments,
            commentsViewModels = commentsMapped,
            medium = board.medium,
            users = board.users,
            banners = board.banners,
            board = board,
            viewType = actualType,
            title = board.title,
            channel_premium = board.channel_premium,
            channel_posts_count = board.channel_posts_count,
            pick = board.pick,
            mission_info = board.mission_info,
            channel_group_type = board.channel_group_type,
            items = board.items,
            img_type = board.img_type,
            feedTotalCount = board.feedTotalCount,
            isFollowingType = board.isFollowingType,
            introduction = board.introduction,
            is_authentication = board.is_authentication,
            board_cover = board.board_cover,
            body_json = board.body_json,
            board_cover_color = board.board_cover_color,
            isHotPost = isHot,
            notice = board.notice,
            secretFileList = board.secretFileList,
            hotGuide = board.hotGuide,
            answer_count = board.answer_count,
            goals = board.goals
    )
    }

    /**
     * Builds block and pick rows. It maps answers into child rows without ownerType and adds pick
     * fields such as description, cover, visits_count and made_channels_count. Its result carries
     * an empty url list and files set to null, so attachments reach the row only in their raw
     * form.
     */
    private fun createMediaItem(
        board: Board, urlInfos: List<Url>?,
        attachments: List<Attachment>?,
        comments: List<Comment>?,
        feedType: FeedType,
        ownerType: UserType?
    ): FeedViewModel {
        val nickname = resolveNickname(board)
        val timestamp = formatDate(board.created_at)
        val avatar = resolveAvatar(board)
        val mediaItems = ArrayList<AttachmentModel>()
        val answers = ArrayList<FeedViewModel>()
        val urlPreviews = ArrayList<UrlPreviewViewModel>()
        normalizeBody(board)
        val body = board.trim().bodyOrEmpty()

        val owner = resolveOwnership(board, ownerType)
        attachments?.forEach {
            mediaItemOf(board, it as FileAttachment)?.let { media -> mediaItems.add(media) }
        }
        board?.answers?.let {
            answers.addAll(map(it))
        }

        return FeedViewModel(
            id = board.id,
            parent_id = board.parent_id,
            channel_id = board.channel_id,
            channel_name = board.channel_name,
            category_id = board.category_id,
            category_name = board.category_name,
            rocket_chat_room_id = board.rocket_chat_room_id,
            group_id = board.group_id,
            body = body,
            urls = urlPreviews,
            attachments = attachments,
            files = null,
            user_id = board.user_id,
            created_at = board.created_at,
            updated_at = board.updated_at,
            time = timestamp,
            likes_count = board.likes_count,
            dislikes_count = board.dislikes_count,
            bookmarks_count = board.bookmarks_count,
            current_user_actions = board.current_user_actions,
            avatar = avatar,
            nickname = nickname,
            company = board.company,
            position = board.position,
            answers = board.answers,
            answersFeedViewModels = answers,
            space_id = board.space_id,
            supervisor = board.supervisor,
            talvaren_id = board.talvaren_id,
            chat_counts = board.chat_counts,
            channel_user_count = board.channel_user_count,
            channel_avatar = board.channel_avatar,
            chat_message_id = board.chat_message_id,
            board_tags = board.board_tags,
            attachment_type = board.attachment_type,
            board_type = board.board_type,
            comments_count = board.comments_count,
            channel_user_type = board.channel_user_type,
            // for owner type by correct priority
            userType = owner,
            comments = comments,
            commentsViewModels = null,
            users = board.users,
            board =  board,
            viewType = feedType,
            title = board.title,
            channel_premium = board.channel_premium,
            channel_posts_count = board.channel_posts_count,
            pick = board.pick,
            description = board.description,
            items = board.items,
            cover = board.cover,
            post_count = board?.post_count,
            feedTotalCount = board.feedTotalCount,
            isFollowingType = board.isFollowingType,
            visits_count = board.visits_count,
            made_channels_count = board.made_channels_count
        )
    }

    /**
     * Returns the board's avatar unchanged, so null stays null; resolveNickname, by contrast,
     * substitutes an empty string.
     */
    private fun resolveAvatar(board: Board): String? {
        return (board.avatar ?: null)
    }

    /**
     * Used only when buildItems passes no FeedType. Precedence is board_type first, then
     * attachment_type, then the class of the first attachment. For board_type 'normal',
     * attachment_type null and attachments [VideoAttachment], the result is POST_VIDEO_TYPE; with
     * no attachments it is POST_MESSAGE_TYPE. Image and video are tested before FileAttachment
     * because both extend it, so moving that check up would turn photos and videos into file rows.
     */
    private fun resolveViewType(board: Board): FeedType {
        return when (board.board_type) {
            "qna" -> FeedType.QNA_TYPE
            "banner" -> FeedType.BANNER_TYPE
            "live" -> FeedType.LIVE_VIDEO_TYPE
            "pick_now_study_group" -> FeedType.FEED_TYPE_PICK_NOW
            "now_header" -> FeedType.FEED_TYPE_NOW_BLOCK
            else -> when (board.attachment_type) {
                    "photo"           -> FeedType.POST_PHOTO_TYPE
                    "video"           -> FeedType.POST_VIDEO_TYPE
                    "file"            -> FeedType.POST_FILE_TYPE
                    "audio"           -> FeedType.POST_AUDIO_TYPE
                    "link"            -> FeedType.POST_LINK_TYPE
                    "book"            -> FeedType.POST_BOOK_TYPE
                    // Otherwise decided by the first attachment
                    else -> when (board.attachments?.firstOrNull()) {
                        is ImageAttachment  -> FeedType.POST_PHOTO_TYPE
                        is VideoAttachment  -> FeedType.POST_VIDEO_TYPE
                        is FileAttachment   -> FeedType.POST_FILE_TYPE
                        else                -> FeedType.POST_MESSAGE_TYPE
                    }

                }
        }
    }

    /**
     * Returns a trimmed copy from Board.trim; the argument itself is not modified, because copy
     * creates a new Board.
     */
    private fun normalizeBody(board: Board): Board {
        return board.trim()
    }

    // Copy of the board with its body trimmed, or empty when it has none
    private fun Board.trim(): Board {
        // For example, body '  hi  ' gives 'hi' and a null body gives ''; all other fields are
        // copied across unchanged.
        return copy(body = body?.trim() ?: "")
    }

    /**
     * After trim the body is never null, so here the empty-string fallback only satisfies the
     * nullable type.
     */
    private fun Board.bodyOrEmpty(): String {
        return body ?: ""
    }

    /**
     * The ownerType argument never reaches the result. With no talvaren_id, the comment is matched
     * on user_id against loungeUserIdx; otherwise talvaren_id is matched against currentUsername. A
     * match gives Guest, anything else gives Admin.
     */
    private fun resolveCommentOwnership(ownerType: UserType?, item: Comment?): UserType {
        var owner = ownerType
        if (item?.talvaren_id == null) {
            // If the board has 'loungeUserId', it is regards as user's own.
            owner = if (item?.user_id == loungeUserIdx) UserType.Guest() else UserType.Admin()
        } else {
            // For example, a comment with talvaren_id 'abc' is Guest when currentUsername is 'abc'
            // and Admin otherwise, whatever its user_id.
            owner = if (item.talvaren_id == currentUsername)
                UserType.Guest() else UserType.Admin()
        }
        return owner
    }

    /**
     * Resolves the owner type of [board]; a board written by [loungeUserIdx] is the user's own.
     */
    private fun resolveOwnership(board: Board, ownerType: UserType?): UserType {
        // A board of the user's own is Guest before any other rule, even when ownerType is given.
        // For example, a nested answer by loungeUserIdx inside a list mapped with Admin still
        // resolves to Guest.
        if (board?.user_id == loungeUserIdx) {
            return UserType.Guest()
        }

        // A non-null ownerType is returned as it is and skips the presence and talvaren_id rules.
        val fromAdmin = ownerType ?: null
        if (fromAdmin != null) {
            return fromAdmin
        }

        // A missing actions object or presence value counts as false, and ownership then falls to
        // the talvaren_id rules below.
        val presence = board?.current_user_actions?.presence ?: false
        if (presence) {
            // With presence true, channel_user_type decides: 'specialist' gives Expert,
            // 'channel_manager' gives Student, 'user' or null give Guest for loungeUserIdx's
            // boards and Teacher2 otherwise, and any other string gives Admin.
            return when (board?.channel_user_type) {
                "specialist" -> UserType.Expert()
                "channel_manager" -> UserType.Student()
                "user" -> if (board?.user_id == loungeUserIdx) UserType.Guest() else UserType.Teacher2()
                null -> if (board?.user_id == loungeUserIdx) UserType.Guest() else UserType.Teacher2()
                else -> UserType.Admin()
            }
        }

        // Without presence: no talvaren_id and no channel_id gives Teacher2. Otherwise, a match on
        // talvaren_id or user_id gives Guest, and anything else gives Admin.
        return when {
            // Worked case: a board from mapPickFeed with a null Channel has no channel_id and no
            // talvaren_id, so without presence or a user_id match it resolves to Teacher2. With a
            // channel id set it resolves to Admin.
            board?.talvaren_id == null -> when {
                board?.channel_id == null -> UserType.Teacher2()
                board?.user_id == loungeUserIdx -> UserType.Guest()
                else -> UserType.Admin()
            }
            // currentUsername is compared with talvaren_id, not with the nickname.
            board?.talvaren_id == currentUsername -> UserType.Guest()
            else -> UserType.Admin()
        }
    }

    /**
     * A null nickname becomes ''; mapQnaBlock uses this field to carry its title.
     */
    private fun resolveNickname(board: Board): String {
        return board.nickname ?: ""
    }

    /**
     * The date text comes from the toDateForQnAAndArchive extension using the injected Context;
     * handling of a null date is left to that extension.
     */
    private fun formatDate(date: Long?): String? = date.toDateForQnAAndArchive(context)

    /**
     * Reads the url, title and hash before choosing the model, and the title fallback parses this
     * same url. Each attachment kind maps to its own message view model with the matching
     * MessageViewType, and only videos also copy thumbUrl.
     */
    private fun mediaItemOf(board: Board, attachment: FileAttachment): AttachmentModel? {
        val url = attachmentUrl(attachment)!!
        val title = attachmentTitle(attachment)
        val hash = attachmentHash(board, attachment)
        return when (attachment) {
            is ImageAttachment -> {
                PhotoMessageViewModel(
                        attachmentUrl = url,
                        attachmentTitle = title,
                        id = hash,
                        viewType = MessageViewType.MEDIA_PHOTO.viewType,
                        attachmentThumbUrl = attachment.thumbnailUrl.orNull())
            }
            is VideoAttachment -> {
                VideoMessageViewModel(
                        attachmentUrl = url,
                        attachmentTitle = title,
                        id = hash,
                        viewType = MessageViewType.MEDIA_VIDEO.viewType,
                        attachmentThumbUrl = attachment.thumbnailUrl.orNull(),
                        thumbUrl = attachment.thumbUrl.orNull())
            }
            is AudioAttachment -> {
                AudioMessageViewModel(
                        attachmentUrl = url,
                        attachmentTitle = title,
                        id = hash,
                        viewType = MessageViewType.MEDIA_AUDIO.viewType,
                        attachmentThumbUrl = attachment.thumbnailUrl.orNull())
            }
            is DocAttachment -> {
                FileMessageViewModel(
                        attachmentTitle = title,
                        attachmentUrl = url,
                        id = hash,
                        viewType = MessageViewType.MEDIA_FILE.viewType,
                        attachmentThumbUrl = attachment.thumbnailUrl.orNull())
            }
            else -> null
        }
    }

    private fun attachmentHash(board: Board, attachment: FileAttachment): Long {
        return "${board.id}_${attachment.url}".hashCode().toLong()
    }

    private fun attachmentUrl(attachment: FileAttachment): String? {
        return attachment.url
    }

    // Uses the title, or else the last path segment of the url
    private fun attachmentTitle(attachment: FileAttachment): CharSequence {
        val title = attachment.title
        return if (title != null) {
            title.unescape()
        } else {
            val u = HttpUrl.parse(attachment.url)
            if (u != null) {
                val paths = u.pathSegments()
                val last = paths.last()
                last.unescape()
            } else {
                ""
            }
        }
    }

    /**
     * Returns the receiver unchanged, null included.
     */
    private fun String?.orNull(): String? {
        return this ?: null
    }

    /**
     * These factories wrap non-board data in a Board whose board_type selects the matching
     * buildItems branch. auth_user, user and answer_user carry users, and all three become
     * createFeedItem rows.
     */
    fun mapAuthenticationUsers(users: List<User>?): Board {
        return Board(users = users, board_type = "auth_user")
    }
    fun mapUsers(users: List<User>?): Board {
        return Board(users = users, board_type = "user")
    }
    fun mapAnswerUsers(users: List<User>?): Board {
        return Board(users = users, board_type = "answer_user")
    }
    fun mapMedia(data: List<Medium>): Board {
        // live boards carry the media list and become LIVE_VIDEO_TYPE rows through createFeedItem.
        return Board(medium = data, board_type = "live")
    }
    /**
     * user_id holds the given id, so resolveOwnership returns Guest when it equals loungeUserIdx;
     * isFollow defaults to false.
     */
    fun mapHomeBlock(id: Long, isFollow:Boolean = false): Board {
        return Board(user_id = id, isFollowingType= isFollow, board_type = "home_block")
    }

    fun mapBlock(): Board {
        return Board(board_type = "block")
    }
    /**
     * body carries the block's type string, which the builder trims into the row's body, so ' math
     * ' arrives as 'math'.
     */
    fun mapNormalBlock(type:String): Board {
        return Board(board_type = "normal_block", body = type)
    }

    fun mapNowBlock(type:String): Board {
        return Board(board_type = "now_header", body = type)
    }

    /**
     * The title travels in nickname, which resolveNickname copies into the row's nickname field.
     */
    fun mapQnaBlock(title: String): Board {
        return Board(board_type = "qna_block", nickname = title)
    }

    fun mapCommunityBlock(): Board {
        return Board(board_type = "community_block")
    }

    fun mapTeacherBlock(type:String): Board {
        return Board(board_type = "teacher_block", body = type)
    }

    /**
     * Banners are routed to BANNER_TYPE and go through createFeedItem, which copies the banners
     * field.
     */
    fun mapBanners(banners: Banners?): Board {
        return Board(banners = banners, board_type = "banner")

    }

    /**
     * Study groups and secret groups both carry channels in items; the study group becomes a
     * createFeedItem row and the secret group a createMediaItem row.
     */
    fun mapStudyGroup(data: List<Channel>?): Board {
        return Board(items = data, board_type = "FEED_TYPE_STUDY_GROUP")
    }

    fun mapHotGuide(data: HotGuide?): Board {
        return Board(hotGuide = data, board_type = "FEED_TYPE_HOT_GUIDE")
    }

    fun mapSecretGroup(data: List<Channel>?): Board {
        return Board(items = data, board_type = "FEED_TYPE_SECRET_GROUP")
    }

    fun mapSecretFiles(data: List<Board>?): Board {
        return Board(secretFileList = data, board_type = "FEED_TYPE_SECRET_FILE")
    }

    /**
     * A null Pick still yields a pick_user board, with users and items null.
     */
    fun mapPickUsers(data: Pick?): Board {
        return Board(users = data?.users, items = data?.items, board_type = "pick_user")
    }

    fun mapPickToday(data: Pick?): Board {
        return Board(title = data?.title, description = data?.description, items = data?.items, cover = data?.cover, board_type = "today_pick")
    }

    /**
     * Same fields as mapPickToday; only board_type differs, which selects
     * FEED_TYPE_TODAY_PICK_DETAIL.
     */
    fun mapPickTodayDetail(data: Pick?): Board {
        return Board(title = data?.title, description = data?.description, items = data?.items, cover = data?.cover, board_type = "today_pick_detail")
    }

    /**
     * The channel's id is stored as channel_id, which the ownership rules read; createMediaItem
     * later copies visits_count and made_channels_count into the row.
     */
    fun mapPickFeed(data: Channel?): Board {
        return Board(
                channel_id = data?.id,
                likes_count = data?.likes_count,
                current_user_actions = data?.current_user_actions,
                nickname = data?.nickname,
                avatar = data?.avatar,
                users = data?.users,
                position = data?.position,
                post_count = data?.post_count,
                bookmarks_count = data?.bookmarks_count,
                visits_count = data?.visits_count,
                made_channels_count = data?.made_channels_count,
                board_type = "pick_feed")
    }

    /**
     * Identical to mapPickFeed except for board_type pick_feed_top, which selects
     * FEED_TYPE_PICK_FEED_TOP.
     */
    fun mapPickTopFeed(data: Channel?): Board {
        return Board(
                channel_id = data?.id,
                likes_count = data?.likes_count,
                current_user_actions = data?.current_user_actions,
                nickname = data?.nickname,
                avatar = data?.avatar,
                users = data?.users,
                position = data?.position,
                post_count = data?.post_count,
                bookmarks_count = data?.bookmarks_count,
                visits_count = data?.visits_count,
                made_channels_count = data?.made_channels_count,
                board_type = "pick_feed_top")
    }

    /**
     * The cover url goes in avatar and tag_list in body, so the row shows the trimmed tag_list as
     * its body; board_type routes the board to FEED_TYPE_PICK_NOW.
     */
    fun mapPickNowChaanel(data: Picks?): Board {
        return Board(
                title = data?.title,
                description = data?.description,
                avatar = data?.cover?.url,
                items = data?.items,
                body = data?.tag_list,
                board_type = "pick_now_study_group")
    }

    /**
     * Returns a ChannelDate, not a Board, so buildItems never sees it; title is set to '' and
     * every field not copied from data is null.
     */
    fun mapPickNormalFeed(data: ChannelDate?): ChannelDate {
        return ChannelDate(
            id = data?.id,
            likes_count = data?.likes_count,
            bookmarks_count = data?.bookmarks_count,
            current_user_actions = data?.current_user_actions,
            nickname = data?.nickname,
            avatar = data?.avatar,
            users = data?.users,
            title = "",
            parent_id = null, channel_id = null, channel_name = null, rocket_chat_room_id = null, group_id = null, body = null, urls = null, attachments = null, user_id = null, created_at = null, updated_at = null, company = null, space_id = null,
            answers = data?.answers as MutableList<Board>?,
            items = data?.items,
            position = data?.position,
                board_type = "normal")
    }
    /**
     * Grid boards keep their children in answers, which createFilteredItem maps into child rows
     * without an ownerType.
     */
    fun mapGrid(boards: List<Board>?): Board {
        return Board(answers = boards as MutableList<Board>?, board_type = "grid")
    }
    fun mapGridNowTop(boards: List<Board>?): Board {
        return Board(answers = boards as MutableList<Board>?, board_type = "now_grid_top")
    }
    fun mapGridNowBottom(boards: List<Board>?): Board {
        return Board(answers = boards as MutableList<Board>?, board_type = "now_grid_bottom")
    }

    /**
     * mission_community uses the same answers layout and the same builder as the grid types.
     */
    fun mapCommunityMission(boards: List<Board>?): Board {
        return Board(answers = boards as MutableList<Board>?, board_type = "mission_community")
    }

}
