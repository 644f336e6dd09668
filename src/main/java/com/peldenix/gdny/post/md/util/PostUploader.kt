/*
 * Turns an edited post into repository calls that create or update a board, then reports the
 * outcome to a listener. The public entry points turn editor attributes into attachments through
 * LegacyAttachmentProvider and build the request type that fits the board type. Each request goes,
 * with the node list, to a private method for one repository call, which subscribes with the
 * activity's UI defaults. That method calls onUploadSuccess with the returned id and a localized
 * message, or onUploadFailed with the error. For edits, setOriginBoard must run first so the
 * board's original attachments and cover are available.
 */
package com.peldenix.gdny.post.md.util

import android.net.Uri
import app.base.BaseView
import app.markdown.editor.BasePostEditActivity
import app.poll.attachment.Attribute
import app.poll.attachment.Node
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostHeaderData
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.post.PostRepository
import com.peldenix.gdny.repository.post.model.AnonymousPostRequest
import com.peldenix.gdny.repository.post.model.AnswerPostRequest
import com.peldenix.gdny.repository.post.model.PostRequest
import com.peldenix.gdny.repository.post.model.SecretPostRequest
import com.peldenix.gdny.util.Rx
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Activity, repository and listener are held only weakly, so a pending upload does not keep them
 * alive; once any is collected, the calls that need it do nothing.
 */
class PostUploader(private val activity: WeakReference<BasePostEditActivity>, private val repository: WeakReference<PostRepository>, private val uploadListener: WeakReference<PostUploadListener>) {


    /**
     * Board being edited, set by setOriginBoard; its board_cover is sent again when a secret
     * post's cover is still a remote URL.
     */
    private var originBoard:Board? = null
    /**
     * Mutable copy of the original board's attachments, passed to each LegacyAttachmentProvider;
     * stays null until setOriginBoard runs.
     */
    private var originAttachments:List<Attachment>? = null

    /**
     * After this, every entry point and request method gets null from get() and sends nothing; the
     * listener reference is left as it is.
     */
    fun release() {
        activity.clear()
        repository.clear()
    }

    fun setOriginBoard(board: Board) {
        originBoard = board
        // Null when the board has no attachments, so later providers then receive null too.
        originAttachments = board.attachments?.toMutableList()
    }

