/*
 * Declares the Retrofit HTTP endpoints for channels: reading, creating, editing and deleting a
 * channel, joining, leaving and kicking members, on/off switches, bookmarks, reviews, study
 * missions, secret-archive files and several list and search queries. Retrofit generates the
 * implementation at runtime, and each method returns an RxJava Observable that runs its request
 * when subscribed and emits the parsed response model. The interface holds no state, and no method
 * depends on another having been called first. Every call takes a header map supplied by the
 * caller. Many list methods share the path api/gdny/v1/channels and differ only in which query
 * keys they send.
 */
package com.peldenix.gdny.repository.channel

import com.peldenix.gdny.repository.channel.model.ChannelRequest
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.channel.model.ChannelsHomeResponse
import com.peldenix.gdny.repository.channel.model.ChannelsIntroResponse
import com.peldenix.gdny.repository.channel.model.ChannelsKickByChatIdRequest
import com.peldenix.gdny.repository.channel.model.ChannelsKickRequest
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.channel.model.ChannelsUsersResponse
import com.peldenix.gdny.repository.channel.model.ConnectionsUserResponse
import com.peldenix.gdny.repository.channel.model.GroupsResponse
import com.peldenix.gdny.repository.channel.model.JoinCodeRequest
import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRankingResponse
import com.peldenix.gdny.repository.channel.model.ReviewRequest
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.channel.model.SecretFileRequest
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import com.peldenix.gdny.repository.channel.model.StudyMissionRequest
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import com.peldenix.gdny.repository.quest.model.ChannelListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths such as api/gdny/... are resolved under the base URL's path, while paths with a
 * leading slash replace it from the host root; the two forms reach the same place only if the base
 * URL has no path of its own. Each entry of the headers map becomes a request header.
 */
interface ChannelApiService {

    /**
     * Reads a single channel and returns the same response type as create and modify, so callers
     * can share one parsing path for all three.
     */
    @GET("api/gdny/v1/channels/{channel_id}")
    fun getChannel(
        @HeaderMap headers: Map<String, String>,
        @Path("channel_id") channel_id: Long): Observable<StudyGroupCreateResponse>

    /**
     * Replaces the channel's settings with the ChannelRequest body via PUT to the channel's own
     * path, for example PUT api/gdny/v1/channels/12.
     */
    @PUT("api/gdny/v1/channels/{channel_id}")
    fun modifyStudy(
        @HeaderMap headers: Map<String, String>,
        @Path("channel_id") channel_id: Long,
        @Body channelRequest: ChannelRequest): Observable<StudyGroupCreateResponse>

    /**
     * Creates a channel by posting to the collection path with no id in it; the id to use for
     * later calls comes back in the returned StudyGroupCreateResponse.
     */
    @POST("api/gdny/v1/channels")
     fun channelsStudy(
         @HeaderMap headers: Map<String, String>,
         @Body channelRequest: ChannelRequest): Observable<StudyGroupCreateResponse>

