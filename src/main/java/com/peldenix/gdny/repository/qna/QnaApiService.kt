/*
 * Declares the Retrofit endpoints for Q&A boards, each returning an RxJava Observable of a typed
 * response. All paths are relative and sit under api/v1/qna/boards/{board_id}/rooms/, so Retrofit
 * resolves them against the configured base URL. Room listing and answer posting work at the board
 * level. Question, chat, reply and review calls add a room_id segment. Reading a room's parts uses
 * GET, writing uses POST, and the visit mark uses a bodiless PUT on the room URL.
 */
package com.peldenix.gdny.repository.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QnaApiService {

    /********************************
     *
     * room 조회
     */
    @GET("api/v1/qna/boards/{board_id}/rooms/")
    fun getRoomsInQna(@Path("board_id") board_id: String,
                      @Query("page") page: Long) : Observable<GetRoomsInQnaResponse>

    /********************************
     *
     * room 질문와 room 정보
     */
    @GET("api/v1/qna/boards/{board_id}/rooms/{room_id}")
    fun getQuestionAndRoom(@Path("board_id") board_id : String,
                      @Path("room_id") room_id : String) : Observable<GetQuestionAndRoomResponse>

    /********************************
     *
     * room의 채팅방 개별조회
     */
    @GET("api/v1/qna/boards/{board_id}/rooms/{room_id}/chat")
    fun getChatInRoom(@Path("board_id") board_id : String,
                           @Path("room_id") room_id : String,
                            @Query("order") order: String? = null,
                            @Query("page") page: Long? = null,
                            @Query("per_page") per_page: Long? = null) : Observable<GetChatInRoomResponse>

    /********************************
     *
     * room의 답글방 개별조회
     */
    @GET("api/v1/qna/boards/{board_id}/rooms/{room_id}/reply")
    fun getReplyInRoom(@Path("board_id") board_id : String,
                       @Path("room_id") room_id : String,
                       @Query("page") page: Long? = null) : Observable<GetReplyInRoomResponse>

    /********************************
     * room 채팅 리뷰
     */
    @GET("api/v1/qna/boards/{board_id}/rooms/{room_id}/review")
    fun getRoomInChatReview(@Path("board_id") board_id : String,
                      @Path("room_id") room_id : String) : Observable<RoomReviewResponse>

    /********************************
     *
     * 답변달기 텍스트
     */
    @POST("api/v1/qna/boards/{board_id}/rooms/")
    fun postAnswer(@Path("board_id") board_id: String,
                   @Body body: BoardsRequest) : Observable<QnaResponse<Board>>

    /********************************
     *
     * 답변달기 비디오
     *
     */

    @POST("api/v1/qna/boards/{board_id}/rooms/")
    fun postAnswer(@Path("board_id") board_id: String,
                   @Body body: FeedAnswerRequest) : Observable<QnaResponse<Board>>

    /********************************
     *
     * 채팅입력시 사용
     */
    @POST("api/v1/qna/boards/{board_id}/rooms/{room_id}/chat")
    fun postSendChat(@Path("board_id") board_id: String,
                     @Path("room_id") room_id: String,
                     @Body body: BoardsRequest) : Observable<Response>

    /********************************
     *
     * 답글 달기
     */
    @POST("api/v1/qna/boards/{board_id}/rooms/{room_id}/reply")
    fun postReply(@Path("board_id") board_id: String,
                   @Path("room_id") room_id: String,
                   @Body body: BoardsRequest) : Observable<Response>

    /********************************
     *
     * 채팅 리뷰를 저장 한다.
     */
    @POST("api/v1/qna/boards/{board_id}/rooms/{room_id}/review")
    fun postReview(@Path("board_id") board_id: String,
                   @Path("room_id") room_id: String,
                   @Body body: RoomReviewRequest) : Observable<Response>

    /********************************
     *
     * 해당 room 방문 처리
     */
    @PUT("api/v1/qna/boards/{board_id}/rooms/{room_id}")
    fun putVisitChatRoom(@Path("board_id") board_id: String,
                    @Path("room_id") room_id: String): Observable<Response>


}
