/*
 * Builds and sends create and update calls for several kinds of posts, turning the editor's node
 * list into the request's body text and body_json first. When the nodes hold no ATTACHMENT block,
 * each public method writes the body and calls postApiService straight away. Otherwise it uploads
 * the request's attachments through awsS3ApiService and binds the results onto the nodes. Inside
 * concatMap it then rebuilds the body, replaces the attachments with the uploaded ones, and sends
 * the request. Request objects are changed in place, so the caller's request holds the uploaded
 * values afterwards. Question posts also upload poll images, and secret posts upload their cover
 * first.
 */
package com.peldenix.gdny.repository.post

import app.poll.attachment.BlockType
import app.poll.attachment.Node
import app.config.ServerConfig

import com.peldenix.gdny.post.md.util.extentions.bindAttributeWithS3Attachment
import com.peldenix.gdny.post.md.util.extentions.parseBodyJsonToString
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.AnonymousBoardResponse
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.UserMissionResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.post.model.AnonymousPostRequest
import com.peldenix.gdny.repository.post.model.AnswerPostRequest
import com.peldenix.gdny.repository.post.model.PostRequest
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.repository.post.model.SecretPostRequest
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

/**
 * Implements PostRepository by chaining S3 uploads in front of postApiService calls; headers are
 * read from getGdnyAccountInteractor each time a request is sent.
 */
