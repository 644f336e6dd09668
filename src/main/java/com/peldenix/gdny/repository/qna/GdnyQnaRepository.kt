/*
 * Forwards Q&A chat, reply, review and answer calls to QnaApiService, uploading any attachments to
 * S3 first. When a post carries attachments, the S3 service is used directly if it already has a
 * client. Otherwise key info is fetched from ApiService and used to create the client, and only
 * then are the attachments uploaded. The upload result replaces the request's attachments, and
 * concatMap starts the post only after that upload emits. Calls without attachments, and all read
 * calls, go straight to QnaApiService.
 */
package com.peldenix.gdny.repository.qna

import app.config.ServerConfig
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.ApiService
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.BoardsRequest
import com.peldenix.gdny.repository.legacy.model.FeedAnswerRequest
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.qna.model.GetChatInRoomResponse
import com.peldenix.gdny.repository.qna.model.GetQuestionAndRoomResponse
import com.peldenix.gdny.repository.qna.model.GetReplyInRoomResponse
import com.peldenix.gdny.repository.qna.model.GetRoomsInQnaResponse
import com.peldenix.gdny.repository.qna.model.QnaResponse
import com.peldenix.gdny.repository.qna.model.RoomReviewRequest
import com.peldenix.gdny.repository.qna.model.RoomReviewResponse
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

/**
 * awsS3ApiService keeps the client state that all three upload paths check through hasClient(), so
 * an upload that finds no client goes through makeAwsS3ApiService first.
 */
class GdnyQnaRepository(private val apiService: QnaApiService,
                        private val awsS3ApiService: AwsS3ApiService, // for S3
                        private val gdnyApiService: ApiService, // for awsKeyInfo
                        private val getGdnyAccountInteractor: GetGdnyAccountInteractor ): QnaRepository{


    // Fetches the AWS key info and initializes the S3 client with it before passing it on
    private fun makeAwsS3ApiService() : Observable<AwsKeyInfoResponse> {

        // The key request is authorised with the stored account header. doOnNext creates the
        // client as a side effect and passes the key info on unchanged, so callers chain the
        // upload after it.
        return gdnyApiService
                .awsKeyInfo(Account.getHeader(getGdnyAccountInteractor))
                .doOnNext {
                    // The second argument is the id of the account stored for the chat server
                    // host, or an empty string when none is stored.
                    awsS3ApiService.create(
                            it,
                            (getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.id ?: "")
                    )
                }
    }

    override fun postChat(boardId: String, roomId: String, board: BoardsRequest): Observable<Response> {

        // The return inside let leaves the method, so the plain post below runs only when
        // attachments is null.
        board.board.attachments?.let {  attachments ->
            return (if (awsS3ApiService.hasClient())
                        awsS3ApiService.uploadAttachments(attachments)
                    else
                    makeAwsS3ApiService()
                            .concatMap { awsS3ApiService.uploadAttachments(attachments) }
                    ).concatMap {
                                    // Overwrites the caller's request in place with the uploaded
                                    // attachment list before it is sent.
                                    board.board.attachments = it
                                    apiService.postSendChat(boardId, roomId, board)
                    }
        }
        return apiService.postSendChat(boardId, roomId, board)
    }

    override fun postReply(boardId: String, roomId: String, board: BoardsRequest): Observable<Response> {

        // Same upload-then-post flow as postChat, ending in postReply instead of postSendChat.
        board.board.attachments?.let {  attachments ->
            return (if (awsS3ApiService.hasClient())
                    awsS3ApiService.uploadAttachments(attachments)
                    else
                    makeAwsS3ApiService()
                            .concatMap { awsS3ApiService.uploadAttachments(attachments) }
                    ).concatMap {
                board.board.attachments = it
                apiService.postReply(boardId, roomId, board)
            }
        }
        // Reached only when the request has no attachments.
        return apiService.postReply(boardId, roomId, board)
    }

    override fun putVisitChatRoom(boardId: String, roomId: String): Observable<Response> {
        return apiService.putVisitChatRoom(boardId, roomId)
    }

    override fun getChatInRoom(boardId: String, roomId: String, content: String?, start_id: Long?, end_id: Long?): Observable<GetChatInRoomResponse> {
        return  apiService.getChatInRoom(boardId, roomId, content, start_id, end_id)
    }

    override fun getReplyInRoom(boardId: String, roomId: String, sinceId: Long?): Observable<GetReplyInRoomResponse> {
        return  apiService.getReplyInRoom(boardId, roomId, sinceId)
    }

    override fun getRoomsInQna(boardId: String, sinceId: Long): Observable<GetRoomsInQnaResponse> {
        return  apiService.getRoomsInQna(boardId, sinceId)
    }

    override fun getQuestionAndRoom(boardId: String, roomId: String): Observable<GetQuestionAndRoomResponse> {
        return  apiService.getQuestionAndRoom(boardId, roomId)
    }

    override fun getRoomInChatReview(boardId: String, roomId: String): Observable<RoomReviewResponse> {
        return apiService.getRoomInChatReview(boardId, roomId)
    }

    override fun postReview(boardId: String, roomId: String, review: RoomReviewRequest): Observable<Response> {
        return apiService.postReview(boardId, roomId, review)
    }

    /**
     * Text answers have no upload step; the request is posted as given.
     */
    override fun postTextAnswer(questionBoardId: String, boardRequest: BoardsRequest): Observable<QnaResponse<Board>> {
        return apiService.postAnswer(questionBoardId, boardRequest)
    }

    override fun postVideoAnswer(questionBoardId: String, request: FeedAnswerRequest, progressListener: GdnyRepository.ProgressListener): Observable<QnaResponse<Board>> {
        // Unlike chat and reply, this checks for null with if/else and hands progressListener to
        // the upload so that upload progress can be reported.
        return if(request.board.attachments == null) {
            apiService.postAnswer(questionBoardId, request)
        } else {
            (if (awsS3ApiService.hasClient())
                    awsS3ApiService.uploadAttachments(request.board.attachments, progressListener)
                    else
                    makeAwsS3ApiService()
                            .concatMap { awsS3ApiService.uploadAttachments(request.board.attachments, progressListener) }
            ).concatMap {
                // Replaces the request's attachments with the upload result, changing the caller's
                // FeedAnswerRequest, then posts the answer.
                request.board.attachments = it
                apiService.postAnswer(questionBoardId, request)
            }
        }
    }

}