    /**
     * Joins the channel without a request body; the overload below posts to the same path with a
     * join code for channels that need one.
     */
    @POST("api/gdny/v1/channels/{id}/join")
    fun channelsJoinById(@HeaderMap headers: Map<String, String>,
                     @Path("id") id: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Same join endpoint as above, but sends a JoinCodeRequest body, so the server receives the
     * code together with the channel id in the path.
     */
    @POST("api/gdny/v1/channels/{id}/join")
    fun channelsJoinByIdJoinCode(@HeaderMap headers: Map<String, String>,
                         @Path("id") id: Long,
                         @Body joinCodeRequest: JoinCodeRequest): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * The includes default asks the server to embed four related sections in one response; a
     * Kotlin caller that omits the argument sends
     * includes=specialists,qna_count,comments,subscription, and a narrower value trims the
     * response.
     */
    @GET("api/gdny/v1/channels/{id}/intro")
    fun channelsIntroById(@HeaderMap headers: Map<String, String>,
                     @Path("id") id: Long,
                     @Query("includes") includes: String = "specialists,qna_count,comments,subscription"
    ): Observable<ChannelsIntroResponse>

    /**
     * PUT with no body on the join_code sub-resource; the result is parsed as the intro model
     * rather than a plain status response.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/join_code")
    fun channelsJoinCode(
        @HeaderMap headers: Map<String, String>,
        @Path("channel_idx") channel_idx : Long): Observable<ChannelsIntroResponse>

    /**
     * The switch value is a path segment, not a query key: channelEntrance(headers, 7) sends PUT
     * api/gdny/v1/channels/7/entrance/on, and passing "off" sends .../entrance/off. Kotlin fills
     * the "on" default at the call site, so Retrofit always receives a value.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/entrance/{on_or_off}")
    fun channelEntrance(@HeaderMap headers: Map<String, String>,
                        @Path("channel_idx") channel_idx : Long,
                        @Path("on_or_off") on_or_off : String = "on"): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Follows the same on/off path pattern as the entrance switch, under post_open.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/post_open/{on_or_off}")
    fun channelsPostOpen(@HeaderMap headers: Map<String, String>,
                         @Path("channel_idx") channel_idx : Long,
                         @Path("on_or_off") on_or_off : String = "on"): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Same on/off pattern, under mission_notification; it is a separate server setting from the
     * general notification switch below.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/mission_notification/{on_or_off}")
    fun channelMissionNotification(@HeaderMap headers: Map<String, String>,
                        @Path("channel_idx") channel_idx : Long,
                        @Path("on_or_off") on_or_off : String = "on"): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Channel-wide notification switch; with the default, channel 7 gives PUT
     * api/gdny/v1/channels/7/notification/on.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/notification/{on_or_off}")
    fun channelNotification(@HeaderMap headers: Map<String, String>,
                        @Path("channel_idx") channel_idx : Long,
                        @Path("on_or_off") on_or_off : String = "on"): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Deletes the channel itself. The leave endpoint below removes only the calling member, so the
     * two must not be swapped.
     */
    @DELETE("api/gdny/v1/channels/{channel_idx}")
    fun channelDelete(@HeaderMap headers : Map<String, String>,
                      @Path("channel_idx") channel_idx: Long) : Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Removes the caller from the channel through a DELETE on the leave sub-path; which member
     * leaves is not in the URL, so the server can only tell it from the request headers.
     */
    @DELETE("api/gdny/v1/channels/{id}/leave")
    fun channelsLeave(@HeaderMap headers: Map<String, String>,
                      @Path("id") id: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * group_type 별 채널 리스트
     */
    @GET("api/gdny/v1/channels")
    fun getQuestInfoList(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("group_type") group_type: String,
                         @Query("page") page: Long,
                         @Query("per_page") per_page: Long): Observable<ChannelsResponse>

    /***
     * 채널 키워드 검색
     */
    @GET("api/gdny/v1/channels/")
    fun getQuestInfoList(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("page") page: Long,
                         @Query("per_page") per_page: Long,
                         @Query("keyword") keyword: String,
                         @Query("group_type") group_type: String): Observable<ChannelListResponse>

    /***
     * 채널에 속한 멤버중에서 nickname으로 검색
     */
    @GET("/api/gdny/v1/channels/{channel_id}/members")
    fun searchGroupMembersInChannel(@HeaderMap headers: Map<String, String>,
                         @Path("channel_id") channel_id: Long?,
                         @Query("nickname") nickname: String,
                         @Query("page") page: Long?=1,
                         @Query("per_page") per_page: Long?=5): Observable<SearchUsersResponse>

    /***
     * 추천 시크릿그룹 리스트 가져오기
     */
    @GET("/api/gdny/v1/channels/best_list")
    fun getBestSecretGroup(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("page") page: Long,
                         @Query("per_page") per_page: Long): Observable<ChannelsResponse>

    /***
     * 채널의 스터디미션 리스트 가져오기
     * includes
     * user_missions, mission_dates
     */
    @GET("/api/gdny/v1/study_missions?")
    fun getstudyMissions(@HeaderMap headers: Map<String, String>,
                           @Query("channel") channel: Long,
                           @Query("includes") includes: String="user_missions,mission_dates"): Observable<MissionsResponse>

    /***
     * 채널에 해당하는 시크릿파일 가져오기
     */
    @GET("/api/gdny/v1/boards/secret_archive")
    fun getSecretFileListForChannel(@HeaderMap headers: Map<String, String>,
                                    @Query("channel") channel: Long?,
                                    @Query("page") page: Long,
                                    @Query("per_page") per_page: Long): Observable<BoardsResponse>

    /***
     * 채녈에 시크릿파일 보내기
     */
    @POST("/api/gdny/v1/channels/{group_id}/secret_archive")
    fun postSecretFileToGroup(@HeaderMap headers: Map<String, String>,
                              @Path("group_id") channel: Long?,
                              @Body secretFileRequest: SecretFileRequest): Observable<com.peldenix.gdny.repository.common.model.Response>


    /***
     * 채널 목록 기본 리스트
     */
    @GET("api/gdny/v1/channels")
    fun channelsSearch(@HeaderMap headers: Map<String, String>,
                       @Query("channel_type") channelType: Int?,
                       @Query("category_id") category_id: Int?,
                       @Query("premium") isfree: Int?,
                       @Query("order") order: String="popular",
                       @Query("includes") includes: String="specialists",
                       @Query("page") page: Long?=0,
                       @Query("per_page") per_page: Long?=5
    ): Observable<ChannelsResponse>

    /***
     * 채널 목록 리스트 키워드 검색
     */
    @GET("api/gdny/v1/channels")
    fun channelsTotalSearch(@HeaderMap headers: Map<String, String>,
                                   @Query("keyword") keyword: String,
                                   @Query("channel_type") channelType: Int?,
                                   @Query("category_id") category_id: Int?,
                                   @Query("group_type") groupType: String?,
                                   @Query("premium") isfree: Int?,
                                   @Query("order") order: String="popular",
                                   @Query("includes") includes: String="specialists,comments",
                                   @Query("page") page: Long?=0,
                                   @Query("per_page") per_page: Long?=5
    ): Observable<ChannelsResponse>

    /***
     * 채널 목록 리스트 키워드 검색
     */
    @GET("api/gdny/v1/channels")
    fun channelsKeywordSearch(@HeaderMap headers: Map<String, String>,
                       @Query("keyword") keyword: String,
                       @Query("channel_type") channelType: Int?,
                       @Query("premium") isfree: Int?,
                       @Query("order") order: String="popular",
                       @Query("includes") includes: String="specialists",
                       @Query("page") page: Long?=0,
                       @Query("per_page") per_page: Long?=5
    ): Observable<ChannelsResponse>

    /***
     * 추천 구루리스트 가져오기(category)
     */
    @GET("api/gdny/v1/channels")
    fun channelsRecommand(@HeaderMap headers: Map<String, String>,
                       @Query("mod") mod: String,
                       @Query("category_id") category_id: Long?,
                       @Query("page") page: Long?=1,
                       @Query("per_page") per_page: Long?=5,
                       @Query("includes") includes: String="specialists"
    ): Observable<ChannelsResponse>

    /***
     * 홈 채널 리스트
     */
    @GET("api/gdny/v1/channels/home")
    fun channelsHome(@HeaderMap headers: Map<String, String>,
                         @Query("page") page: Long?=0,
                         @Query("per_page") per_page: Long?=5
    ): Observable<ChannelsHomeResponse>

    /***
     * 분야별 홈 채널 리스트
     */
    @GET("api/gdny/v1/channels/home")
    fun channelsHomeByInterest(@HeaderMap headers: Map<String, String>,
                               @Query("code_interest") code_interest: Long?,
                               @Query("page") page: Long?,
                               @Query("per_page") per_page: Long?=5,
                               @Query("excepts") excepts: String?=null
    ): Observable<ChannelsHomeResponse>

    /***
     * 채팅방 id로 채팅참여에 필요한 채널 정보를 가져온다.
     */
    @GET("api/gdny/v1/channels/{chat_room_id}/chat_home_by_room_id")
    fun channelsChatByRoomId(@HeaderMap headers: Map<String, String>,
                          @Path("chat_room_id") chat_room_id: String): Observable<ChannelsChatResponse>

    /**
     * Kicks a member through the kick_by_chat sub-path with a ChannelsKickByChatIdRequest body;
     * the kick endpoint below takes the same channel id but a different body model.
     */
    @POST("api/gdny/v1/channels/{id}/kick_by_chat")
    fun channelsKickByChatId(@HeaderMap headers: Map<String, String>,
                       @Path("id") id: Long,
                       @Body body: ChannelsKickByChatIdRequest?): Observable<com.peldenix.gdny.repository.common.model.Response>



    /**
     * Kicks a member using a ChannelsKickRequest body; the channel comes from the path and the
     * target member from the body.
     */
    @POST("api/gdny/v1/channels/{id}/kick")
    fun channelsKick(@HeaderMap headers: Map<String, String>,
                             @Path("id") id: Long,
                             @Body body: ChannelsKickRequest?): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Removes the bookmark on this channel. POST to the same path adds it, so the HTTP verb alone
     * decides the direction.
     */
    @DELETE("api/gdny/v1/channels/{id}/bookmarks")
    fun deleteBookmarkedChannels(@HeaderMap headers: Map<String, String>,
                      @Path("id") id: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Adds a bookmark with a bodiless POST; the channel id in the path is the only input besides
     * the headers.
     */
    @POST("api/gdny/v1/channels/{id}/bookmarks")
    fun bookmarksChannels(@HeaderMap headers: Map<String, String>,
                          @Path("id") id: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Pages through channel users; with the defaults a Kotlin call fetches page 1 with 10 entries.
     * Pages here start at 1, unlike the home and search lists, which default to 0.
     */
    @GET("api/gdny/v1/channels/{id}/users")
    fun channelsUsers(@HeaderMap headers: Map<String, String>,
                          @Path("id") id: Long,
                          @Query("page") page: Long?=1,
                          @Query("per_page") per_page: Long?=10): Observable<ChannelsUsersResponse>

    /**
     * Absolute path outside the channels tree; the channel is sent as the channel_id query key,
     * and a null id is left out of the query string. The defaults request page 1 with 15 entries.
     */
    @GET("/api/gdny/v1/study_missions/ranking")
    fun getQuestDetailMissionRankingInfo(@HeaderMap headers: Map<String, String>,
                          @Query("channel_id") channel_id: Long?,
                          @Query("page") page: Long?=1,
                          @Query("per_page") per_page: Long?=15): Observable<QuestDetailMissionRankingResponse>

    /**
     * Reads reviews from the channel_comments sub-path, while posting a review uses the comments
     * sub-path, so read and write use different URLs.
     */
    @GET("api/gdny/v1/channels/{channelId}/channel_comments")
    fun reviews(
            @HeaderMap headers: Map<String, String>,
            @Path("channelId") channelId: Long,
            @Query("page") page: Long?=1,
            @Query("per_page") per_page: Long?=10
    ): Observable<ReviewsResponse>

    /**
     * Posts one review as a ReviewRequest body; the path segment is named channels, and the value
     * is the channel id.
     */
    @POST("api/gdny/v1/channels/{channels}/comments")
    fun review(
            @HeaderMap headers: Map<String, String>,
            @Path("channels") channels: Long,
            @Body reviewRequest: ReviewRequest): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * The annotation already carries target=channel, and Retrofit appends the state query after
     * it. For channel 42 with the default, the request is GET
     * api/gdny/v1/channels/42/connections?target=channel&state=waiting.
     */
    @GET("api/gdny/v1/channels/{channel_id}/connections?target=channel")
    fun connectionsChannel(
            @HeaderMap headers: Map<String, String>,
            @Path("channel_id") channel_id: Long,
            @Query("state") state: String="waiting"
    ): Observable<ConnectionsUserResponse>

    /**
     * The path placeholder is channel_id, while the Kotlin parameter is channel_idx; Retrofit
     * binds by the annotation name, so renaming the parameter does not change the URL.
     */
    @POST("api/gdny/v1/channels/{channel_id}/study_missions")
    fun studyMissions(
            @HeaderMap headers: Map<String, String>,
            @Path("channel_id") channel_idx : Long,
            @Body studyMissionRequest: StudyMissionRequest?
    ): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Unlike the other list queries, category_id, page and per_page are non-null here, so all
     * three always appear in the query string; only includes has a default.
     */
    @GET("api/gdny/v1/channels")
    fun getGroups(@HeaderMap headers: Map<String, String>,
               @Query("category_id") category_id: Long,
               @Query("page") page: Long,
               @Query("per_page") per_page: Long,
                @Query("includes") includes: String = "specialists" ): Observable<GroupsResponse>

    /**
     * Filters the shared channel list by code_interest; when that value is null, Retrofit omits
     * the key, and the request becomes an unfiltered page 0 with 5 entries and specialists
     * included.
     */
    @GET("api/gdny/v1/channels")
    fun channelsByInterest(@HeaderMap headers: Map<String, String>,
                         @Query("code_interest") code_interest: Long?,
                         @Query("page") page: Long?=0,
                         @Query("per_page") per_page: Long?=5,
                         @Query("includes") includes: String="specialists"
    ): Observable<ChannelsResponse>

    /**
     * Deletes one message in the channel. The message id is a String path segment, and this path
     * starts at the host root because of its leading slash.
     */
    @DELETE("/api/gdny/v1/channels/{id}/msg/{message_id}")
    fun deleteChannelsMsg(@HeaderMap headers: Map<String, String>,
                         @Path("id") id: Long,
                         @Path("message_id") message_id: String
    ): Observable<com.peldenix.gdny.repository.common.model.Response>

}
