/*
 * Declares the Q&A board and room operations as RxJava Observables, using the same request and
 * response types as QnaApiService. Board and room ids are passed as strings, and page numbers as
 * Long.
 */
package com.peldenix.gdny.repository.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.model.BoardsRequest
import com.peldenix.gdny.repository.legacy.model.FeedAnswerRequest
import com.peldenix.gdny.repository.qna.model.GetChatInRoomResponse
import com.peldenix.gdny.repository.qna.model.GetQuestionAndRoomResponse
import com.peldenix.gdny.repository.qna.model.GetReplyInRoomResponse
import com.peldenix.gdny.repository.qna.model.GetRoomsInQnaResponse
import com.peldenix.gdny.repository.qna.model.QnaResponse
import com.peldenix.gdny.repository.qna.model.RoomReviewRequest
import com.peldenix.gdny.repository.qna.model.RoomReviewResponse

import io.reactivex.Observable

interface QnaRepository {

    fun getRoomsInQna(board_id: String, page: Long): Observable<GetRoomsInQnaResponse>

    fun getQuestionAndRoom(board_id: String, room_id: String): Observable<GetQuestionAndRoomResponse>

    /**
     * The optional order, page and per_page arguments default to null, just as the service's query
     * parameters do.
     */
    fun getChatInRoom(board_id: String, room_id: String, order: String? = null, page: Long? = null, per_page: Long? = null): Observable<GetChatInRoomResponse>

    fun getReplyInRoom(board_id: String, room_id: String, page: Long? = null): Observable<GetReplyInRoomResponse>

    fun getRoomInChatReview(board_id: String, room_id: String) : Observable<RoomReviewResponse>

    /**
     * The service overloads postAnswer on body type, but here text and video answers have separate
     * names. Only the video variant takes a GdnyRepository.ProgressListener.
     */
    fun postTextAnswer(board_id: String, body: BoardsRequest): Observable<QnaResponse<Board>>

    fun postVideoAnswer(board_id: String, body: FeedAnswerRequest, listener: GdnyRepository.ProgressListener): Observable<QnaResponse<Board>>

    /**
     * The service method for this call is named postSendChat; both take a BoardsRequest body.
     */
    fun postChat(board_id: String, room_id: String, body: BoardsRequest) : Observable<Response>

    fun postReply(board_id: String, room_id: String, body: BoardsRequest) : Observable<Response>

    fun postReview(board_id: String, room_id: String, body: RoomReviewRequest) : Observable<Response>

    /**
     * Takes only the two ids and no body, matching the service's PUT on the room URL.
     */
    fun putVisitChatRoom(board_id: String, room_id: String): Observable<Response>
}
