/*
 * Declares the Retrofit endpoints for quest feeds, rankings, channel listings, quest details and
 * results. Retrofit turns each method into an HTTP call, decodes the JSON reply into the named
 * response type and delivers it as an RxJava Observable. Every call takes its request headers as a
 * map, so each caller supplies them per request. Nullable query arguments are left out of the URL
 * when null. Several methods reach the same URL but decode the reply into different response
 * types.
 */
package com.peldenix.gdny.repository.quest

import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.quest.model.ChallengeNoticeManageResponse
import com.peldenix.gdny.repository.quest.model.ChallengeResponse
import com.peldenix.gdny.repository.quest.model.ChallengeResultResponse
import com.peldenix.gdny.repository.quest.model.ChallengeUserResultResponse
import com.peldenix.gdny.repository.quest.model.ChannelDetailResponse
import com.peldenix.gdny.repository.quest.model.ChannelListResponse
import com.peldenix.gdny.repository.quest.model.QuestAccumulateDataFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestBannersFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestChannelsFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestDetailSubResponse
import com.peldenix.gdny.repository.quest.model.QuestDetailTotalInfoResponse
import com.peldenix.gdny.repository.quest.model.QuestHomeTypesResponse
import com.peldenix.gdny.repository.quest.model.QuestMyCashAndRankingFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestMyRankingResponse
import com.peldenix.gdny.repository.quest.model.QuestMySchoolRankingResponse
import com.peldenix.gdny.repository.quest.model.QuestPicksFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestRankingFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestRankingsResponse
import com.peldenix.gdny.repository.quest.model.QuestSchoolRankingsResponse
import com.peldenix.gdny.repository.quest.model.QuestUserRankingsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuestApiService {
    /**
     * Six methods share this path, and feed_type selects which feed the server returns. Each
     * method decodes that reply into its own response type. The leading slash makes Retrofit
     * resolve the path from the host root rather than under the base URL's own path.
     */
    @GET("/api/gdny/v1/feeds/quest_home_feeds")
    fun getQuestChannel(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") category_id: Long?,
        @Query("feed_type") feed_type: String
    ): Observable<QuestChannelsFeedResponse>
    
    /**
     * feed_type defaults to banner_home, so Kotlin callers need only pass headers and category; a
     * null category_id is dropped from the query.
     */
    @GET("/api/gdny/v1/feeds/quest_home_feeds")
    fun getQuestBanners(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") category_id: Long?,
        @Query("feed_type") feed_type: String = "banner_home"
    ): Observable<QuestBannersFeedResponse>

    /**
     * This is the same feed call, with feed_type set by default to quest_accumulate_data.
     */
    @GET("/api/gdny/v1/feeds/quest_home_feeds")
    fun getQuestAccumulateData(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") category_id: Long?,
        @Query("feed_type") feed_type: String = "quest_accumulate_data"
    ): Observable<QuestAccumulateDataFeedResponse>

    /**
     * Unlike the banner and accumulate-data variants, feed_type has no default here and the caller
     * must pass it.
     */
    @GET("/api/gdny/v1/feeds/quest_home_feeds")
    fun getQuestMyCashAndRanking(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") category_id: Long?,
        @Query("feed_type") feed_type: String
    ): Observable<QuestMyCashAndRankingFeedResponse>

    @GET("/api/gdny/v1/feeds/quest_home_feeds")
    fun getQuestRanking(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") category_id: Long?,
        @Query("feed_type") feed_type: String
    ): Observable<QuestRankingFeedResponse>

    @GET("/api/gdny/v1/feeds/quest_home_feeds")
    fun getQuestPick(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") category_id: Long?,
        @Query("feed_type") feed_type: String
    ): Observable<QuestPicksFeedResponse>

    /**
     * This relative path has no leading slash, so it resolves under the base URL's own path.
     */
    @GET("api/gdny/v1/feeds/quest_home_types")
    fun getQuestHomeTypes(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") category_id: Long?
    ): Observable<QuestHomeTypesResponse>

    /**
     * present_diff is a nullable Int; when it is null, Retrofit omits it and the request carries
     * only ranking_type and school_type.
     */
    @GET("/api/gdny/v1/ranking_schools/my_ranking")
    fun getMySchoolRanking(
        @HeaderMap headers: Map<String, String>,
        @Query("ranking_type") rankingType: String,
        @Query("school_type") school_type: String,
        @Query("present_diff") present_diff: Int?
    ): Observable<QuestMySchoolRankingResponse>

    @GET("/api/gdny/v1/users_ranking/my_ranking")
    fun getMyRanking(
        @HeaderMap headers: Map<String, String>,
        @Query("ranking_type") rankingType: String,
        @Query("present_diff") present_diff: Int?
    ): Observable<QuestMyRankingResponse>

    /**
     * This is a paged list: page and per_page are always sent, while category_id drops out of the
     * query when null.
     */
    @GET("/api/gdny/v1/channels/group_by_progress")
    fun getAllChannels(
        @HeaderMap headers: Map<String, String>,
        @Query("group_type") group_type: String,
        @Query("status") status: String,
        @Query("category_id") category_id: Long?,
        @Query("per_page") per_page: Long,
        @Query("page") page: Long
    ): Observable<ChannelListResponse>

    /**
     * Paged ranking list that takes the same ranking_type and present_diff parameters as
     * getMyRanking, plus page and per_page.
     */
    @GET("/api/gdny/v1/users_ranking/ranking_list")
    fun getUserRanking(
        @HeaderMap headers: Map<String, String>,
        @Query("ranking_type") ranking_type: String,
        @Query("present_diff") present_diff: Int?,
        @Query("per_page") per_page: Long,
        @Query("page") page: Long
    ): Observable<QuestUserRankingsResponse>

    @GET("/api/gdny/v1/ranking_schools/ranking_list")
    fun getSchoolRankings(
        @HeaderMap headers: Map<String, String>,
        @Query("ranking_type") ranking_type: String,
        @Query("school_type") school_type: String,
        @Query("present_diff") present_diff: Int?,
        @Query("per_page") per_page: Long,
        @Query("page") page: Long
    ): Observable<QuestSchoolRankingsResponse>

    /**
     * Only paging parameters are sent; no category or ranking type is included.
     */
    @GET("/api/gdny/v1/challenge_rankings/history_rankings")
    fun getQuestGenerationsRankings(
        @HeaderMap headers: Map<String, String>,
        @Query("per_page") per_page: Long,
        @Query("page") page: Long
    ): Observable<QuestRankingsResponse>

    /**
     * joinable and order default to null, so Retrofit leaves them out unless a caller sets them.
     * keyword and group_type are omitted the same way when null.
     */
    @GET("api/gdny/v1/channels/")
    fun getQuestInfoList(
            @HeaderMap headers: Map<String, String>,
            @Query("category_id") category_id: Long?,
            @Query("group_type") group_type: String?,
            @Query("page") page: Long,
            @Query("per_page") per_page: Long,
            @Query("keyword") keyword: String?,
            @Query("joinable") joinable: String? = null,
            @Query("order") order: String? = null
    ): Observable<ChannelListResponse>

    /**
     * The quest_id path segment is filled from channel_id, and the fixed includes=specialists
     * query is kept in the path string. getQuestDetailSubInfo and getQuestDetailTotalInfo request
     * this same URL but decode the reply into other types.
     */
    @GET("api/gdny/v1/channels/{quest_id}/intro?includes=specialists")
    fun getQuestInfo(
            @HeaderMap headers: Map<String, String>,
            @Path("quest_id") channel_id: Long
    ): Observable<ChallengeResponse>

    //퀘스트 상세
    @GET("api/gdny/v1/channels/{quest_id}?includes=specialists")
    fun getQuestDetailInfo(
            @HeaderMap headers: Map<String, String>,
            @Path("quest_id") quest_id: Long
    ): Observable<ChannelDetailResponse>

    /**
     * Same intro URL as getQuestInfo, decoded as QuestDetailSubResponse.
     */
    @GET("api/gdny/v1/channels/{quest_id}/intro?includes=specialists")
    fun getQuestDetailSubInfo(
        @HeaderMap headers: Map<String, String>,
        @Path("quest_id") quest_id: Long
    ): Observable<QuestDetailSubResponse>

    /**
     * Same intro URL again, decoded as QuestDetailTotalInfoResponse.
     */
    @GET("api/gdny/v1/channels/{quest_id}/intro?includes=specialists")
    fun getQuestDetailTotalInfo(
        @HeaderMap headers: Map<String, String>,
        @Path("quest_id") quest_id: Long
    ): Observable<QuestDetailTotalInfoResponse>

    //퀘스트 공지사항
    @GET("api/gdny/v1/challenge_notice_manages")
    fun getChallengeNoticeManage(
      @HeaderMap headers: Map<String, String>,
      @Query("challenge_type") challenge_type: String,
      @Query("channel_id") channel_id: Long
    ): Observable<ChallengeNoticeManageResponse>

    /**
     * challenge_id fills the channel id segment of the channels path.
     */
    @GET("api/gdny/v1/channels/{challenge_id}/challenge_result")
    fun getQuestResultInfo(
        @HeaderMap headers: Map<String, String>,
        @Path("challenge_id") challenge_id: Long
    ): Observable<ChallengeResultResponse>

    /**
     * Returns the same ChallengeUserResultResponse type as the accept call below, so both replies
     * can be handled alike.
     */
    @GET("api/gdny/v1/channels/{challenge_id}/challenge_user_result")
    fun getUserQuestResultInfo(
        @HeaderMap headers: Map<String, String>,
        @Path("challenge_id") challenge_id: Long
    ): Observable<ChallengeUserResultResponse>

    /**
     * This POST has no request body; its target is set only by the path and headers, and the reply
     * is the user result.
     */
    @POST("api/gdny/v1/channels/{challenge_id}/challenge_user_result/accept")
    fun setUserQuestResultAcceptInfo(
        @HeaderMap headers: Map<String, String>,
        @Path("challenge_id") challenge_id: Long
    ): Observable<ChallengeUserResultResponse>

    /**
     * Channel chat info, whose response type comes from the channel model package rather than the
     * quest one.
     */
    @GET("api/gdny/v1/channels/{id}/chat")
    fun getChannelOfChatInfo(
      @HeaderMap headers: Map<String, String>,
      @Path("id") id: Long
    ): Observable<ChannelsChatResponse>

}
