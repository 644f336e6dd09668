/*
 * Declares the paged list lookups behind the repository, grouped by content kind, each returning a
 * Single of the response model, plus the header builder that implementations share.
 */
package com.peldenix.gdny.repository.viewmore

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse

import io.reactivex.Single

/**
 * Every list method takes userId, page and per_page as non-null Longs.
 */
interface ViewMoreRepository {
//클래스 레퍼지토리
    fun getAllClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse>
    /**
     * Same signature as getAllClassList; the two differ only in which list the implementation
     * fetches.
     */
    fun getJoinClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse>
    fun getClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse>
    fun getBookMarkedClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse>
//퀘스트레퍼지토리
    fun getQuestList(userId:Long, page:Long, per_page:Long, group_type:String?, includes:String?): Single<ChannelsResponse>
    /**
     * Only the three quest lookups take group_type and includes, both nullable.
     */
    fun getQuestJoinList(userId:Long, page:Long, per_page:Long, group_type:String?, includes:String?): Single<ChannelsResponse>
    fun getQuestMadeList(userId:Long, page:Long, per_page:Long, group_type:String?, includes:String?): Single<ChannelsResponse>
    /**
     * Unlike the other quest lookups, this one takes no group_type or includes.
     */
    fun getBookMarkedQuestList(userId:Long, page:Long, per_page:Long): Single<ChannelsResponse>
//노하우레퍼지토리
    fun getQuaroVexList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse>
    /**
     * Board lookups return HomeFeedNewResponse and come in plain and bookmarked pairs.
     */
    fun getBookMarkedQuaroVexList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse>
//자료실레퍼지토리
    fun getDocumentsList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse>
    /**
     * Same parameters and response type as the other board lookups.
     */
    fun getBookMarkedDocumentsList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse>
//QnA레퍼지토리
    fun getQnaList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse>
    /**
     * makeHeaders after this is public on the interface, so any holder of a ViewMoreRepository can
     * build the same request headers.
     */
    fun getBookMarkedQnaList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse>
//Header
    fun makeHeaders(): Map<String,String>
}
