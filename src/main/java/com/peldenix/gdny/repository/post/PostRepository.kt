/*
 * Declares the post-writing operations, each returning an Observable of the server's reply. Every
 * create method pairs a typed request body with a list of Node attachments. Each update
 * counterpart adds the Long id of the post it targets and keeps the same body and attachment
 * types. Header building and the AWS key lookup are declared alongside these operations.
 */
package com.peldenix.gdny.repository.post

import app.poll.attachment.Node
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

interface PostRepository {

    fun makeHeaders(): Map<String,String>

    /**
     * Despite its name, it yields an AwsKeyInfoResponse stream rather than a service instance.
     */
    fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse>

    //게시글 작성
    fun uploadFeed(body: PostRequest, files: List<Node>): Observable<BoardResponse>

    fun updateFeed(id: Long, body: PostRequest, files: List<Node>): Observable<BoardResponse>

    //현장질문 작성
    fun uploadFeedAnswer(body: AnswerPostRequest, files: List<Node>): Observable<BoardResponse>

    //비밀글 작성
    fun uploadSecretFeed(body: SecretPostRequest, files: List<Node>): Observable<BoardResponse>

    fun updateSecretFeed(id: Long, body: SecretPostRequest, files: List<Node>): Observable<BoardResponse>

    //qna 게시물 작성
    fun uploadQnaPost(body: QnaPostRequest, files: List<Node>): Observable<BoardResponse>

    fun updateQnaPost(id: Long, body: QnaPostRequest, files: List<Node>): Observable<BoardResponse>

    //게시글 작성
    fun uploadAnonymousBoard(body: AnonymousPostRequest, files: List<Node>): Observable<AnonymousBoardResponse>

    fun updateAnonymousBoard(id: Long, body: AnonymousPostRequest, files: List<Node>): Observable<AnonymousBoardResponse>

    //미션프로그램
    fun addStudyMissionPost(id: Long, body: PostRequest, files: List<Node>): Observable<UserMissionResponse>
}
