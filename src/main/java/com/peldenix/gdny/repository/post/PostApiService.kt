/*
 * Declares Retrofit endpoints for creating and editing boards, anonymous boards and mission
 * confirmations, and for fetching key info, each returning an RxJava Observable. Every call takes
 * the caller's headers as a map, so authentication is supplied per request. The uploadFeed and
 * updateFeed overloads share one path each and differ only in the request body type, which decides
 * the serialized shape.
 */
package com.peldenix.gdny.repository.post

import com.peldenix.gdny.repository.legacy.model.AnonymousBoardResponse
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.UserMissionResponse
import com.peldenix.gdny.repository.post.model.AnonymousPostRequest
import com.peldenix.gdny.repository.post.model.AnswerPostRequest
import com.peldenix.gdny.repository.post.model.PostRequest
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.repository.post.model.SecretPostRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PostApiService {

    /**
     * Creates a regular board post; the Qna, Secret and answer variants below POST to this same
     * target.
     */
    @POST("api/gdny/v1/boards")
    fun uploadFeed(@HeaderMap headers: Map<String, String>,
                                @Body request: PostRequest): Observable<BoardResponse>

    @POST("api/gdny/v1/boards")
    fun uploadFeed(@HeaderMap headers: Map<String, String>,
                                @Body request: QnaPostRequest): Observable<BoardResponse>

    @POST("api/gdny/v1/boards")
    fun uploadFeed(@HeaderMap headers: Map<String, String>,
                   @Body request: SecretPostRequest): Observable<BoardResponse>

    /**
     * Edits an existing board, with board_id filled into the path from id.
     */
    @PUT("api/gdny/v1/boards/{board_id}")
    fun updateFeed(@HeaderMap headers: Map<String, String>,
                    @Path("board_id") id : Long,
                   @Body request: PostRequest):
            Observable<BoardResponse>


    @PUT("api/gdny/v1/boards/{board_id}")
    fun updateFeed(@HeaderMap headers: Map<String, String>,
                   @Path("board_id") id : Long,
                   @Body request: QnaPostRequest):
            Observable<BoardResponse>

    @PUT("api/gdny/v1/boards/{board_id}")
    fun updateFeed(@HeaderMap headers: Map<String, String>,
                   @Path("board_id") id : Long,
                   @Body request: SecretPostRequest):
            Observable<BoardResponse>

    /**
     * Answers go to the same boards endpoint as new posts and are told apart only by the
     * AnswerPostRequest body.
     */
    @POST("api/gdny/v1/boards")
    fun uploadFeedAnswer(@HeaderMap headers: Map<String, String>,
                                @Body request: AnswerPostRequest): Observable<BoardResponse>

    /**
     * Submits a PostRequest as confirmation for the user mission named in the path, and returns
     * the mission response rather than a board.
     */
    @POST("api/gdny/v1/user_missions/{user_mission_id}/confirm")
    fun studyMissionPost(
            @HeaderMap headers: Map<String, String>,
            @Path("user_mission_id") missionId: Long,
            @Body request: PostRequest) : Observable<UserMissionResponse>



    /**
     * Sends a GET with headers only, and the response carries key info for the caller.
     */
    @GET("api/gdny/v1/users/key_info")
    fun awsKeyInfo(@HeaderMap headers: Map<String, String>): Observable<AwsKeyInfoResponse>

    /**
     * Anonymous boards use their own path, separate from the regular boards endpoints.
     */
    @POST("api/gdny/v1/anonymous_boards")
    fun uploadAnonymousBoard(@HeaderMap headers: Map<String, String>,
                             @Body request: AnonymousPostRequest): Observable<AnonymousBoardResponse>

    /**
     * Edits the anonymous board whose id is placed into the path.
     */
    @PUT("api/gdny/v1/anonymous_boards/{board_id}")
    fun updateAnonymousBoard(@HeaderMap headers: Map<String, String>,
                             @Path("board_id") boardId: Long,
                             @Body request: AnonymousPostRequest): Observable<AnonymousBoardResponse>

}