class GdnyPostRepository(
        private val postApiService: PostApiService,
        private val awsS3ApiService: AwsS3ApiService,
        private val getGdnyAccountInteractor: GetGdnyAccountInteractor
) : PostRepository {
    /**
     * Update path for secret posts once any cover is settled. Binding must run before
     * parseBodyJsonToString so the serialized body and body_json are built from nodes that already
     * carry the uploaded attachment data.
     */
    private fun updateFeedWithAttachments(boardId: Long, request: SecretPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
            nodeList.bindAttributeWithS3Attachment(it)

            // Built inside concatMap, after the upload emits, so the text matches the bound nodes
            // rather than the editor's pre-upload state.
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList
            request.board.attachments = it

            postApiService.updateFeed(makeHeaders(), boardId, request)
        }
    }

    /**
     * Question-post update. Attachments are uploaded and bound first; then any poll items with a
     * local imageRealPath get their images uploaded. updateFeed is sent once, with both the body
     * and the poll image URLs filled in.
     */
    private fun updateQnaPostWithAttachments(boardId: Long, request: QnaPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return awsS3ApiService.uploadAttachments(request.board.attachments).concatMap { s3Attachments ->
            nodeList.bindAttributeWithS3Attachment(s3Attachments)

            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList
            request.board.attachments = s3Attachments

            // Skips media uploads when there are no poll items, or when none has a local path. A
            // poll may have image set but no imageRealPath, for example an already uploaded image,
            // and it is sent unchanged.
            if (request.board.poll_items == null || request.board.poll_items!!.all { it.imageRealPath == null }) {
                return@concatMap postApiService.updateFeed(makeHeaders(), boardId, request)
            }

            // One upload observable per poll item with a local path. For example, three items
            // where two have paths give two uploads.
            val mediaServers = request.board.poll_items!!
                    .filter { it.imageRealPath != null }
                    .map { awsS3ApiService.uploadsForMedia(it.imageRealPath) }

            // concatArrayEager subscribes to every upload at once but emits results in source
            // order. toList waits for all of them, so the update is sent exactly once after the
            // last upload. An error in any upload ends the chain without sending.
            Observable.concatArrayEager(*mediaServers.toTypedArray()).toList().toObservable().concatMap { fileUploadResponse ->
                for (it in fileUploadResponse) {
                    // Responses are matched back to poll items by alt being a substring of
                    // imageRealPath, and the first match gets the URL. With alt "b.jpg" and paths
                    // "/x/a.jpg" and "/x/b.jpg", only the second item's image is set. Responses
                    // with a null alt are ignored.
                    if (it.data.alt != null) {
                        request.board.poll_items!!.filter { item ->
                            item.imageRealPath != null
                        }.firstOrNull { item ->
                            item.imageRealPath!!.contains(it.data.alt!!)
                        }?.let { item ->
                            item.image = it.data.url
                        }
                    }
                }

                // By now the poll items carry the uploaded URLs, because they were changed in
                // place on the same request.
                postApiService.updateFeed(makeHeaders(), boardId, request)
            }
        }
    }


    /**
     * Create-side twin of updateFeedWithAttachments. It binds nodes, rebuilds the body, replaces
     * attachments, then calls uploadFeed.
     */
    private fun uploadFeedWithAttachments(request: SecretPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
            nodeList.bindAttributeWithS3Attachment(it)

            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList
            request.board.attachments = it

            postApiService.uploadFeed(makeHeaders(), request)
        }
    }

    /**
     * Create-side twin of updateQnaPostWithAttachments. Its media matching and single final send
     * work the same way, ending in uploadFeed instead of updateFeed.
     */
    private fun uploadQnaPostWithAttachments(request: QnaPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return awsS3ApiService.uploadAttachments(request.board.attachments).concatMap { s3Attachments ->
            nodeList.bindAttributeWithS3Attachment(s3Attachments)

            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList
            request.board.attachments = s3Attachments

            if (request.board.poll_items == null || request.board.poll_items!!.all { it.imageRealPath == null }) {
                return@concatMap postApiService.uploadFeed(makeHeaders(), request)
            }

            // As in the update path, only poll items with a local path produce an upload.
            val mediaServerFlowableList = request.board.poll_items!!
                    .filter { it.imageRealPath != null }
                    .map {
                        awsS3ApiService.uploadsForMedia(it.imageRealPath)
                    }

            // The whole list must finish before the post is sent. A failed media upload stops the
            // post from being created.
            Observable.concatArrayEager(*mediaServerFlowableList.toTypedArray()).toList().toObservable().concatMap { fileUploadResponse ->
                for (it in fileUploadResponse) {
                    if (it.data.alt != null) {
                        request.board.poll_items!!
                                .filter { item ->
                                    item.imageRealPath != null
                                }.firstOrNull { item ->
                                    item.imageRealPath!!.contains(it.data.alt!!)
                                }?.let { item ->
                                    item.image = it.data.url
                                }
                    }
                }

                postApiService.uploadFeed(makeHeaders(), request)
            }
        }
    }

    /**
     * An empty nodeList has no ATTACHMENT node, so it takes the plain path with no S3 call.
     */
    override fun uploadFeed(request: PostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.uploadFeed(makeHeaders(), request)
        } else {
            // The attachments are uploaded only when at least one node is an attachment block; the
            // upload result replaces request.board.attachments.
            awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
                nodeList.bindAttributeWithS3Attachment(it)

                request.board.body = nodeList.parseBodyJsonToString()
                request.board.body_json = nodeList
                request.board.attachments = it

                postApiService.uploadFeed(makeHeaders(), request)
            }
        }
    }

    /**
     * The plain path needs both no attachment nodes and no poll item with image set. The upload
     * path then uploads media only for items with imageRealPath.
     */
    override fun uploadQnaPost(request: QnaPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        val hasNoPollImage = request.board.poll_items == null || request.board.poll_items!!.all { it.image == null }
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }
                && hasNoPollImage) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.uploadFeed(makeHeaders(), request)
        } else {
            // has attachment nodes or images in poll

            if (awsS3ApiService.hasClient()) {
                // The S3 client already exists, so the upload chain starts at once.
                uploadQnaPostWithAttachments(request, nodeList)
            } else {
                // makeAwsS3ApiService creates the client in doOnNext before concatMap runs, so the
                // uploads that follow see a client.
                makeAwsS3ApiService().concatMap {
                    uploadQnaPostWithAttachments(request, nodeList)
                }
            }
        }
    }

    /**
     * The plain path needs both no attachment nodes and no board_cover; either one sends the
     * request through S3 uploads.
     */
    override fun uploadSecretFeed(request: SecretPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }
                && request.board.board_cover == null) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.uploadFeed(makeHeaders(), request)
        } else {
            // With a cover but no attachment nodes, flow still reaches uploadFeedWithAttachments,
            // which uploads request.board.attachments whatever the nodes contain.
            if (request.board.board_cover == null) {
                // no cover image, only attachment nodes to upload
                uploadFeedWithAttachments(request, nodeList)
            } else {
                // The cover is uploaded and swapped for its upload result before the attachments,
                // because the nested concatMap runs the two uploads in order.
                awsS3ApiService.uploadAttachments(request.board.board_cover).concatMap {
                    request.board.board_cover = it

                    uploadFeedWithAttachments(request, nodeList)
                }
            }
        }
    }

    /**
     * Same shape as uploadFeed, but the final call is uploadFeedAnswer.
     */
    override fun uploadFeedAnswer(request: AnswerPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.uploadFeedAnswer(makeHeaders(), request)
        } else {
            awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
                nodeList.bindAttributeWithS3Attachment(it)

                request.board.body = nodeList.parseBodyJsonToString()
                request.board.body_json = nodeList
                request.board.attachments = it

                postApiService.uploadFeedAnswer(makeHeaders(), request)
            }
        }
    }

    /**
     * Same shape as uploadFeed, but it targets the existing boardId through updateFeed.
     */
    override fun updateFeed(boardId: Long, request: PostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.updateFeed(makeHeaders(), boardId, request)
        } else {
            awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
                nodeList.bindAttributeWithS3Attachment(it)

                request.board.body = nodeList.parseBodyJsonToString()
                request.board.body_json = nodeList
                request.board.attachments = it

                postApiService.updateFeed(makeHeaders(), boardId, request)
            }
        }
    }

    /**
     * Mirrors uploadQnaPost for an existing boardId, with the same rule for the plain path and the
     * same client check.
     */
    override fun updateQnaPost(boardId: Long, request: QnaPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        val hasNoPollImage = request.board.poll_items == null || request.board.poll_items!!.all { it.image == null }
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }
                && hasNoPollImage) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.updateFeed(makeHeaders(), boardId, request)
        } else {
            // has attachment nodes or images in poll

            if (awsS3ApiService.hasClient()) {
                // The S3 client already exists, so updating goes straight to the attachment and
                // poll-image chain.
                updateQnaPostWithAttachments(boardId, request, nodeList)
            } else {
                // The key info is fetched and the client created first, then the update chain runs
                // inside concatMap.
                makeAwsS3ApiService().concatMap {
                    updateQnaPostWithAttachments(boardId, request, nodeList)
                }
            }
        }
    }

    /**
     * Mirrors uploadSecretFeed for an existing boardId. The cover upload, when present, runs
     * before the attachment upload.
     */
    override fun updateSecretFeed(boardId: Long, request: SecretPostRequest, nodeList: List<Node>): Observable<BoardResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }
                && request.board.board_cover == null) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.updateFeed(makeHeaders(), boardId, request)
        } else {
            if (request.board.board_cover == null) {
                // no cover image, only attachment nodes to upload
                updateFeedWithAttachments(boardId, request, nodeList)
            } else {
                // The uploaded cover replaces board_cover on the request, so
                // updateFeedWithAttachments sends the new value.
                awsS3ApiService.uploadAttachments(request.board.board_cover).concatMap {
                    request.board.board_cover = it

                    updateFeedWithAttachments(boardId, request, nodeList)
                }
            }
        }
    }

    /**
     * Anonymous posts follow the uploadFeed pattern but return AnonymousBoardResponse from
     * uploadAnonymousBoard.
     */
    override fun uploadAnonymousBoard(request: AnonymousPostRequest, nodeList: List<Node>): Observable<AnonymousBoardResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.uploadAnonymousBoard(makeHeaders(), request)
        } else {
            awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
                nodeList.bindAttributeWithS3Attachment(it)

                request.board.body = nodeList.parseBodyJsonToString()
                request.board.body_json = nodeList
                request.board.attachments = it

                postApiService.uploadAnonymousBoard(makeHeaders(), request)
            }
        }
    }

    /**
     * Update counterpart of uploadAnonymousBoard, addressed by boardId.
     */
    override fun updateAnonymousBoard(boardId: Long, request: AnonymousPostRequest, nodeList: List<Node>): Observable<AnonymousBoardResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.updateAnonymousBoard(makeHeaders(), boardId, request)
        } else {
            awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
                nodeList.bindAttributeWithS3Attachment(it)

                request.board.body = nodeList.parseBodyJsonToString()
                request.board.body_json = nodeList
                request.board.attachments = it

                postApiService.updateAnonymousBoard(makeHeaders(), boardId, request)
            }
        }
    }

    /**
     * Sends the post to studyMissionPost under userMissionId. Attachment handling is the same as
     * in uploadFeed, and the call returns a UserMissionResponse.
     */
    override fun addStudyMissionPost(userMissionId: Long, request: PostRequest, nodeList: List<Node>): Observable<UserMissionResponse> {
        return if (!nodeList.any { node -> node.type == BlockType.ATTACHMENT }) {
            // has no attachment node, then just use pasted text form node
            request.board.body = nodeList.parseBodyJsonToString()
            request.board.body_json = nodeList

            postApiService.studyMissionPost(makeHeaders(), userMissionId, request)
        } else {
            awsS3ApiService.uploadAttachments(request.board.attachments).concatMap {
                nodeList.bindAttributeWithS3Attachment(it)

                request.board.body = nodeList.parseBodyJsonToString()
                request.board.body_json = nodeList
                request.board.attachments = it

                postApiService.studyMissionPost(makeHeaders(), userMissionId, request)
            }
        }
    }

    /**
     * Called when each API call is built. In the upload paths this happens inside concatMap, after
     * the upload emits, so headers reflect the account at that moment.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    /**
     * Fetches AWS key info and creates the S3 client from each emitted value as a side effect,
     * then passes the key info on unchanged. Callers chain their uploads after it.
     */
    override fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse> {
        return postApiService.awsKeyInfo(makeHeaders()).doOnNext {
            // The id comes from the account stored under CHAT_SERVER_HOST. It is an empty string
            // when no account or id is found.
            val currentId = getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.id ?: ""
            awsS3ApiService.create(it, currentId)
        }
    }

}