    /**
     * Sends an edit of an anonymous board; the result is read from the response's anonymous_board
     * field, not board.
     */
    private fun updateAnonymousFeed(boardId:Long, params: AnonymousPostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.updateAnonymousBoard(boardId!!, params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.anonymous_board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("updateFeedAnonymous = " + uploadBoard)
                                // A response without a board or without an id produces no
                                // callback, so the listener then hears neither success nor
                                // failure.
                                uploadBoard?.id?.let {

                                    // Falls back to an empty message if the activity was collected
                                    // between request and response.
                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_anonymous_success_to_edit) ?: "")

                                }

                            }, { error ->
                        Timber.e("updateFeedAnonymous Error : " + error)
                        // Errors are logged and forwarded unchanged to the listener.
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }
    /**
     * Edits an answer through the same updateFeed repository call as ordinary posts; only the
     * success message differs.
     */
    private fun updateAnswer(boardId:Long, params: PostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.updateFeed(boardId!!, params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("updateFeedAnswer = " + uploadBoard)
                                uploadBoard?.id?.let {

                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_answer_success_to_edit) ?: "")

                                }

                            }, { error ->
                        Timber.e("updateFeedAnswer Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }
    /**
     * Edits an ordinary board through updateFeed and reports with the generic edit message.
     */
    private fun updateFeed(boardId:Long, params: PostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.updateFeed(boardId!!, params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("updateFeed = " + uploadBoard)
                                uploadBoard?.id?.let {

                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_success_to_edit) ?: "")

                                }

                            }, { error ->
                        Timber.e("updateFeed Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }
    /**
     * Edits a secret post; success reuses the generic feed edit message rather than a separate
     * one.
     */
    private fun updateSecretFeed(boardId:Long, params: SecretPostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.updateSecretFeed(boardId!!, params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("updateFeedSecret = " + uploadBoard)
                                uploadBoard?.id?.let {

                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_success_to_edit) ?: "")

                                }

                            }, { error ->
                        Timber.e("updateFeedSecret Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }

    /**
     * Creates an anonymous board; like the anonymous edit, the result is read from
     * anonymous_board.
     */
    private fun uploadAnonymousFeed(params: AnonymousPostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.uploadAnonymousBoard(params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.anonymous_board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("uploadFeedAnonymous = " + uploadBoard)
                                uploadBoard?.id?.let {

                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_anonymous_success_to_write) ?: "")

                                }

                            }, { error ->
                        Timber.e("uploadFeedAnonymous Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }


    /**
     * Creates an answer through uploadFeedAnswer and reads the result from board.
     */
    private fun uploadAnswer(params: AnswerPostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.uploadFeedAnswer(params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("uploadFeedAnswer = " + uploadBoard)
                                uploadBoard?.id?.let {

                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_answer_success_to_write) ?: "")

                                }

                            }, { error ->
                        Timber.e("uploadFeedAnswer Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }

    /**
     * Creates an ordinary board through uploadFeed with the generic write message.
     */
    private fun uploadFeed(params: PostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.uploadFeed(params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("uploadFeed = " + uploadBoard)
                                uploadBoard?.id?.let {

                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_success_to_write) ?: "")

                                }

                            }, { error ->
                        Timber.e("uploadFeed Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }

    /**
     * Creates a secret post; like its edit counterpart it uses the generic write message.
     */
    private fun uploadSecretFeed(params: SecretPostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.uploadSecretFeed(params, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.board }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("uploadFeedSecret = " + uploadBoard)
                                uploadBoard?.id?.let {

                                    uploadListener?.get()?.onUploadSuccess(it, activity?.get()?.getString(R.string.feed_success_to_write) ?: "")

                                }

                            }, { error ->
                        Timber.e("uploadFeedSecret Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }

    /**
     * Picks create or edit by boardId, and the secret, anonymous or ordinary request shape by
     * boardType. Nothing is sent when the activity has been collected. Attachments are built once
     * from editableList and shared by every branch.
     */
    fun upload(boardId:Long, boardType: String, editableList: List<Attribute>?, dataSet:List<Node>, categoryId: Long?, categoryIds: List<Long>?, parentId: Long?, groupId: Long?, selectedTags: List<String>, postHeaderData: PostHeaderData) {



        activity?.get()?.let {
            // A fresh provider per call, seeded with the original attachments recorded by
            // setOriginBoard.
            val provider = LegacyAttachmentProvider(it, originAttachments)

            val attachments = provider.getAttachments(editableList)

            // -1 marks a new post; any other id updates the existing board
            if (boardId == -1L){
                // Any boardType other than "secret_post" or "anonymous" goes to the ordinary
                // branch and is sent as the request's type string.
                when(boardType) {
                    "secret_post" -> {

                        val cover_uri = postHeaderData.imageUrl
                        // A null imageUrl, or a URI the provider cannot turn into an attachment,
                        // leaves cover null, so the secret post is sent without one.
                        val cover:List<Attachment>? = cover_uri?.let {
                            val coverAttch = provider.getAttachmentFromUri(Uri.parse(it!!))
                            coverAttch?.let {
                                listOf<Attachment>(coverAttch)
                            }
                        }

                        val title = postHeaderData.title
                        val summary = postHeaderData.subTitle
                        val color_code = postHeaderData.colorCode

                        uploadSecretFeed(SecretPostRequest(
                                categoryId,
                                categoryIds,
                                selectedTags,
                                title,summary,null,attachments,cover,color_code),dataSet)
                    }

                    "anonymous" -> {
                        var anonymous_nickname = postHeaderData.nickname
                        // Without a nickname, the first eight characters of a random UUID are
                        // used; for "123e4567-e89b-12d3-a456-426614174000" that gives "123e4567".
                        // A new name is drawn on every call, edits included.
                        anonymous_nickname = anonymous_nickname ?: UUID.randomUUID().toString().subSequence(0,8).toString()

                        val title = postHeaderData.title

                        uploadAnonymousFeed(AnonymousPostRequest(
                                anonymous_nickname!!,
                                parentId,
                                categoryId,
                                categoryIds,
                                selectedTags,
                                title,null,attachments),dataSet)

                    }
                    else -> { //일반
                        val title = postHeaderData.title
                        // New ordinary posts carry parentId, categoryId, categoryIds and groupId
                        // as given.
                        uploadFeed(PostRequest(
                                boardType!!,
                                parentId,
                                categoryId,
                                categoryIds,
                                groupId,
                                selectedTags,
                                title,null,attachments),dataSet)

                    }
                }


            } else {
                when(boardType) {
                    "secret_post" -> {


                        val cover_uri = postHeaderData.imageUrl
                        // On edit the cover can be either the unchanged server image or a newly
                        // picked local file.
                        val cover:List<Attachment>? = cover_uri?.let {

                            // A value starting with "http" is taken as the existing cover, and the
                            // original board_cover list is sent again; without setOriginBoard this
                            // becomes null. Anything else, such as a content URI, is converted
                            // like a new cover.
                            if (it.startsWith("http")){
                                originBoard?.board_cover
                            } else {
                                val coverAttch = provider.getAttachmentFromUri(Uri.parse(it!!))
                                coverAttch?.let {
                                    listOf<Attachment>(coverAttch)
                                }
                            }
                        }

                        val title = postHeaderData.title
                        val summary = postHeaderData.subTitle
                        val color_code = postHeaderData.colorCode

                        updateSecretFeed(boardId!!,SecretPostRequest(
                                categoryId,
                                categoryIds,
                                selectedTags,
                                title,summary,null,attachments,cover,color_code),dataSet)
                    }

                    "anonymous" -> { //ANONY

                        var anonymous_nickname = postHeaderData.nickname
                        anonymous_nickname = anonymous_nickname ?: UUID.randomUUID().toString().subSequence(0,8).toString()
                        val title = postHeaderData.title

                        // Anonymous edits send null for parentId, categoryId and categoryIds, so
                        // only nickname, tags, title and attachments come from the caller.
                        updateAnonymousFeed(boardId!!,AnonymousPostRequest(
                                anonymous_nickname!!,
                                null,
                                null,
                                null,
                                selectedTags,
                                title,null,attachments),dataSet)

                    }
                    else -> { //일반
                        val title = postHeaderData.title

                        // Ordinary edits likewise send null for parent and category values but
                        // keep groupId.
                        updateFeed(boardId!!,PostRequest(
                                boardType!!,
                                null,
                                null,
                                null,
                                groupId,
                                selectedTags,
                                title,null,attachments),dataSet)

                    }
                }
            }

        }

    }


    /**
     * Posts proof for a mission as a "mission" PostRequest with the tags and attachments; the
     * title is left null.
     */
    fun uploadMissionCert(missionId: Long, groupId: Long, tags: List<String>, attributes: List<Attribute>?, dataSet: List<Node>) {
        activity?.get()?.let {
            val provider = LegacyAttachmentProvider(it, originAttachments)
            val postAttachments = provider.getAttachments(attributes)

            // missionId goes to the private overload's first parameter and from there to
            // addStudyMissionPost, while groupId travels inside the request.
            uploadMissionCert(missionId,PostRequest("mission", groupId, null, null, null,
                                tags, null, null, postAttachments), dataSet)
        }
    }

    /**
     * The result is read from user_mission, and success reports that record's board_id rather than
     * an id of its own.
     */
    private fun uploadMissionCert(groupId: Long, params: PostRequest, dataSet:List<Node>) {
        if (repository != null && activity != null && activity.get() != null && repository.get() != null) {
            repository.get()!!.addStudyMissionPost(groupId!!, params!!, dataSet!!)
                    .compose(Rx.applyUiDefault(activity.get() as BaseView))
                    .map { list -> list.user_mission }
                    .subscribe(
                            { uploadBoard ->
                                Timber.d("uploadFeedMission = " + uploadBoard)
                                uploadBoard?.let {

                                    // A record without board_id produces no success callback.
                                    uploadBoard.board_id?.let { board_id ->
                                        uploadListener?.get()?.onUploadSuccess(board_id, activity?.get()?.getString(R.string.feed_mission_cert_success_to_write) ?: "")
                                    }

                                }

                            }, { error ->
                        Timber.e("uploadFeedMission Error : " + error)
                        uploadListener?.get()?.onUploadFailed(error)
                    })
        }

    }


    /**
     * Creates an answer when boardId is -1, otherwise edits the existing board.
     */
    fun uploadPostAnswer(boardId: Long, answerMissionID: Long, editableList: List<Attribute>?, dataSet:List<Node>) {
        activity?.get()?.let {
            val provider = LegacyAttachmentProvider(it, originAttachments)
            val postAttachments = provider.getAttachments(editableList)
            if (boardId == -1L){
                uploadAnswer(AnswerPostRequest(answerMissionID,null,postAttachments),dataSet)
            } else {
                // Edits go out as a "normal" PostRequest without the mission id; only the
                // attachments are carried over.
                updateAnswer(boardId, PostRequest("normal", null, null, null, null,
                        null, null, null, postAttachments), dataSet)
            }

        }
    }


}
