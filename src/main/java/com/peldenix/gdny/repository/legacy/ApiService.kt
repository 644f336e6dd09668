/*
 * Declares the Retrofit description of the app's backend HTTP API, and Retrofit generates the
 * class that performs the calls. Each method is one request: the annotation sets the verb and a
 * relative path, and the parameter annotations put values into the path, the query string or a
 * converted JSON body. Every method except downloadFile takes a header map first, so callers
 * supply the headers for each call. Results come back as RxJava 2 Observables, and the request
 * runs only when something subscribes to one. Many methods share a path and differ only in query
 * parameters or in the model the response is parsed into.
 */
package com.peldenix.gdny.repository.legacy

import com.peldenix.gdny.repository.billing.model.BillsSaleInfoResponse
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
import com.peldenix.gdny.repository.channel.model.ReviewRequest
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.channel.model.SecretFileRequest
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import com.peldenix.gdny.repository.channel.model.StudyMissionRequest
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.AccuseMemberInVideoRoomRequest
import com.peldenix.gdny.repository.legacy.model.AddressResponse
import com.peldenix.gdny.repository.legacy.model.AnnouncementsResponse
import com.peldenix.gdny.repository.legacy.model.AnonymousBoardRequest
import com.peldenix.gdny.repository.legacy.model.AnonymousBoardResponse
import com.peldenix.gdny.repository.legacy.model.AnonymousBoardsResponse
import com.peldenix.gdny.repository.legacy.model.AnonymousCommentRequests
import com.peldenix.gdny.repository.legacy.model.AuthenticationResponse
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.BankListResponse
import com.peldenix.gdny.repository.legacy.model.BoardLikeUserResponse
import com.peldenix.gdny.repository.legacy.model.BoardPicksResponse
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.BoardsRequest
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.BookmarkMessagesRequest
import com.peldenix.gdny.repository.legacy.model.BooksResponse
import com.peldenix.gdny.repository.legacy.model.CategoriesResponse
import com.peldenix.gdny.repository.legacy.model.CategoryCountResponse
import com.peldenix.gdny.repository.legacy.model.ChannelsArchivesResponse
import com.peldenix.gdny.repository.legacy.model.CheckNameRequest
import com.peldenix.gdny.repository.legacy.model.CheckNameResponse
import com.peldenix.gdny.repository.legacy.model.CodesResponse
import com.peldenix.gdny.repository.legacy.model.CommentListResponse
import com.peldenix.gdny.repository.legacy.model.ConnectionRequest
import com.peldenix.gdny.repository.legacy.model.ConnectionsChannelResponse
import com.peldenix.gdny.repository.legacy.model.CourseResponse
import com.peldenix.gdny.repository.legacy.model.DeviceTokenRequest
import com.peldenix.gdny.repository.legacy.model.FeedAnswerRequest
import com.peldenix.gdny.repository.legacy.model.FeedCommentsRequest
import com.peldenix.gdny.repository.legacy.model.FeedRequest
import com.peldenix.gdny.repository.legacy.model.FullTitleResponse
import com.peldenix.gdny.repository.legacy.model.HomeBannerListResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedsResponse
import com.peldenix.gdny.repository.legacy.model.HomeMediaListResponse
import com.peldenix.gdny.repository.legacy.model.HomeNewBadgeResponse
import com.peldenix.gdny.repository.legacy.model.HomePopularUserListResponse
import com.peldenix.gdny.repository.legacy.model.InavateCodeResponse
import com.peldenix.gdny.repository.legacy.model.InterestsGroupResponse
import com.peldenix.gdny.repository.legacy.model.InterestsRequest
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import com.peldenix.gdny.repository.legacy.model.LearnHomeChallengesCountResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.legacy.model.LecturePicksResponse
import com.peldenix.gdny.repository.legacy.model.LectureResponse
import com.peldenix.gdny.repository.legacy.model.LecturesResponse
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.legacy.model.LiveChannelsResponse
import com.peldenix.gdny.repository.legacy.model.LiveStatusResponse
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.legacy.model.MarketPlaceHomeContentsCountResponse
import com.peldenix.gdny.repository.legacy.model.MarketPlaceResponse
import com.peldenix.gdny.repository.legacy.model.MasterCategoriesResponse
import com.peldenix.gdny.repository.legacy.model.MasterCategoryResponse
import com.peldenix.gdny.repository.legacy.model.MasterPickResponse
import com.peldenix.gdny.repository.legacy.model.MateRecommandResponse
import com.peldenix.gdny.repository.legacy.model.MateUserProfileResponse
import com.peldenix.gdny.repository.legacy.model.MediaFileUploadRequest
import com.peldenix.gdny.repository.legacy.model.MediaFileUploadResponse
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import com.peldenix.gdny.repository.legacy.model.MediaLiveStateResponse
import com.peldenix.gdny.repository.legacy.model.MediaRequest
import com.peldenix.gdny.repository.legacy.model.MediaResponse
import com.peldenix.gdny.repository.legacy.model.MembershipResponse
import com.peldenix.gdny.repository.legacy.model.MentionToSpecialistRequest
import com.peldenix.gdny.repository.legacy.model.MessagesResponse
import com.peldenix.gdny.repository.legacy.model.MissionResponse
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import com.peldenix.gdny.repository.legacy.model.MyProfileResponse
import com.peldenix.gdny.repository.legacy.model.NotificationCountResponse
import com.peldenix.gdny.repository.legacy.model.NotificationsResponse
import com.peldenix.gdny.repository.legacy.model.PhoneNumberResponse
import com.peldenix.gdny.repository.legacy.model.PickBoardResponse
import com.peldenix.gdny.repository.legacy.model.PickChannelResponse
import com.peldenix.gdny.repository.legacy.model.PickLearnResponse
import com.peldenix.gdny.repository.legacy.model.PickLectureResponse
import com.peldenix.gdny.repository.legacy.model.PickMediumResponse
import com.peldenix.gdny.repository.legacy.model.PickTypesResponse
import com.peldenix.gdny.repository.legacy.model.PickUserResponse
import com.peldenix.gdny.repository.legacy.model.ProductCoursesResponse
import com.peldenix.gdny.repository.legacy.model.QnAListResponse
import com.peldenix.gdny.repository.legacy.model.RankingsResponse
import com.peldenix.gdny.repository.legacy.model.ResumesResponse
import com.peldenix.gdny.repository.legacy.model.SaveSubjectRequest
import com.peldenix.gdny.repository.legacy.model.SecretJoinResponse
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import com.peldenix.gdny.repository.legacy.model.SettlementInfoRequest
import com.peldenix.gdny.repository.legacy.model.SettlementInfoResponse
import com.peldenix.gdny.repository.legacy.model.SettlementsResponse
import com.peldenix.gdny.repository.legacy.model.SmsRequest
import com.peldenix.gdny.repository.legacy.model.SmsResponse
import com.peldenix.gdny.repository.legacy.model.SpecialistsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupExistsMineResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupListResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupPicksResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupReCommendHashTagResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupRequest
import com.peldenix.gdny.repository.legacy.model.StudyGroupUsersResponse
import com.peldenix.gdny.repository.legacy.model.StudyTodayPickResponse
import com.peldenix.gdny.repository.legacy.model.TagsResponse
import com.peldenix.gdny.repository.legacy.model.TodayPickNowResponse
import com.peldenix.gdny.repository.legacy.model.TodayPickResponse
import com.peldenix.gdny.repository.legacy.model.TotalContentsCountResponse
import com.peldenix.gdny.repository.legacy.model.TotalCount
import com.peldenix.gdny.repository.legacy.model.TotalSearchResult
import com.peldenix.gdny.repository.legacy.model.UnreadCountsResponse
import com.peldenix.gdny.repository.legacy.model.UserAccuseRequest
import com.peldenix.gdny.repository.legacy.model.UserAuthenticationRequest
import com.peldenix.gdny.repository.legacy.model.UserAuthenticationResponse
import com.peldenix.gdny.repository.legacy.model.UserCommentRequest
import com.peldenix.gdny.repository.legacy.model.UserCommentsResponse
import com.peldenix.gdny.repository.legacy.model.UserMissionResponse
import com.peldenix.gdny.repository.legacy.model.UserMissionStateRequest
import com.peldenix.gdny.repository.legacy.model.UserMissionsResponse
import com.peldenix.gdny.repository.legacy.model.UserNickNameRequest
import com.peldenix.gdny.repository.legacy.model.UserNickNameResponse
import com.peldenix.gdny.repository.legacy.model.UserProfileMateEditRequest
import com.peldenix.gdny.repository.legacy.model.UserProfileRequest
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.legacy.model.UserResumesAnswersResponse
import com.peldenix.gdny.repository.legacy.model.UsersAuthorizesRequest
import com.peldenix.gdny.repository.legacy.model.VisitMediaResponse
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.repository.profile.model.MyLibraryResponse
import com.peldenix.gdny.repository.profile.model.QnaCountResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * Banners
     */
    @GET("api/gdny/v1/banners")
    fun requestGetBannerList(@HeaderMap headers: Map<String, String>,
                             @Query(value = "category_id") category_id : Long?,
                             @Query(value = "banner_types") banner_types : String?,
                             @Query(value = "os_type") os_type : String = "android"
    ): Observable<HomeBannerListResponse>

    /**
     * Both paging values have defaults, so a bare call sends page=0&per_page=5. Both are nullable,
     * so passing null explicitly leaves that key out of the URL.
     */
    @GET("api/gdny/v1/channels/home")
    fun channelsHome(@HeaderMap headers: Map<String, String>,
                     @Query(value = "page") page: Long? = 0,
                     @Query(value = "per_page") per_page: Long? = 5
    ): Observable<ChannelsHomeResponse>

    /**
     * Uses the same path as channelsHome and adds code_interest and excepts. page has no default
     * and must be passed, but null still leaves it out. excepts is omitted unless set. Example:
     * codeInterest=3 and page=1 build ?code_interest=3&page=1&per_page=5.
     */
    @GET("api/gdny/v1/channels/home")
    fun channelsHomeByInterest(@HeaderMap headers: Map<String, String>,
                               @Query(value = "code_interest") codeInterest: Long?,
                               @Query(value = "page") page: Long?,
                               @Query(value = "per_page") per_page: Long? = 5,
                               @Query(value = "excepts") excepts: String? = null
    ): Observable<ChannelsHomeResponse>


    /**
     * Pages by offset and count instead of page and per_page, with defaults 0 and 10. userId is a
     * non-null String, so it is sent on every call.
     */
    @GET("api/gdny/v1/chattings")
    fun chattings(@HeaderMap headers: Map<String, String>,
            @Query(value = "userId") userId: String,
            @Query(value = "offset") offset: Long = 0,
            @Query(value = "count") count: Long = 10
    ): Observable<MessagesResponse>

    /**
     * messageId is required. The numeric defaults for duration and limitCount are sent even when
     * the caller gives none, and roomId appears only when it is non-null.
     */
    @GET("api/gdny/v1/chattings/around_messages")
    fun chattingsAroundMessages(@HeaderMap headers: Map<String, String>,
                     @Query(value = "messageId") messageId: String,
                     @Query(value = "duration") duration: Long = 120,
                     @Query(value = "limitCount") limitCount: Long = 1000,
                     @Query(value = "roomId") roomId: String? = null
    ): Observable<MessagesResponse>

    /**
     * msgType defaults to "book", so a call that skips it still sends msgType=book. To send no
     * msgType filter at all, the caller must pass null explicitly.
     */
    @GET("api/gdny/v1/chattings/search_messages")
    fun chattingsSearchMessageMessages(@HeaderMap headers: Map<String, String>,
                     @Query(value = "roomId") roomId: String? = null,
                     @Query(value = "msgType") msgType: String? = "book",
                     @Query(value = "offset") offset: Long = 0,
                     @Query(value = "count") count: Long = 10
    ): Observable<MessagesResponse>

    /**
     * Users Profile
     */
    @GET("api/gdny/v1/users/{id}")
    fun usersProfile(@HeaderMap headers: Map<String, String>, @Path("id") id: Long,
                     @Query("includes") includes: String = "comments,joined_channels,specialists"): Observable<UserProfileResponse>

    /**
     * Uses the same path as the includes-based usersProfile but sends no includes query. The type
     * allows null, but Retrofit cannot build a path from a null value, so such a call fails before
     * any request goes out.
     */
    @GET("api/gdny/v1/users/{user_id}")
    fun getUserInfo(@HeaderMap headers: Map<String, String>, @Path("user_id") userId: Long?): Observable<UserProfileResponse>

    /**
     * The talvaren id goes into the path, so Retrofit percent-encodes any reserved characters in
     * it.
     */
    @GET("api/gdny/v1/users_by_talvaren_id/{talvaren_id}")
    fun usersProfileByTalvarenId(@HeaderMap headers: Map<String, String>, @Path("talvaren_id") talvarenId: String): Observable<UserProfileResponse>

    /**
     * The chat id is a String placed in the path, so Retrofit percent-encodes it. The default
     * includes list is the same three-item value that usersProfile sends.
     */
    @GET("api/gdny/v1/users_by_chat/{chat_id}")
    fun usersProfileByChatId(@HeaderMap headers: Map<String, String>, @Path("chat_id") chatId: String,
                     @Query("includes") includes: String = "comments,joined_channels,specialists"): Observable<UserProfileResponse>

    /**
     * Overloaded with the next method on the same PUT URL. Kotlin picks between them by the static
     * type of the body argument. This overload parses the reply as UserProfileResponse.
     */
    @PUT("api/gdny/v1/users")
    fun usersProfile(@HeaderMap headers: Map<String, String>, @Body body: UserProfileMateEditRequest): Observable<UserProfileResponse>

    /**
     * Same PUT users request as the previous overload. It takes a UserProfileRequest body and
     * keeps only the shared Response wrapper from the reply.
     */
    @PUT("api/gdny/v1/users")
    fun usersProfile(@HeaderMap headers: Map<String, String>, @Body body: UserProfileRequest): Observable<Response>

    @PUT("api/gdny/v1/users/{id}/likes")
    fun usersLikes(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    @DELETE("api/gdny/v1/users/{id}/likes")
    fun usersLikesCancel(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Builds exactly the same POST users/{id}/bookmarks request as bookmarksUsers further down.
     * Either name produces an identical call.
     */
    @POST("api/gdny/v1/users/{id}/bookmarks")
    fun usersBookmark(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Same DELETE users/{id}/bookmarks request as deleteBookmarkedUsers and deleteBusinessCards
     * below. All three differ only in name.
     */
    @DELETE("api/gdny/v1/users/{id}/bookmarks")
    fun usersBookmarkCancel(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Identical request to usersBookmark.
     */
    @POST("api/gdny/v1/users/{id}/bookmarks")
    fun bookmarksUsers(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Identical request to usersBookmarkCancel.
     */
    @DELETE("api/gdny/v1/users/{id}/bookmarks")
    fun deleteBookmarkedUsers(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Despite its name, this builds the same DELETE users/{id}/bookmarks request as
     * usersBookmarkCancel.
     */
    @DELETE("api/gdny/v1/users/{id}/bookmarks")
    fun deleteBusinessCards(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Sends an UsersAuthorizesRequest body by PUT for a numeric user id. The next method sends the
     * same body keyed by chat id instead.
     */
    @PUT("api/gdny/v1/users/{id}/authorizes")
    fun usersAuthorizes(@HeaderMap headers: Map<String, String>, @Path("id") id: Long, @Body body: UsersAuthorizesRequest): Observable<Response>

    /**
     * The String chat id fills the same path slot as the numeric id does in usersAuthorizes. The
     * final segment is authorizes_by_chat instead of authorizes.
     */
    @PUT("api/gdny/v1/users/{chat_id}/authorizes_by_chat")
    fun usersAuthorizesByChatId(@HeaderMap headers: Map<String, String>, @Path("chat_id") chatId: String, @Body body: UsersAuthorizesRequest): Observable<Response>

    /**
     * toId fills the to_id segment of the path, and the UserCommentRequest body carries the
     * comment content.
     */
    @POST("api/gdny/v1/users/{to_id}/comments")
    fun comments(@HeaderMap headers: Map<String, String>, @Path("to_id") toId: Long, @Body body: UserCommentRequest): Observable<Response>

    /**
     * A path starting with "/" resolves from the host root and drops any path the base URL
     * carries. Paths without the slash are appended to the base URL's path. The nullable userId
     * must still be non-null for Retrofit to build the URL.
     */
    @POST("/api/gdny/v1/users/{user_id}/accuses")
    fun accuseMemberInVideoRoom(@HeaderMap headers: Map<String, String>, @Path("user_id") userId: Long?, @Body body: AccuseMemberInVideoRoomRequest): Observable<Response>

    /**
     * Sends only the caller's headers, with no path or query parameters.
     */
    @GET("api/gdny/v1/users/unread_counts")
    fun unreadCounts(@HeaderMap headers: Map<String, String>): Observable<UnreadCountsResponse>

    /**
     * Paging here defaults to page=1, while channelsHome and channelsSearch default to page=0.
     * includes is one query value holding a comma-separated list.
     */
    @GET("api/gdny/v1/users/{user_idx}/bookmarked_channels")
    fun usersBookmarkedChannels(@HeaderMap headers: Map<String, String>, @Path("user_idx") user_idx : Long,
                                @Query("page") page: Long? = 1 ,
                                @Query("per_page") per_page: Long? = 10,
                                @Query("includes") includes: String = "specialists,comments"): Observable<ChannelsResponse>

    /**
     * Uses the same paging defaults as usersBookmarkedChannels, but the reply is parsed as
     * SpecialistsResponse.
     */
    @GET("api/gdny/v1/users/{user_idx}/bookmarked_business_cards")
    fun usersBookmarkedBusinessCards(@HeaderMap headers: Map<String, String>, @Path("user_idx") user_idx : Long,
                                @Query("page") page: Long? = 1 ,
                                @Query("per_page") per_page: Long? = 10): Observable<SpecialistsResponse>

    /**
     * Joined channels for a user id, with includes defaulting to specialists only.
     */
    @GET("api/gdny/v1/users/{user_idx}/joined_channels")
    fun usersJoinedChannels(@HeaderMap headers: Map<String, String>, @Path("user_idx") user_idx : Long,
                                @Query("page") page: Long? = 1 ,
                                @Query("per_page") per_page: Long? = 10,
                                @Query("includes") includes: String = "specialists"): Observable<ChannelsResponse>

    /**
     * group_type defaults to "all". getMadeChannelsByUserId hits the same route but requires a
     * group_type and uses a leading slash.
     */
    @GET("api/gdny/v1/users/{user_idx}/made_channels")
    fun usersMadeChannels(@HeaderMap headers: Map<String, String>, @Path("user_idx") user_idx : Long,
                              @Query("page") page: Long? = 1 ,
                              @Query("per_page") per_page: Long? = 10,
                              @Query("group_type") group_type: String = "all"): Observable<ChannelsResponse>

    /**
     * Paged comments for a user. requestGetCommentList uses the same path without paging and with
     * a different response model.
     */
    @GET("api/gdny/v1/users/{user_idx}/comments")
    fun usersComments(@HeaderMap headers: Map<String, String>, @Path("user_idx") user_idx : Long,
                              @Query("page") page: Long? = 1 ,
                              @Query("per_page") per_page: Long? = 10): Observable<UserCommentsResponse>

    /**
     * The user's own notifications. No user id is sent, so any selection by user rests on the
     * headers.
     */
    @GET("api/gdny/v1/users/notifications")
    fun usersNotifications(@HeaderMap headers: Map<String, String>,
                          @Query("page") page: Long? = 1 ,
                          @Query("per_page") per_page: Long? = 10): Observable<NotificationsResponse>

    /**
     * board_type is required but sits after parameters with defaults. Callers who skip the paging
     * values must pass it by name, for example board_type = "x".
     */
    @GET("api/gdny/v1/users/{user_idx}/bookmarked_boards")
    fun bookmarksBoards(@HeaderMap headers: Map<String, String>, @Path(value = "user_idx") user_idx: Long,
                           @Query(value = "page") page: Long? = 0,
                           @Query(value = "per_page") per_page: Long? = 5,
                           @Query(value = "board_type") board_type: String
    ): Observable<BoardsResponse>

    @PUT("api/gdny/v1/users/{user_id}")
    fun updateUserInfo(@HeaderMap headers: Map<String, String>, @Path("user_id") id: Long?): Observable<Response>
    /**
     * Deletes one board by its id in the path.
     */
    @DELETE("api/gdny/v1/boards/{board_id}")
    fun boardsDelete(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>
    /**
     * mod has no default, so it must be passed. A null mod is left out of the query.
     */
    @GET("api/gdny/v1/boards/{board_id}")
    fun boards(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long, @Query("mod") mod: String?): Observable<BoardResponse>
    /**
     * POST boards with a BoardsRequest body. uploadFeed, uploadFeedAnswer and uploadFeedQuestion
     * also POST to this path, each with its own body type.
     */
    @POST("api/gdny/v1/boards")
    fun boards(@HeaderMap headers: Map<String, String>, @Body body: BoardsRequest): Observable<BoardResponse>
    /**
     * GET boards with every parameter defaulted. A call with just the headers sends only
     * page=1&per_page=5, because channel and mod are null and dropped.
     */
    @GET("api/gdny/v1/boards")
    fun boards(@HeaderMap headers: Map<String, String>,
               @Query("channel") channel: Long? = null,
               @Query("mod") mod: String? = null,
               @Query("page") page: Long? = 1,
               @Query("per_page") per_page: Long? = 5): Observable<BoardsResponse>
    /**
     * PUT boards/{board_id} with a FeedRequest body. updateFeedQuestion uses the same URL with a
     * QnaPostRequest body.
     */
    @PUT("api/gdny/v1/boards/{board_id}")
    fun updateFeed(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long, @Body body: FeedRequest): Observable<BoardResponse>
    /**
     * POST and DELETE on boards/{board_id}/bookmarks add and remove a bookmark for a board id.
     */
    @POST("api/gdny/v1/boards/{board_id}/bookmarks")
    fun boardsBookmarks(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>
    /**
     * Overloaded with the chat-message version below. A Long argument picks this path-based form.
     */
    @DELETE("api/gdny/v1/boards/{board_id}/bookmarks")
    fun boardsBookmarksCancel(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>
    /**
     * Overloads boardsBookmarks: a String argument selects this form. The id goes in the
     * chat_message_id query instead of the path.
     */
    @POST("api/gdny/v1/boards/bookmark_by_chat_message_id")
    fun boardsBookmarks(@HeaderMap headers: Map<String, String>, @Query("chat_message_id") chatMessageId: String): Observable<Response>
    /**
     * String-argument overload of boardsBookmarksCancel, matching the POST form above it.
     */
    @DELETE("api/gdny/v1/boards/bookmark_by_chat_message_id")
    fun boardsBookmarksCancel(@HeaderMap headers: Map<String, String>, @Query("chat_message_id") chatMessageId: String): Observable<Response>
    @GET("api/gdny/v1/users/{user_id}/connections?target=user")
    fun connectionsUser(@HeaderMap headers: Map<String, String>, @Path("user_id") userId: Long, @Query("state") state: String = "waiting"): Observable<ConnectionsUserResponse>
    /**
     * Same pattern for a channel id with target=channel. The reply uses the user-connection model.
     */
    @GET("api/gdny/v1/channels/{channel_id}/connections?target=channel")
    fun connectionsChannel(@HeaderMap headers: Map<String, String>, @Path("channel_id") channelId: Long, @Query("state") state: String = "waiting"): Observable<ConnectionsUserResponse>
    /**
     * A user path combined with target=channel. The reply is parsed as ConnectionsChannelResponse
     * rather than the user model.
     */
    @GET("api/gdny/v1/users/{user_id}/connections?target=channel")
    fun connectionsUserChannel(@HeaderMap headers: Map<String, String>, @Path("user_id") userId: Long, @Query("state") state: String = "waiting"): Observable<ConnectionsChannelResponse>
    /**
     * Creates a connection from a ConnectionRequest body. The two methods below accept and delete
     * a connection by the id the server assigns.
     */
    @POST("api/gdny/v1/connections")
    fun connections(@HeaderMap headers: Map<String, String>, @Body body: ConnectionRequest): Observable<Response>
    /**
     * PUT with no body, so Retrofit sends an empty body to the accept path.
     */
    @PUT("api/gdny/v1/connections/{connection_id}/accept")
    fun acceptConnection(@HeaderMap headers: Map<String, String>, @Path("connection_id") connectionId: Long): Observable<Response>
    /**
     * Removes a connection by its id.
     */
    @DELETE("api/gdny/v1/connections/{connection_id}")
    fun deleteConnection(@HeaderMap headers: Map<String, String>, @Path("connection_id") connectionId: Long): Observable<Response>
    /**
     * The three Int filters have no defaults, so they must be passed, and each null is dropped
     * from the URL. Example: channelType=null, categoryId=7, premium=null with defaults give
     * ?category_id=7&order=popular&includes=specialists&page=0&per_page=5.
     */
    @GET("api/gdny/v1/channels")
    fun channelsSearch(@HeaderMap headers: Map<String, String>,
                       @Query("channel_type") channelType: Int?,
                       @Query("category_id") categoryId: Int?,
                       @Query("premium") premium: Int?,
                       @Query("order") order : String? = "popular",
                       @Query("includes") includes: String = "specialists",
                       @Query("page") page: Long? = 0 ,
                       @Query("per_page") per_page: Long? = 5): Observable<ChannelsResponse>

    /**
     * keyword and order are non-null here, so both are always sent. The nullable filters are
     * dropped when null, and includes also asks for comments.
     */
    @GET("api/gdny/v1/channels")
    fun channelsTotalSearch(@HeaderMap headers: Map<String, String>,
                       @Query("keyword") keyword: String,
                       @Query("channel_type") channelType: Int?,
                       @Query("category_id") categoryId: Int?,
                       @Query("group_type") groupType: String?,
                       @Query("premium") premium: Int?,
                       @Query("order") order : String = "popular",
                       @Query("includes") includes: String = "specialists,comments",
                       @Query("page") page: Long? = 0 ,
                       @Query("per_page") per_page: Long? = 5): Observable<ChannelsResponse>
    /**
     * Like channelsTotalSearch but without category_id or group_type. order is nullable here, so
     * null removes it.
     */
    @GET("api/gdny/v1/channels")
    fun channelsKeywordSearch(@HeaderMap headers: Map<String, String>,
                       @Query("keyword") keyword: String,
                       @Query("channel_type") channelType: Int?,
                       @Query("premium") premium: Int?,
                       @Query("order") order : String? = "popular",
                       @Query("includes") includes: String = "specialists",
                       @Query("page") page: Long? = 0 ,
                       @Query("per_page") per_page: Long? = 5): Observable<ChannelsResponse>

    /**
     * The interest code is the only filter. A null code leaves just the paging and includes values
     * in the query.
     */
    @GET("api/gdny/v1/channels")
    fun channelsByInterest(@HeaderMap headers: Map<String, String>, @Query("code_interest") codeInterest: Long?,
                           @Query("page") page: Long? = 0 ,
                           @Query("per_page") per_page: Long? = 5,
                           @Query("includes") includes: String = "specialists"
    ): Observable<ChannelsResponse>
    /**
     * Asks for four related sections through one comma-separated includes value.
     */
    @GET("api/gdny/v1/channels/{id}/intro")
    fun channelsIntroById(@HeaderMap headers: Map<String, String>, @Path("id") id: Long,
                          @Query("includes") includes: String = "specialists,qna_count,comments,subscription"
    ): Observable<ChannelsIntroResponse>

    /**
     * Reads one channel into StudyGroupCreateResponse, the same model that channelsStudy and
     * modifyStudy return.
     */
    @GET("api/gdny/v1/channels/{channel_id}")
    fun getChannel(@HeaderMap headers: Map<String, String>, @Path("channel_id") channelId: Long): Observable<StudyGroupCreateResponse>

    /**
     * Same path as myChannelInfo. rid is dropped when null, and the default includes lists four
     * sections.
     */
    @GET("api/gdny/v1/users/my_channels")
    fun myChannels(@HeaderMap headers: Map<String, String>,
                   @Query("rid") rid: String? = null,
                   @Query("page") page: Long? = 0 ,
                   @Query("per_page") per_page: Long? = 5,
                   @Query("includes") includes: String = "chat_message,specialists,subscription,comments"
    ): Observable<ChannelsResponse>

    /**
     * Same endpoint as myChannels but sends only rid, with no paging or includes.
     */
    @GET("api/gdny/v1/users/my_channels")
    fun myChannelInfo(@HeaderMap headers: Map<String, String>,
                   @Query("rid") rid: String? = null): Observable<ChannelsResponse>

    /**
     * The path id is nullable with default 0, so a call without it requests users/0/my_service. An
     * explicit null fails URL building. group_type defaults to "all", while getChannelsByUserId on
     * the same route defaults to "managed".
     */
    @GET("api/gdny/v1/users/{id}/my_service")
    fun myChannelsOrderedByCreatedTime(@HeaderMap headers: Map<String, String>,
                   @Path("id") id: Long? = 0,
                   @Query("page") page: Long? = 0 ,
                   @Query("per_page") per_page: Long? = 5,
                   @Query("includes") includes: String = "specialists,comments",
                   @Query("group_type") group_type: String    = "all"
    ): Observable<ChannelsResponse>
    @PUT("api/gdny/v1/users/notifications_by_channel")
    fun notificationByChannel(@HeaderMap headers: Map<String, String>,
                              @Query("rid") rid: String): Observable<Response>
    /**
     * Pages channel members with defaults page=1 and per_page=10.
     */
    @GET("api/gdny/v1/channels/{id}/users")
    fun channelsUsers(@HeaderMap headers: Map<String, String>,
                      @Path("id") id: Long,
                      @Query("page") page: Long? = 1 ,
                      @Query("per_page") per_page: Long? = 10): Observable<ChannelsUsersResponse>
    /**
     * Same POST path as channelsJoinByIdJoinCode. This form sends an empty body, and the other
     * sends a JoinCodeRequest.
     */
    @POST("api/gdny/v1/channels/{id}/join")
    fun channelsJoinById(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>
    /**
     * Join request that carries a JoinCodeRequest body.
     */
    @POST("api/gdny/v1/channels/{id}/join")
    fun channelsJoinByIdJoinCode(@HeaderMap headers: Map<String, String>, @Path("id") id: Long, @Body body: JoinCodeRequest): Observable<Response>
    /**
     * PUT to join_code with an empty body. The reply is parsed as the channel intro model.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/join_code")
    fun channelsJoinCode(@HeaderMap headers: Map<String, String>, @Path("channel_idx") channelIdx: Long): Observable<ChannelsIntroResponse>

    /**
     * Leave is a DELETE on the channel's leave path.
     */
    @DELETE("api/gdny/v1/channels/{id}/leave")
    fun channelsLeave(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Channel bookmarks use POST to add and DELETE to remove on the same path.
     */
    @POST("api/gdny/v1/channels/{id}/bookmarks")
    fun bookmarksChannels(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Removes the channel bookmark added by bookmarksChannels.
     */
    @DELETE("api/gdny/v1/channels/{id}/bookmarks")
    fun deleteBookmarkedChannels(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Two path values: the numeric channel id, and a String message id that Retrofit
     * percent-encodes.
     */
    @DELETE("api/gdny/v1/channels/{id}/msg/{message_id}")
    fun deleteChannelsMsg(@HeaderMap headers: Map<String, String>, @Path("id") id: Long, @Path("message_id") messageId: String): Observable<Response>

    /**
     * Creates a channel from a ChannelRequest and returns the created channel in
     * StudyGroupCreateResponse.
     */
    @POST("api/gdny/v1/channels")
    fun channelsStudy(@HeaderMap headers: Map<String, String>, @Body body: ChannelRequest): Observable<StudyGroupCreateResponse>

    /**
     * Sends the same ChannelRequest type by PUT to a specific channel id.
     */
    @PUT("api/gdny/v1/channels/{channel_id}")
    fun modifyStudy(@HeaderMap headers: Map<String, String>,  @Path("channel_id") channelId: Long, @Body body: ChannelRequest): Observable<StudyGroupCreateResponse>

    /**
     * code_id is required. idx is sent only when non-null.
     */
    @GET("api/gdny/v1/timelines")
    fun getHomeFeedByInterestId(@HeaderMap headers: Map<String, String>,
                      @Query("code_id") code_id: Long,
                      @Query("idx") idx: Long? = null): Observable<HomeFeedResponse>

    /**
     * Both version strings are required. os_type defaults to "android" and is always sent.
     */
    @GET("api/gdny/v1/announcements")
    fun announcements(@HeaderMap headers: Map<String, String>,
                        @Query("os_version") os_version: String,
                        @Query("app_version") app_version: String,
                        @Query("os_type") os_type: String = "android"
                        ): Observable<AnnouncementsResponse>

    /**
     * Every parameter here is non-null and has no default, so all six query values appear on each
     * call.
     */
    @GET("api/gdny/v1/boards")
    fun getFeedByHomeNow(@HeaderMap headers: Map<String, String>,
                            @Query("category_id") categoryId : Long,
                            @Query("tags") tags: String,
                            @Query("attachment_type") attachmentType: String,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Long): Observable<HomeFeedNewResponse>

    /**
     * category_id and group_type are dropped when null. The other values, keyword included, are
     * non-null and always sent.
     */
    @GET("api/gdny/v1/home_qna")
    fun getFeedByHomeQna(@HeaderMap headers: Map<String, String>,
                            @Query("category_id") categoryId : Long?,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Long,
                            @Query("order") order: String,
                            @Query("mod") mod: String,
                            @Query("keyword") keyword: String,
                            @Query("group_type") group_type: String?): Observable<HomeFeedNewResponse>

    /**
     * GET boards with page and per_page nullable but without defaults. A null keyword leaves
     * keyword out.
     */
    @GET("api/gdny/v1/boards")
    fun getFeedByHomeCommunity(@HeaderMap headers: Map<String, String>,
                        @Query("category_id") categoryId : Long,
                        @Query("page") page: Long?,
                        @Query("per_page") per_page: Long?,
                        @Query("order") order: String,
                        @Query("mod") mod: String,
                        @Query("keyword") keyword: String?): Observable<HomeFeedNewResponse>

    /**
     * Plain paged feed for a category, where every value is required.
     */
    @GET("api/gdny/v1/feeds")
    fun getFeedByHome(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") categoryId : Long,
                         @Query("page") page: Long,
                         @Query("per_page") per_page: Long): Observable<HomeFeedNewResponse>

    /**
     * The target user's id goes in the path, and paging goes in the query.
     */
    @GET("api/gdny/v1/users/{user_id}/feeds")
    fun getFeedForUser(@HeaderMap headers: Map<String, String>,
                          @Path("user_id") user_id : Long,
                          @Query("page") page: Long,
                          @Query("per_page") per_page: Long): Observable<HomeFeedNewResponse>

    /**
     * Same shape as getFeedForUser, but the path ends in my_post.
     */
    @GET("api/gdny/v1/users/{user_id}/my_post")
    fun getFeedForUserPost(@HeaderMap headers: Map<String, String>,
                       @Path("user_id") user_id : Long,
                       @Query("page") page: Long,
                       @Query("per_page") per_page: Long): Observable<HomeFeedNewResponse>

    /**
     * Leading-slash path, so it resolves from the host root. It pages the users who liked a board
     * into BoardLikeUserResponse.
     */
    @GET("/api/gdny/v1/boards/{board_id}/likes")
    fun getFeedLikeUsers(@HeaderMap headers: Map<String, String>,
                       @Path("board_id") board_id : Long,
                       @Query("page") page: Long,
                       @Query("per_page") per_page: Long): Observable<BoardLikeUserResponse>

    /**
     * Same endpoint as getFeedByHomeCommunity without keyword. category_id, order and mod are
     * always sent.
     */
    @GET("api/gdny/v1/boards")
    fun getFeedPickClassMan(@HeaderMap headers: Map<String, String>,
                        @Query("category_id") categoryId : Long,
                        @Query("page") page: Long?,
                        @Query("per_page") per_page: Long?,
                            @Query("order") order: String,
                            @Query("mod") mod: String): Observable<HomeFeedNewResponse>

    /**
     * Paged popular feed for a required category id.
     */
    @GET("api/gdny/v1/feeds/popular")
    fun getFeedPopular(@HeaderMap headers: Map<String, String>,
                            @Query("category_id") categoryId : Long,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Long): Observable<HomeFeedNewResponse>

    /**
     * Sends only category_id, with no paging.
     */
    @GET("api/gdny/v1/users/popular")
    fun getFeedPopularUser(@HeaderMap headers: Map<String, String>,
                       @Query("category_id") categoryId : Long): Observable<HomePopularUserListResponse>

    /**
     * Same reply model as getFeedPopularUser, with paging added.
     */
    @GET("api/gdny/v1/users/answer_users")
    fun getFeedRecentAnswerUser(@HeaderMap headers: Map<String, String>,
                       @Query("category_id") categoryId : Long,
                       @Query("page") page: Long,
                       @Query("per_page") per_page: Long): Observable<HomePopularUserListResponse>

    /**
     * The nullable category_id, channel_premium and order are dropped when null. keyword,
     * attachment_type, group_type and the paging values are always sent.
     */
    @GET("api/gdny/v1/boards")
    fun getFeedSearch(@HeaderMap headers: Map<String, String>,
                            @Query("keyword") keyword : String,
                            @Query("category_id") categoryId : Long?,
                            @Query("attachment_type") attachmentType : String,
                            @Query("group_type") groupType: String,
                            @Query("channel_premium") channelPremium: Int?,
                            @Query("order") order: String?,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Long): Observable<HomeFeedNewResponse>

    /**
     * Same channels path as the search methods, but the reply is parsed into GroupsResponse and
     * all paging values are required.
     */
    @GET("api/gdny/v1/channels")
    fun getGroups(@HeaderMap headers: Map<String, String>,
                  @Query("category_id") categoryId: Long,
                  @Query("page") page: Long,
                  @Query("per_page") per_page: Long,
                  @Query("includes") includes: String = "specialists"
    ): Observable<GroupsResponse>

    /**
     * Resumes filtered by a required channel_id.
     */
    @GET("api/gdny/v1/resumes")
    fun getResumes(@HeaderMap headers: Map<String, String>, @Query("channel_id") channelId: Long) : Observable<ResumesResponse>
    /**
     * per_page defaults to 100 and is non-null. page is nullable with default 1, and includes asks
     * for mission_dates.
     */
    @GET("api/gdny/v1/study_missions")
    fun getStudyMissions(@HeaderMap headers: Map<String, String>,
                            @Query("channel") channel: Long,
                            @Query("page") page: Long? = 1 ,
                            @Query("per_page") per_page: Long = 100,
                            @Query("includes") includes: String = "mission_dates"): Observable<MissionsResponse>
    /**
     * Loads one mission together with three included sections.
     */
    @GET("api/gdny/v1/study_missions/{id}")
    fun getStudyMission(@HeaderMap headers: Map<String, String>,
                         @Path("id") id: Long,
                         @Query("includes") includes: String = "user_missions,mission_dates,boards"): Observable<MissionResponse>
    /**
     * Updates a mission with a StudyMissionRequest body.
     */
    @PUT("api/gdny/v1/study_missions/{mission_id}")
    fun modifyStudyMission(@HeaderMap headers: Map<String, String>, @Path("mission_id") missionId: Long, @Body body: StudyMissionRequest): Observable<Response>
    /**
     * Creates a mission under a channel. It uses the same request body type as modifyStudyMission.
     */
    @POST("api/gdny/v1/channels/{channel_id}/study_missions")
    fun studyMissions(@HeaderMap headers: Map<String, String>, @Path("channel_id") channelId: Long, @Body body: StudyMissionRequest): Observable<Response>
    /**
     * Confirms a user mission with a FeedRequest body. The reply is UserMissionResponse, not the
     * shared wrapper.
     */
    @POST("api/gdny/v1/user_missions/{user_mission_id}/confirm")
    fun studyMissionPost(@HeaderMap headers: Map<String, String>, @Path("user_mission_id") userMissionId: Long, @Body body: FeedRequest): Observable<UserMissionResponse>
    /**
     * Deletes a mission by id.
     */
    @DELETE("api/gdny/v1/study_missions/{mission_id}")
    fun deleteStudyMission(@HeaderMap headers: Map<String, String>, @Path("mission_id") missionId: Long): Observable<Response>
    /**
     * Both includes and group_type are required, with no defaults.
     */
    @GET("api/gdny/v1/user_missions")
    fun getProgressingUserMission(@HeaderMap headers: Map<String, String>, @Query("includes") includes: String, @Query("group_type") groupType: String) : Observable<UserMissionsResponse>
    /**
     * Same endpoint as getProgressingUserMission. It filters by mission_id and step and defaults
     * includes to boards.
     */
    @GET("api/gdny/v1/user_missions")
    fun getUserOfKindByMissionTime(@HeaderMap headers: Map<String, String>,
                                   @Query("mission_id") missionId: Long,
                                   @Query("step") step: Int,
                                   @Query("page") page: Long = 1 ,
                                   @Query("per_page") per_page: Long = 5,
                                   @Query("includes") includes: String = "boards"): Observable<UserMissionsResponse>

    /**
     * Takes no user id or paging. Only includes is sent, with a default.
     */
    @GET("api/gdny/v1/study_missions/list_by_user")
    fun studyMissionsDateDetail(@HeaderMap headers: Map<String, String>,
                                @Query("includes") includes: String = "user_missions,mission_dates"): Observable<MissionsResponse>

    /**
     * Ranking for one mission, defaulting to page=1&per_page=5.
     */
    @GET("api/gdny/v1/study_missions/ranking")
    fun getRankingsInMission(@HeaderMap headers: Map<String, String>,
                             @Query("mission_id") missionId : Long,
                             @Query("page") page: Long = 1 ,
                             @Query("per_page") per_page: Long = 5): Observable<RankingsResponse>

    /**
     * Reads one user mission by id.
     */
    @GET("api/gdny/v1/user_missions/{user_mission_id}")
    fun getUserMission(@HeaderMap headers: Map<String, String>,
                       @Path("user_mission_id") userMissionId: Long) : Observable<UserMissionResponse>

    @PUT("api/gdny/v1/user_missions/{user_mission_id}/holidays")
    fun putRestRequest(@HeaderMap headers: Map<String, String>,
                       @Path("user_mission_id") userMissionId: Long) : Observable<Response>


    /**
     * Leading-slash path. It posts a UserAuthenticationRequest and parses the authentication
     * reply.
     */
    @POST("/api/gdny/v1/user_authentications")
    fun postTalvarenAuth(@HeaderMap headers: Map<String, String>, @Body body: UserAuthenticationRequest) : Observable<UserAuthenticationResponse>

    /**
     * Same URL as getMembershipInfo but without the user_id query.
     */
    @GET("/api/gdny/v1/user_authentications/membership_by_user")
    fun getMembershipForUser(@HeaderMap headers: Map<String, String>): Observable<MembershipResponse>

    /**
     * Adds the user_id query to the membership_by_user request.
     */
    @GET("/api/gdny/v1/user_authentications/membership_by_user")
    fun getMembershipInfo(@HeaderMap headers: Map<String, String>, @Query("user_id") user_id: Long): Observable<MembershipResponse>

    /**
     * GET and POST interests are overloads. A call with just headers reads, and a call with a body
     * posts.
     */
    @GET("api/gdny/v1/interests")
    fun interests(@HeaderMap headers: Map<String, String>): Observable<InterestsResponse>
    /**
     * Posts the interests body to the no-slash path.
     */
    @POST("api/gdny/v1/interests")
    fun interests(@HeaderMap headers: Map<String, String>, @Body body: InterestsRequest): Observable<Response>
    /**
     * Sends the same request body type as interests, but adds a required category_id query and
     * uses a leading slash.
     */
    @POST("/api/gdny/v1/interests")
    fun saveGoalInterest(@HeaderMap headers: Map<String, String>, @Query("category_id") category_id: Long, @Body body: InterestsRequest): Observable<Response>
    /**
     * Same body and verb as interests(headers, body). Only the leading slash differs, which
     * matters only when the base URL has a path.
     */
    @POST("/api/gdny/v1/interests")
    fun saveGoalsInterest(@HeaderMap headers: Map<String, String>, @Body body: InterestsRequest): Observable<Response>
    /**
     * A null code_interest is dropped, which leaves an unfiltered request.
     */
    @GET("api/gdny/v1/specialists")
    fun specialistsByInterest(@HeaderMap headers: Map<String, String>, @Query("code_interest") code_interest: Long?): Observable<SpecialistsResponse>

    /**
     * Every filter has a default. nickname and code_interest are dropped unless set, and order
     * defaults to "nickname".
     */
    @GET("api/gdny/v1/specialists")
    fun specialistsSearch(@HeaderMap headers: Map<String, String>,
                          @Query("code_interest") code_interest: Long? = null,
                          @Query("nickname") nickname: String? = null,
                          @Query("order") order : String = "nickname",
                          @Query("page") page: Long? = 1 ,
                          @Query("per_page") per_page: Long? = 5): Observable<SpecialistsResponse>
    /**
     * Both ids are nullable without defaults. Each null is dropped from the query.
     */
    @GET("api/gdny/v1/codes/recommended_tags")
    fun recommendedTags(@HeaderMap headers: Map<String, String>,
                        @Query(value = "channel_id") channel_id : Long?,
                        @Query(value = "category_id") category_id : Long?) : Observable<TagsResponse>
    /**
     * Same parameters as recommendedTags on a different codes path.
     */
    @GET("api/gdny/v1/codes/study_recommended_tags")
    fun  studyRecommendedTags(@HeaderMap headers: Map<String, String>,
                              @Query(value = "channel_id") channel_id : Long?,
                              @Query(value = "category_id") category_id : Long?
    ) : Observable<TagsResponse>
    /**
     * q is a nullable Long here, and both values default to null. getStudyGroupRecommendHashTag
     * and interestCodesCategory use other forms of the codes endpoints.
     */
    @GET("api/gdny/v1/codes")
    fun interestCodes(@HeaderMap headers: Map<String, String>,
                      @Query(value = "q") q : Long? = null,
                      @Query(value = "condition") condition : String? = null ) : Observable<InterestsResponse>

    /**
     * Same codes path as interestCodes, with q as a String that defaults to "channel_type". The
     * reply is parsed as CodesResponse.
     */
    @GET("api/gdny/v1/codes")
    fun interestCodesCategory(@HeaderMap headers: Map<String, String>,
                      @Query(value = "q") q : String = "channel_type",
                      @Query(value = "condition") condition : String = "name" ) : Observable<CodesResponse>

    /**
     * The path placeholder is named channels, so channelId must fill {channels}.
     */
    @POST("api/gdny/v1/channels/{channels}/comments")
    fun review(@HeaderMap headers: Map<String, String>, @Path("channels") channelId: Long, @Body body: ReviewRequest): Observable<Response>

    /**
     * Updates a comment by id with the same ReviewRequest body used to create one.
     */
    @PUT("api/gdny/v1/comments/{id}")
    fun reviewUpdate(@HeaderMap headers: Map<String, String>, @Path("id") id: Long, @Body body: ReviewRequest): Observable<Response>

    /**
     * Deletes the comment by id.
     */
    @DELETE("api/gdny/v1/comments/{id}")
    fun reviewDelete(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Pinning uses PUT and unpinning uses DELETE on the same comments/{id}/pin path.
     */
    @DELETE("api/gdny/v1/comments/{id}/pin")
    fun reviewPinDelete(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * PUT with no body, so Retrofit sends an empty body.
     */
    @PUT("api/gdny/v1/comments/{id}/pin")
    fun reviewPin(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<Response>

    /**
     * Channel comments paged with defaults page=1 and per_page=10.
     */
    @GET("api/gdny/v1/channels/{channelId}/channel_comments")
    fun reviews(@HeaderMap headers: Map<String, String>,
                @Path("channelId") channelId: Long,
                @Query("page") page: Long? = 1,
                @Query("per_page") per_page: Long? = 10): Observable<ReviewsResponse>
    /**
     * PUT accept with an optional category_id query and an empty body.
     */
    @PUT("api/gdny/v1/study_mates/{id}/accept")
    fun acceptMate(@HeaderMap headers: Map<String, String>,
                   @Path("id") id: Long,
                   @Query("category_id") category_id: Long?): Observable<Response>
    /**
     * A mate request is a bodiless POST keyed by id.
     */
    @POST("api/gdny/v1/study_mates/{id}/request")
    fun requestMate(@HeaderMap headers: Map<String, String>,
                    @Path("id") id: Long): Observable<Response>
    /**
     * Reject is a bodiless PUT, the counterpart of acceptMate.
     */
    @PUT("api/gdny/v1/study_mates/{id}/reject")
    fun rejectMate(@HeaderMap headers: Map<String, String>,
                   @Path("id") id: Long): Observable<Response>
    /**
     * Reads one study mate profile by id.
     */
    @GET("api/gdny/v1/study_mates/{id}")
    fun getMateProfile(@HeaderMap headers: Map<String, String>,
                       @Path("id") id: Long): Observable<MateUserProfileResponse>
    /**
     * mate_category_id is dropped when null.
     */
    @GET("api/gdny/v1/study_mates")
    fun getMateRecommand(@HeaderMap headers: Map<String, String>,
                          @Query("mate_category_id") mate_category_id: Long?): Observable<MateRecommandResponse>
    /**
     * The Kotlin parameter myKeyword is sent as the keyword query. includes defaults to interests.
     */
    @GET("api/gdny/v1/users")
    fun usersKeywordSearch(@HeaderMap headers: Map<String, String>,
                     @Query("keyword") myKeyword: String,
                     @Query("includes") includes: String = "interests",
                     @Query("page") page: Long? = 0 ,
                     @Query("per_page") per_page: Long?  = 5): Observable<SearchUsersResponse>

    /**
     * Here myKeyword is an Int? that is sent as category_id, not as a keyword.
     */
    @GET("api/gdny/v1/users")
    fun usersSearch(@HeaderMap headers: Map<String, String>,
                     @Query("category_id") myKeyword: Int?,
                     @Query("includes") includes: String = "interests,made_channels_count,made_channel_users_count",
                     @Query("page") page: Long? = 0 ,
                     @Query("per_page") per_page: Long?  = 5): Observable<SearchUsersResponse>

    /**
     * myKeyword goes out as category_id and myKeywordSearch as keyword. order is required but
     * follows a defaulted parameter, so callers usually pass it by name.
     */
    @GET("api/gdny/v1/users")
    fun usersTotalSearch(@HeaderMap headers: Map<String, String>,
                    @Query("category_id") myKeyword: Long?,
                    @Query("keyword") myKeywordSearch: String?,
                    @Query("includes") includes: String = "interests",
                    @Query("order") order: String,
                    @Query("page") page: Long? = 0 ,
                    @Query("per_page") per_page: Long?  = 5): Observable<SearchUsersResponse>

    /**
     * myKeyword is sent as mod, not as a keyword. page defaults to 1.
     */
    @GET("api/gdny/v1/channels")
    fun channelsRecommand(@HeaderMap headers: Map<String, String>,
                          @Query("mod") myKeyword: String,
                          @Query("category_id") categoryId: Long?,
                          @Query("page") page: Long? = 1 ,
                          @Query("per_page") per_page: Long?  = 5,
                          @Query("includes") includes: String = "specialists"): Observable<ChannelsResponse>

    /**
     * Overload of boards. Three Long values after the headers select this form, and myKeyword is
     * sent as lecture. The leading slash and the HomeFeedNewResponse model set it apart from the
     * other boards GETs.
     */
    @GET("/api/gdny/v1/boards")
    fun boards(@HeaderMap headers: Map<String, String>,
               @Query("lecture") myKeyword: Long,
               @Query("page") page: Long,
               @Query("per_page") per_page: Long): Observable<HomeFeedNewResponse>

    /**
     * keyword comes last with no default, so it must always be passed, and null drops it. The
     * other filters also drop when null.
     */
    @GET("api/gdny/v1/anonymous_boards")
    fun getAnonymousBoards(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") categoryId: Long?,
                           @Query("mine") mine: String?,
                           @Query("attachment_type") attachementType: String?,
                           @Query("order") order: String?,
                           @Query("page") page: Long? = 1 ,
                           @Query("per_page") per_page: Long?  = 5,
                           @Query("keyword") keyword: String?): Observable<AnonymousBoardsResponse>

    /**
     * Reads one anonymous board by id.
     */
    @GET("api/gdny/v1/anonymous_boards/{board_id}")
    fun getAnonymousBoard(@HeaderMap headers: Map<String, String>,
                          @Path("board_id") boardId: Long): Observable<AnonymousBoardResponse>

    /**
     * Creating and updating share AnonymousBoardRequest and return the stored board.
     */
    @POST("api/gdny/v1/anonymous_boards")
    fun uploadAnonymousBoard(@HeaderMap headers: Map<String, String>, @Body body: AnonymousBoardRequest): Observable<AnonymousBoardResponse>

    /**
     * Updates the board given in the path with the request body.
     */
    @PUT("api/gdny/v1/anonymous_boards/{board_id}")
    fun updateAnonymousBoard(@HeaderMap headers: Map<String, String>,
                             @Path("board_id") boardId: Long,
                             @Body body: AnonymousBoardRequest): Observable<AnonymousBoardResponse>

    /**
     * Deletes an anonymous board and returns only the shared wrapper.
     */
    @DELETE("api/gdny/v1/anonymous_boards/{board_id}")
    fun deleteAnonymousBoard(@HeaderMap headers: Map<String, String>,
                             @Path("board_id") boardId: Long): Observable<Response>

    /**
     * POST, DELETE and PUT all target this likes path, each with an empty or absent body. The
     * nullable id must be non-null to build the URL.
     */
    @POST("/api/gdny/v1/anonymous_boards/{board_id}/likes")
    fun anonymousLikesPost(@HeaderMap headers: Map<String, String>,
                           @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * Removes a like from an anonymous board.
     */
    @DELETE("/api/gdny/v1/anonymous_boards/{board_id}/likes")
    fun anonymousLikesDelete(@HeaderMap headers: Map<String, String>,
                             @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * PUT on the same likes path, sent with an empty body.
     */
    @PUT("/api/gdny/v1/anonymous_boards/{board_id}/likes")
    fun saveAnonymousLikes(@HeaderMap headers: Map<String, String>,
                           @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * The value named boardId fills the segment after anonymous_comments, so here it identifies a
     * comment path.
     */
    @POST("/api/gdny/v1/anonymous_comments/{board_id}/likes")
    fun anonymousCommentsLikesPost(@HeaderMap headers: Map<String, String>,
                                   @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * DELETE counterpart of anonymousCommentsLikesPost.
     */
    @DELETE("/api/gdny/v1/anonymous_comments/{board_id}/likes")
    fun anonymousCommentsLikesDelete(@HeaderMap headers: Map<String, String>,
                                     @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * Bookmarks an anonymous board. DELETE on the same path removes the bookmark.
     */
    @POST("/api/gdny/v1/anonymous_boards/{board_id}/bookmarks")
    fun saveAnonymousBookmark(@HeaderMap headers: Map<String, String>,
                              @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * Removes the bookmark on an anonymous board.
     */
    @DELETE("/api/gdny/v1/anonymous_boards/{board_id}/bookmarks")
    fun deleteAnonymousBookmars(@HeaderMap headers: Map<String, String>,
                                @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * Posts an AnonymousCommentRequests body under the board given in the path.
     */
    @POST("/api/gdny/v1/anonymous_boards/{board_id}/anonymous_comments")
    fun saveAnonymousComment(@HeaderMap headers: Map<String, String>,
                             @Path("board_id") boardId: Long?,
                             @Body body: AnonymousCommentRequests): Observable<Response>

    /**
     * The boardId value fills the anonymous_comments path segment, as in the comment-like calls.
     */
    @DELETE("/api/gdny/v1/anonymous_comments/{board_id}")
    fun deleteAnonymousComment(@HeaderMap headers: Map<String, String>,
                               @Path("board_id") boardId: Long?): Observable<Response>

    /**
     * Takes no parameters beyond headers.
     */
    @GET("api/gdny/v1/live_channels/existence")
    fun liveChannelsExistence(@HeaderMap headers: Map<String, String>): Observable<LiveChannelsResponse>

    /**
     * Reads the status of one live channel by id.
     */
    @GET("api/gdny/v1/live_channels/{live_channel_id}")
    fun liveStatus(@HeaderMap headers: Map<String, String>, @Path("live_channel_id") liveChannelId: Long): Observable<LiveStatusResponse>
    /**
     * POST and PUT on media both send MediaFileUploadRequest. The PUT overload below adds a media
     * id in the path.
     */
    @POST("api/gdny/v1/media")
    fun requestPostMediaUpload(@HeaderMap headers: Map<String, String>, @Body body: MediaFileUploadRequest): Observable<MediaFileUploadResponse>
    /**
     * PUT to the collection path with no id.
     */
    @PUT("api/gdny/v1/media")
    fun requestPutMediaUpload(@HeaderMap headers: Map<String, String>, @Body body: MediaFileUploadRequest): Observable<MediaFileUploadResponse>
    /**
     * Overload picked when a Long media id is passed before the body.
     */
    @PUT("api/gdny/v1/media/{media_id}")
    fun requestPutMediaUpload(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long, @Body body: MediaFileUploadRequest): Observable<MediaFileUploadResponse>
    /**
     * Both paging values are required and non-null.
     */
    @GET("api/gdny/v1/media")
    fun requestGetMediaList(@HeaderMap headers: Map<String, String>, @Query("page") page: Long , @Query("per_page") per_page: Long): Observable<HomeMediaListResponse>
    /**
     * category_id and premium are dropped when null. keyword, media_type and order are always
     * sent.
     */
    @GET("api/gdny/v1/media")
    fun requestGetTotalSearchMediaList(@HeaderMap headers: Map<String, String>,
                                       @Query("category_id") categoryId: Long?,
                                       @Query("keyword") keyword: String,
                                       @Query("media_type") mediaType: String,
                                       @Query("premium") premium: Long?,
                                       @Query("order") order: String,
                                       @Query("page") page: Long,
                                       @Query("per_page") per_page: Long): Observable<HomeMediaListResponse>
    /**
     * Every query value is nullable without defaults, and each null is left out of the URL.
     */
    @GET("api/gdny/v1/media")
    fun mediaList(@HeaderMap headers: Map<String, String>,
                   @Query("category_id") categoryId : Long?,
                    @Query("media_type") mediaType: String?,
                   @Query("order") order: String?,
                   @Query("mod") mod: String?,
                   @Query("page") page: Long?,
                   @Query("per_page") per_page: Long?): Observable<MediaListResponse>
    /**
     * media_type and broadcast_type default to live and cam_study. page and per_page still have to
     * be passed, because they follow the defaults without their own.
     */
    @GET("api/gdny/v1/media")
    fun getCamStudyList(@HeaderMap headers: Map<String, String>,
                            @Query("media_type") mediaType: String? = "live",
                            @Query("broadcast_type") broadcast_type: String? = "cam_study",
                            @Query("page") page: Long?,
                            @Query("per_page") per_page: Long?): Observable<MediaListResponse>
    /**
     * Same POST media path as createCamStudyLive, with the same body and reply types. The two
     * names build identical requests.
     */
    @POST("api/gdny/v1/media")
    fun broadcaastLive(@HeaderMap headers: Map<String, String>, @Body body: MediaRequest): Observable<MediaResponse>
    /**
     * Identical request to broadcaastLive.
     */
    @POST("api/gdny/v1/media")
    fun createCamStudyLive(@HeaderMap headers: Map<String, String>, @Body body: MediaRequest): Observable<MediaResponse>

    /**
     * PUT publish with an empty body. The reply is parsed as MediaResponse.
     */
    @PUT("api/gdny/v1/live_channels/{live_channel_id}/publish")
    fun publishLive(@HeaderMap headers: Map<String, String>, @Path("live_channel_id") liveChannelId: Long): Observable<MediaResponse>
    /**
     * PUT stop on the same live channel id, again with an empty body.
     */
    @PUT("api/gdny/v1/live_channels/{live_channel_id}/stop")
    fun stopLive(@HeaderMap headers: Map<String, String>, @Path("live_channel_id") liveChannelId: Long): Observable<Response>

    /**
     * Reads media details by id.
     */
    @GET("api/gdny/v1/media/{media_id}")
    fun getMediaInfo(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<MediaResponse>

    /**
     * A like is a bodiless PUT.
     */
    @PUT("api/gdny/v1/media/{media_id}/likes")
    fun likeMedia(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<Response>

    /**
     * Media bookmarks use POST to add and DELETE to remove.
     */
    @POST("api/gdny/v1/media/{media_id}/bookmarks")
    fun bookmarkMedia(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<Response>

    /**
     * Removes the media bookmark.
     */
    @DELETE("api/gdny/v1/media/{media_id}/bookmarks")
    fun deleteBookmarkMedia(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<Response>

    /**
     * PUT play with an empty body. It returns MediaResponse, not the wrapper.
     */
    @PUT("api/gdny/v1/media/{media_id}/play")
    fun playMedia(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<MediaResponse>

    /**
     * Deletes a media item.
     */
    @DELETE("api/gdny/v1/media/{media_id}")
    fun requestDeleteMedia(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<Response>

    /**
     * DELETE on destroy_visit for one media id.
     */
    @DELETE("api/gdny/v1/media/{media_id}/destroy_visit")
    fun requestDeleteVisitMedia(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<Response>

    /**
     * Reads the live channel state for a media id.
     */
    @GET("api/gdny/v1/media/{media_id}/live_channel_state")
    fun fetchLiveChannelState(@HeaderMap headers: Map<String, String>, @Path("media_id") mediaId: Long): Observable<MediaLiveStateResponse>

    /**
     * The talvaren id is sent as a query value, not in the path as in usersProfileByTalvarenId.
     */
    @GET("api/gdny/v1/users/made_channels_by_talvaren_id")
    fun getMadeChannelsByConnectsId(@HeaderMap headers: Map<String, String>,
                                    @Query("talvaren_id") talvarenId : String): Observable<ChannelsResponse>

    /**
     * PUT with no body or parameters, so an empty body is sent.
     */
    @PUT("api/gdny/v1/users/promotion_code")
    fun requestInvateCode(@HeaderMap headers: Map<String, String>): Observable<InavateCodeResponse>
    /**
     * Same POST path as requestSmsPost. This one sends an empty body.
     */
    @POST("api/gdny/v1/users/sms")
    fun requestSms(@HeaderMap headers: Map<String, String>): Observable<SmsResponse>
    /**
     * Sends an SmsRequest body to the same sms path.
     */
    @POST("api/gdny/v1/users/sms")
    fun requestSmsPost(@HeaderMap headers: Map<String, String>, @Body body: SmsRequest): Observable<SmsResponse>
    /**
     * GET on the same sms path, parsed as PhoneNumberResponse.
     */
    @GET("api/gdny/v1/users/sms")
    fun requestPhoneNumber(@HeaderMap headers: Map<String, String>): Observable<PhoneNumberResponse>

    /**
     * Takes only headers and returns billing sale info.
     */
    @GET("api/gdny/v1/bills/recurring_application_list")
    fun billRecurringApplicationList(@HeaderMap headers: Map<String, String>): Observable<BillsSaleInfoResponse>

    /**
     * Posts a CheckNameRequest body.
     */
    @POST("api/gdny/v1/users/check_name")
    fun checkName(@HeaderMap headers: Map<String, String>, @Body body : CheckNameRequest): Observable<CheckNameResponse>

    @PUT("api/gdny/v1/users/verify_pin/{Sms_Code}")
    fun checkSmsCode(@HeaderMap headers: Map<String, String>, @Path("Sms_Code") smsCode : String): Observable<SmsResponse>

    /**
     * Same pattern as checkSmsCode with a Recommender_Code placeholder. The reply is parsed as
     * SmsResponse.
     */
    @PUT("api/gdny/v1/users/promote/{Recommender_Code}")
    fun checkRecommenderCode(@HeaderMap headers: Map<String, String>, @Path("Recommender_Code") recommenderCode : String): Observable<SmsResponse>

    /**
     * home_type defaults to "new" but comes before required parameters, so callers relying on the
     * default must name the later arguments.
     */
    @GET("/api/gdny/v1/feeds/home")
    fun getHomeFeeds(@HeaderMap headers: Map<String, String>,
                     @Query("home_type") home_type : String = "new",
                     @Query("category_id") categoryId: Long?,
                     @Query("page") page: Long,
                     @Query("per_page") per_page: Long): Observable<HomeFeedsResponse>
    /**
     * welcome is sent as the string "false" unless overridden. A null category_id is dropped.
     */
    @GET("api/gdny/v1/feeds/main")
    fun getMyHomeFeeds(@HeaderMap headers: Map<String, String>,
                       @Query("category_id") categoryId: Long?,
                       @Query("welcome") welcome: String = "false",
                       @Query("page") page: Long,
                       @Query("per_page") per_page: Long): Observable<HomeFeedsResponse>

    /**
     * Same PUT URL as updateFeed, with a QnaPostRequest body.
     */
    @PUT("api/gdny/v1/boards/{board_id}")
    fun updateFeedQuestion(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long, @Body body: QnaPostRequest): Observable<BoardResponse>
    /**
     * Posts a FeedCommentsRequest under a board. The reply is the board model.
     */
    @POST("api/gdny/v1/boards/{board_id}/comments")
    fun uploadFeedComments(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long, @Body body: FeedCommentsRequest): Observable<BoardResponse>
    /**
     * POST boards with a FeedRequest. The two methods below post different body types to the same
     * path.
     */
    @POST("api/gdny/v1/boards")
    fun uploadFeed(@HeaderMap headers: Map<String, String>, @Body body: FeedRequest): Observable<BoardResponse>
    /**
     * Sends a FeedAnswerRequest to POST boards.
     */
    @POST("api/gdny/v1/boards")
    fun uploadFeedAnswer(@HeaderMap headers: Map<String, String>, @Body body: FeedAnswerRequest): Observable<BoardResponse>
    /**
     * Sends a QnaPostRequest to POST boards.
     */
    @POST("api/gdny/v1/boards")
    fun uploadFeedQuestion(@HeaderMap headers: Map<String, String>, @Body body: QnaPostRequest): Observable<BoardResponse>
    /**
     * Bodiless POST on infinite_likes.
     */
    @POST("api/gdny/v1/boards/{board_id}/infinite_likes")
    fun saveBoardInfiniteLike(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>
    /**
     * Poll votes use POST to select and DELETE to clear, keyed by poll item id.
     */
    @POST("api/gdny/v1/poll_items/{item_id}/select")
    fun saveBoardSelectVote(@HeaderMap headers: Map<String, String>, @Path("item_id") itemId: Long): Observable<Response>
    /**
     * Clears the vote on a poll item.
     */
    @DELETE("api/gdny/v1/poll_items/{item_id}/select")
    fun deleteBoardSelectVote(@HeaderMap headers: Map<String, String>, @Path("item_id") itemId: Long): Observable<Response>

    /**
     * PUT pick with an empty body, which returns the board. DELETE on the same path is
     * deleteAnswer.
     */
    @PUT("api/gdny/v1/boards/{board_id}/pick")
    fun pickAnswer(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<BoardResponse>
    /**
     * DELETE on the pick path, also returning the board.
     */
    @DELETE("api/gdny/v1/boards/{board_id}/pick")
    fun deleteAnswer(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<BoardResponse>

    /**
     * PUT, POST and DELETE all target boards/{board_id}/likes, as three separate methods.
     */
    @PUT("api/gdny/v1/boards/{board_id}/likes")
    fun boardsLikes(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>

    /**
     * POST on the board likes path.
     */
    @POST("api/gdny/v1/boards/{board_id}/likes")
    fun boardsLikesPost(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>

    /**
     * DELETE on the board likes path.
     */
    @DELETE("api/gdny/v1/boards/{board_id}/likes")
    fun boardsLikesDelete(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>

    /**
     * Dislikes use POST to add and DELETE to remove.
     */
    @POST("api/gdny/v1/boards/{board_id}/dislikes")
    fun boardsDisLikesPost(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>

    /**
     * Removes a dislike.
     */
    @DELETE("api/gdny/v1/boards/{board_id}/dislikes")
    fun boardsDisLikesDelete(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>

    /**
     * The id fills comments/{board_id}/likes, so it is used in a comment path.
     */
    @POST("api/gdny/v1/comments/{board_id}/likes")
    fun boardsCommentsLikesPost(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>

    /**
     * DELETE counterpart of the comment like.
     */
    @DELETE("api/gdny/v1/comments/{board_id}/likes")
    fun boardsCommentsLikesDelete(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long): Observable<Response>

    /**
     * Deletes a comment by id. reviewDelete builds the same URL shape.
     */
    @DELETE("api/gdny/v1/comments/{comment_id}")
    fun deleteComment(@HeaderMap headers: Map<String, String>, @Path("comment_id") id: Long): Observable<Response>

    /**
     * Unlike most calls, the reply is parsed straight into Meta.
     */
    @POST("api/gdny/v1/user_missions/{id}/change_status")
    fun updateUserMissionState(@HeaderMap headers: Map<String, String>, @Path("id") id: Long, @Body body: UserMissionStateRequest): Observable<Meta>

    /**
     * The talvaren id is sent as a query value while the report details go in the body.
     */
    @POST("api/gdny/v1/users/accuse_by_talvaren_id")
    fun usersAccuseByTalvarenId(@HeaderMap headers: Map<String, String>, @Query("talvaren_id") talvarenId : String, @Body body: UserAccuseRequest): Observable<Response>

    /**
     * Board, media and archive reports all send a LiveAccusesRequest body and differ only in the
     * path.
     */
    @POST("api/gdny/v1/boards/{board_id}/accuses")
    fun accusesBoard(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long, @Body body: LiveAccusesRequest): Observable<Response>

    /**
     * Report path for a media item.
     */
    @POST("api/gdny/v1/media/{media_id}/accuses")
    fun accusesLive(@HeaderMap headers: Map<String, String>, @Path("media_id") id: Long, @Body body: LiveAccusesRequest): Observable<Response>

    /**
     * Report path for a channel archive.
     */
    @POST("api/gdny/v1/channel_archives/{archive_id}/accuses")
    fun accusesArchive(@HeaderMap headers: Map<String, String>, @Path("archive_id") id: Long, @Body body: LiveAccusesRequest): Observable<Response>

    /**
     * PUT like on an archive, with an empty body.
     */
    @PUT("api/gdny/v1/channel_archives/{archive_id}/likes")
    fun archivesLikes(@HeaderMap headers: Map<String, String>, @Path("archive_id") id: Long): Observable<Response>


    /**
     * Reads answers for one user resume id.
     */
    @GET("api/gdny/v1/user_resumes/{id}/answers")
    fun userResumesAnswers(@HeaderMap headers: Map<String, String>, @Path("id") id: Long): Observable<UserResumesAnswersResponse>

    /**
     * includes has a default but sits before required nullable filters, so callers usually use
     * named arguments. Each null filter is dropped, and paging defaults to 1 and 5.
     */
    @GET("/api/gdny/v1/study_groups")
    fun getSearchStudyGroups(@HeaderMap headers: Map<String, String>,
                             @Query("includes") includes: String = "specialists",
                             @Query("category_id") category_id: Long?,
                             @Query("group_type") group_type: String?,
                             @Query("deposit") deposit: String?,
                             @Query("tags") tags: String?,
                             @Query("order") order: String?,
                             @Query("keyword") keyword: String?,
                             @Query("inviting") inviting: String?,
                             @Query("page") page: Long? = 1,
                             @Query("per_page") per_page: Long? = 5): Observable<StudyGroupListResponse>

    /**
     * on_or_off defaults to "on". Passing "off" builds .../entrance/off. The PUT carries an empty
     * body.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/entrance/{on_or_off}")
    fun channelEntrance(@HeaderMap headers: Map<String, String>, @Path("channel_idx") channelIdx: Long,
                        @Path("on_or_off") onOrOff: String = "on"): Observable<Response>

    /**
     * Same on/off path toggle for post_open.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/post_open/{on_or_off}")
    fun channelsPostOpen(@HeaderMap headers: Map<String, String>, @Path("channel_idx") channelIdx: Long,
                         @Path("on_or_off") onOrOff: String = "on"): Observable<Response>

    /**
     * Same on/off path toggle for notification.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/notification/{on_or_off}")
    fun channelNotification(@HeaderMap headers: Map<String, String>, @Path("channel_idx") channelIdx: Long,
                            @Path("on_or_off") onOrOff: String = "on"): Observable<Response>

    /**
     * Same on/off path toggle for mission_notification.
     */
    @PUT("api/gdny/v1/channels/{channel_idx}/mission_notification/{on_or_off}")
    fun channelMissionNotification(@HeaderMap headers: Map<String, String>, @Path("channel_idx") channelIdx: Long,
                                   @Path("on_or_off") onOrOff: String = "on"): Observable<Response>


    /**
     * Posts a SecretFileRequest under a group. The nullable groupId must be non-null for the path.
     */
    @POST("/api/gdny/v1/channels/{group_id}/secret_archive")
    fun postSecretFileToGroup(@HeaderMap headers: Map<String, String>, @Path("group_id") groupId: Long?, @Body body: SecretFileRequest): Observable<Response>

    /**
     * Bodiless POST on the join path, with file_id filling the boards segment.
     */
    @POST("/api/gdny/v1/boards/{file_id}/join")
    fun postJoinSecretFile(@HeaderMap headers: Map<String, String>, @Path("file_id") fileId: Long?): Observable<Response>

    /**
     * Leading-slash channels best_list. category_id is dropped when null.
     */
    @GET("/api/gdny/v1/channels/best_list")
    fun getBestSecretGroup(@HeaderMap headers: Map<String, String>,
                            @Query("category_id") category_id: Long?,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Long): Observable<ChannelsResponse>

    /**
     * Pages channels for one file id, with includes defaulting to specialists.
     */
    @GET("/api/gdny/v1/boards/{file_id}/secret_archive_channels")
    fun getStudyListForSecretFile(@HeaderMap headers: Map<String, String>,
                                  @Path("file_id") file_id: Long?,
                                   @Query("page") page: Long,
                                   @Query("per_page") per_page: Long,
                                    @Query("includes") includes: String = "specialists"): Observable<ChannelsResponse>

    /**
     * group_type defaults to "normal", and the paging values are required.
     */
    @GET("/api/gdny/v1/boards/best_list")
    fun getBestSecretPost(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") category_id: Long?,
                           @Query("group_type") group_type: String = "normal",
                           @Query("page") page: Long,
                           @Query("per_page") per_page: Long): Observable<BoardsResponse>

    /**
     * Same URL as getCategories. Only the response model differs.
     */
    @GET("/api/gdny/v1/main_menus/interests")
    fun getInterestGroups(@HeaderMap headers: Map<String, String>): Observable<InterestsGroupResponse>

    /**
     * Same request as getInterestGroups, parsed into CategoriesResponse.
     */
    @GET("/api/gdny/v1/main_menus/interests")
    fun getCategories(@HeaderMap headers: Map<String, String>): Observable<CategoriesResponse>

    /**
     * Same main_menus base as the two calls above, with no leading slash and an optional
     * category_id.
     */
    @GET("api/gdny/v1/main_menus")
    fun getHomeNewBadge(@HeaderMap headers: Map<String, String>, @Query("category_id") category_id: Long?): Observable<HomeNewBadgeResponse>

    /**
     * goal_id is a nullable String and order is nullable. Each null is dropped.
     */
    @GET("/api/gdny/v1/lectures")
    fun getLectures(@HeaderMap headers: Map<String, String>,
                    @Query("category_id") category_id: Long?,
                    @Query("goal_id") goal_id: String?,
                    @Query("order") order: String?,
                    @Query("page") page: Long,
                    @Query("per_page") per_page: Long
    ): Observable<LecturesResponse>

    /**
     * Same path and parameters as getTodayClasssMan, with the same response model.
     */
    @GET("/api/gdny/v1/picks")
    fun getTodayPicks(@HeaderMap headers: Map<String, String>,
                      @Query("category_id") category_id: Long?,
                      @Query("pick_types") pick_types: String,
                      @Query("includes") includes: String): Observable<StudyTodayPickResponse>

    /**
     * Identical request shape to getTodayPicks.
     */
    @GET("/api/gdny/v1/picks")
    fun getTodayClasssMan(@HeaderMap headers: Map<String, String>,
                             @Query("category_id") category_id: Long?,
                             @Query("pick_types") pick_types: String,
                             @Query("includes") includes: String): Observable<StudyTodayPickResponse>

    /**
     * Reads one lecture by id, with an optional category_id.
     */
    @GET("/api/gdny/v1/lectures/{lecture_id}")
    fun getLecture(@HeaderMap headers: Map<String, String>,
                   @Path("lecture_id") lecture_id: Long,
                   @Query("category_id") category_id: Long?
    ): Observable<LectureResponse>

    /**
     * keyword is required and comes after the paging values.
     */
    @GET("/api/gdny/v1/lectures")
    fun searchLecture(@HeaderMap headers: Map<String, String>,
                      @Query("category_id") category_id: Long?,
                      @Query("page") page: Long,
                      @Query("per_page") per_page: Long,
                      @Query("keyword") keyword: String
    ): Observable<LectureListResponse>

    /**
     * Takes only headers.
     */
    @GET("/api/gdny/v1/challenges/get_challenges_counter")
    fun getLearnHomeChallengesCount(@HeaderMap headers: Map<String, String>): Observable<LearnHomeChallengesCountResponse>

    /**
     * Same picks path with includes defaulting to specialists. The reply is parsed as
     * StudyGroupPicksResponse.
     */
    @GET("/api/gdny/v1/picks")
    fun getQuests(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("pick_types") pick_types: String,
                         @Query("includes") includes: String = "specialists"): Observable<StudyGroupPicksResponse>

    /**
     * The two remain_* calls differ only in the final path segment and share SecretJoinResponse.
     */
    @GET("/api/gdny/v1/users/{user_id}/remain_study_group_join_count")
    fun getJoinCountForSecretGroup(@HeaderMap headers: Map<String, String>, @Path("user_id") user_id: Long?): Observable<SecretJoinResponse>

    /**
     * Reads the remaining secret archive join count for a user.
     */
    @GET("/api/gdny/v1/users/{user_id}/remain_secret_archive_join_count")
    fun getJoinCountForSecretFile(@HeaderMap headers: Map<String, String>, @Path("user_id") user_id: Long?): Observable<SecretJoinResponse>

    /**
     * Paged list under my_copyrights for a user id.
     */
    @GET("/api/gdny/v1/users/{user_id}/my_copyrights")
    fun getMyCopyrightSecretFileList(@HeaderMap headers: Map<String, String>,
                                     @Path("user_id") user_id: Long?,
                                     @Query("page") page: Long,
                                     @Query("per_page") per_page: Long
    ): Observable<BoardsResponse>

    /**
     * Same route as getBoughtSecretFiles, but the id here is nullable.
     */
    @GET("/api/gdny/v1/users/{user_id}/joined_secret_archives")
    fun getJoinedSecretFileList(@HeaderMap headers: Map<String, String>,
                                @Path("user_id") user_id: Long?,
                                @Query("page") page: Long,
                                @Query("per_page") per_page: Long
    ): Observable<BoardsResponse>
    /**
     * category_id is dropped when null.
     */
    @GET("/api/gdny/v1/qna_count")
    fun getQnaCount(@HeaderMap headers: Map<String, String>,
                    @Query("category_id") category_id: Long?
    ): Observable<QnaCountResponse>

    /**
     * Both filters default to null and are dropped. Paging defaults to 1 and 5.
     */
    @GET("api/gdny/v1/boards")
    fun getQnaBoards(@HeaderMap headers: Map<String, String>,
                    @Query("channel") channel: Long? = null,
                    @Query("board_type") board_type: String? = null,
                    @Query("page") page: Long? = 1 ,
                    @Query("per_page") per_page: Long? = 5): Observable<BoardsResponse>

    /**
     * mod and both paging values are always sent.
     */
    @GET("/api/gdny/v1/boards/")
    fun getMyBoards(@HeaderMap headers: Map<String, String>,
                  @Query("mod") mod: String,
                  @Query("page") page: Long,
                  @Query("per_page") per_page: Long
    ): Observable<BoardsResponse>


    /**
     * Optional category_id, parsed into CategoryCountResponse.
     */
    @GET("/api/gdny/v1/category_count")
    fun getCategoryCount(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?
    ): Observable<CategoryCountResponse>
    /**
     * Takes only headers and returns library counts.
     */
    @GET("/api/gdny/v1/users/my_library_count")
    fun getMyLibraryCount(@HeaderMap headers: Map<String, String>): Observable<MyLibraryResponse>
    /**
     * group_type is required here, unlike usersMadeChannels where it defaults to "all".
     */
    @GET("/api/gdny/v1/users/{user_id}/made_channels")
    fun getMadeChannelsByUserId(@HeaderMap headers: Map<String, String>,
                            @Path("user_id") user_id: Long,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Long,
                            @Query("group_type") group_type: String,
                            @Query("includes") includes: String = "specialists"
    ): Observable<ChannelsResponse>
    /**
     * Joined-channel counterpart, with a required group_type.
     */
    @GET("/api/gdny/v1/users/{user_id}/joined_channels")
    fun getJoinedChannelsByUserId(@HeaderMap headers: Map<String, String>,
                                @Path("user_id") user_id: Long,
                                @Query("page") page: Long,
                                @Query("per_page") per_page: Long,
                                @Query("group_type") group_type: String,
                                @Query("includes") includes: String = "specialists"
    ): Observable<ChannelsResponse>

    /**
     * Same route as getMadeChannelsByUserId with group_type defaulting to "managed". The user id
     * is nullable but needed for the path.
     */
    @GET("/api/gdny/v1/users/{user_id}/made_channels")
    fun getMadeManagedChannelsByUserId(@HeaderMap headers: Map<String, String>,
                                   @Path("user_id") user_id: Long?,
                                   @Query("page") page: Long,
                                   @Query("per_page") per_page: Long,
                                   @Query("group_type") group_type: String = "managed",
                                   @Query("includes") includes: String = "specialists"
    ): Observable<ChannelsResponse>

    /**
     * Joined counterpart with a "managed" default.
     */
    @GET("/api/gdny/v1/users/{user_id}/joined_channels")
    fun getJoinedManagedChannelsByUserId(@HeaderMap headers: Map<String, String>,
                                     @Path("user_id") user_id: Long?,
                                     @Query("page") page: Long,
                                     @Query("per_page") per_page: Long,
                                     @Query("group_type") group_type: String = "managed",
                                     @Query("includes") includes: String = "specialists"
    ): Observable<ChannelsResponse>


    /**
     * Same route as myChannelsOrderedByCreatedTime but defaults group_type to "managed" and
     * requires paging values.
     */
    @GET("/api/gdny/v1/users/{user_id}/my_service")
    fun getChannelsByUserId(@HeaderMap headers: Map<String, String>,
                          @Path("user_id") user_id: Long?,
                          @Query("page") page: Long,
                          @Query("per_page") per_page: Long,
                          @Query("group_type") group_type: String = "managed",
                          @Query("includes") includes: String = "specialists"
    ): Observable<ChannelsResponse>

    /**
     * Takes only headers.
     */
    @GET("/api/gdny/v1/study_groups/exists_mine")
    fun getStudyGroupExistsMine(@HeaderMap headers: Map<String, String>): Observable<StudyGroupExistsMineResponse>

    /**
     * The two count flags are nullable Strings. Each is dropped when null.
     */
    @GET("/api/gdny/v1/feeds/market_main")
    fun getMarketPlaceList(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") category_id: Long?,
                           @Query("all_count") all_count: String?,
                           @Query("used_count") used_count: String?
    ): Observable<MarketPlaceResponse>

    /**
     * Optional category_id, parsed into the marketplace count model.
     */
    @GET("/api/gdny/v1/total_post_count")
    fun getMarketPlaceHomeContentsCount(@HeaderMap headers: Map<String, String>,
                          @Query("category_id") category_id: Long?
    ): Observable<MarketPlaceHomeContentsCountResponse>

    /**
     * Takes only headers.
     */
    @GET("/api/gdny/v1/total_contents_count")
    fun getTotalContentsCount(@HeaderMap headers: Map<String, String>
    ): Observable<TotalContentsCountResponse>

    /**
     * group_type "free" and mod "best" are sent unless overridden. keyword is last with no
     * default, so it must always be passed, and null drops it.
     */
    @GET("/api/gdny/v1/study_groups")
    fun getStudyGroups(@HeaderMap headers: Map<String, String>,
                             @Query("category_id") category_id: Long?,
                             @Query("group_type") group_type: String = "free",
                             @Query("mod") mod: String = "best",
                             @Query("page") page: Long? = 1,
                             @Query("per_page") per_page: Long? = 5,
                             @Query("includes") includes: String? = "specialists,comments",
                             @Query("keyword") keyword: String?
    ): Observable<StudyGroupListResponse>

    /**
     * Same /picks endpoint as the methods around it. Each one parses the reply into its own model,
     * and the caller's pick_types chooses the content.
     */
    @GET("/api/gdny/v1/picks")
    fun getLecturePicks(@HeaderMap headers: Map<String, String>,
                       @Query("category_id") category_id: Long?,
                       @Query("pick_types") pick_types: String
    ): Observable<LecturePicksResponse>

    /**
     * Same picks request shape, parsed into BoardPicksResponse.
     */
    @GET("/api/gdny/v1/picks")
    fun getBoardPicks(@HeaderMap headers: Map<String, String>,
                        @Query("category_id") category_id: Long?,
                        @Query("pick_types") pick_types: String
    ): Observable<BoardPicksResponse>

    /**
     * Every value is required here, including order and paging.
     */
    @GET("/api/gdny/v1/picks")
    fun getRecommendMasters(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") category_id: Long,
                           @Query("pick_types") pick_types: String,
                           @Query("order") order: String,
                           @Query("page") page: Long,
                           @Query("per_page") per_page: Long
    ): Observable<MasterPickResponse>

    /**
     * pick_types defaults to free_study_group.
     */
    @GET("/api/gdny/v1/picks")
    fun getStudyGroupPicks(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") category_id: Long?,
                           @Query("pick_types") pick_types: String = "free_study_group"
    ): Observable<StudyGroupPicksResponse>

    /**
     * pick_types defaults to study_user.
     */
    @GET("/api/gdny/v1/picks")
    fun getStudyGroupUsers(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("pick_types") pick_types: String = "study_user"
    ): Observable<StudyGroupUsersResponse>

    /**
     * screen is required.
     */
    @GET("/api/gdny/v1/picks/pick_types")
    fun getPickTypes(@HeaderMap headers: Map<String, String>,
                       @Query("category_id") category_id: Long?,
                       @Query("screen") screen: String
    ): Observable<PickTypesResponse>

    /**
     * Same endpoint with screen defaulting to "home".
     */
    @GET("/api/gdny/v1/picks/pick_types")
    fun getHomePickTypes(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("screen") screen: String = "home"
    ): Observable<PickTypesResponse>

    /**
     * The getHomePick* methods build identical requests. pick_types defaults to null and is
     * dropped, and each method differs only in its response model.
     */
    @GET("/api/gdny/v1/picks")
    fun getHomePickBoard(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("pick_types") pick_types: String? = null,
                         @Query("includes") includes: String = "specialists"
    ): Observable<PickBoardResponse>

    /**
     * Same request as getHomePickBoard, parsed into PickChannelResponse.
     */
    @GET("/api/gdny/v1/picks")
    fun getHomePickChannel(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") category_id: Long?,
                           @Query("pick_types") pick_types: String? = null,
                           @Query("includes") includes: String = "specialists"
    ): Observable<PickChannelResponse>

    /**
     * Same request, parsed into PickLearnResponse.
     */
    @GET("/api/gdny/v1/picks")
    fun getHomePickLearn(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("pick_types") pick_types: String? = null,
                         @Query("includes") includes: String = "specialists"
    ): Observable<PickLearnResponse>

    /**
     * Same request, parsed into PickLectureResponse.
     */
    @GET("/api/gdny/v1/picks")
    fun getHomePickLecture(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") category_id: Long?,
                           @Query("pick_types") pick_types: String? = null,
                           @Query("includes") includes: String = "specialists"
    ): Observable<PickLectureResponse>

    /**
     * Same request, parsed into PickMediumResponse.
     */
    @GET("/api/gdny/v1/picks")
    fun getHomePickMedium(@HeaderMap headers: Map<String, String>,
                          @Query("category_id") category_id: Long?,
                          @Query("pick_types") pick_types: String? = null,
                          @Query("includes") includes: String = "specialists"
    ): Observable<PickMediumResponse>

    /**
     * Same request, parsed into PickUserResponse.
     */
    @GET("/api/gdny/v1/picks")
    fun getHomePickUser(@HeaderMap headers: Map<String, String>,
                        @Query("category_id") category_id: Long?,
                        @Query("pick_types") pick_types: String? = null,
                        @Query("includes") includes: String = "specialists"
    ): Observable<PickUserResponse>

    /**
     * Same path as studyRecommendedTags but with a leading slash, no channel_id and a different
     * response model.
     */
    @GET("/api/gdny/v1/codes/study_recommended_tags")
    fun getStudyGroupRecommendHashTag(@HeaderMap headers: Map<String, String>,
                       @Query("category_id") category_id: Long?
    ): Observable<StudyGroupReCommendHashTagResponse>

    /**
     * Same pick detail URL as getTodayPicksNowDetail, with a different response model.
     */
    @GET("/api/gdny/v1/picks/{pick_id}")
    fun getTodayPicksDetail(@HeaderMap headers: Map<String, String>,
                            @Path("pick_id") pick_id: Long): Observable<TodayPickResponse>

    /**
     * Same request as getTodayPicksDetail, parsed into TodayPickNowResponse.
     */
    @GET("/api/gdny/v1/picks/{pick_id}")
    fun getTodayPicksNowDetail(@HeaderMap headers: Map<String, String>,
                            @Path("pick_id") pick_id: Long): Observable<TodayPickNowResponse>

    /**
     * Takes only headers.
     */
    @GET("/api/gdny/v1/master_categories")
    fun getMasterCategories(@HeaderMap headers: Map<String, String>): Observable<MasterCategoriesResponse>

    /**
     * The nullable id must be non-null for Retrofit to build the path.
     */
    @GET("/api/gdny/v1/master_categories/{id}")
    fun getMasterCategory(@HeaderMap headers: Map<String, String>, @Path("id") id : Long?): Observable<MasterCategoryResponse>

    @GET(" /api/gdny/v1/master_categories/{id}/selected_by/user/{user_id}")
    fun getSelectedCategory(@HeaderMap headers: Map<String, String>,
                             @Path("id") id : Long?,
                            @Path("user_id") user_id: Long
    ): Observable<SelectedMasterCategoryResponse>

    /**
     * Posts a SaveSubjectRequest and parses the reply as MasterCategoryResponse.
     */
    @POST("/api/gdny/v1/master_categories/user")
    fun saveMasterCategory(@HeaderMap headers: Map<String, String>, @Body body: SaveSubjectRequest): Observable<MasterCategoryResponse>

    /**
     * Study class bookmarks: DELETE here removes one, and POST below adds one.
     */
    @DELETE("api/gdny/v1/study_classes/{class_id}/bookmarks")
    fun deleteStudyClass(@HeaderMap headers: Map<String, String>, @Path("class_id") class_id: Long): Observable<Response>

    /**
     * Adds the study class bookmark.
     */
    @POST("api/gdny/v1/study_classes/{class_id}/bookmarks")
    fun saveStudyClass(@HeaderMap headers: Map<String, String>, @Path("class_id") class_id: Long): Observable<Response>

    /**
     * Lecture bookmarks use POST to add and DELETE to remove.
     */
    @POST("/api/gdny/v1/lectures/{lecture_id}/bookmarks")
    fun lectureBookmarks(@HeaderMap headers: Map<String, String>, @Path("lecture_id") lecture_id: Long): Observable<Response>

    /**
     * Removes the lecture bookmark.
     */
    @DELETE("/api/gdny/v1/lectures/{lecture_id}/bookmarks")
    fun deleteLectureBookmarks(@HeaderMap headers: Map<String, String>, @Path("lecture_id") lecture_id: Long): Observable<Response>

    /**
     * Both bills calls take a required course_id query.
     */
    @GET("/api/gdny/v1/bills/get_product_courses")
    fun getProductCourse(@HeaderMap headers: Map<String, String>,
                         @Query("course_id") course_id: Long
                ): Observable<ProductCoursesResponse>

    /**
     * Reads one course for the given course_id.
     */
    @GET("/api/gdny/v1/bills/get_course")
    fun getCourse(@HeaderMap headers: Map<String, String>,
                         @Query("course_id") course_id: Long
    ): Observable<CourseResponse>

    /**
     * Takes only headers.
     */
    @GET("/api/gdny/v1/top_desc")
    fun getHomeTitle(@HeaderMap headers: Map<String, String>
    ): Observable<FullTitleResponse>

    /**
     * Creates a study group and returns the same model used for channel creation.
     */
    @POST("/api/gdny/v1/study_groups")
    fun studyGroup(@HeaderMap headers: Map<String, String>,
                   @Body body: StudyGroupRequest
    ): Observable<StudyGroupCreateResponse>

    /**
     * Overloaded by parameters: this GET takes channel and paging values.
     */
    @GET("api/gdny/v1/study_group_boards")
    fun studyGroupBoards(@HeaderMap headers: Map<String, String>,
                             @Query("channel") channel: Long,
                             @Query("page") page: Long,
                             @Query("per_page") per_page: Long
    ): Observable<StudyGroupBoardsResponse>

    /**
     * Reads one study group board by id.
     */
    @GET("api/gdny/v1/study_group_boards/{board_id}")
    fun getStudyGroupBoard(@HeaderMap headers: Map<String, String>,
                               @Path("board_id") boardId: Long
    ): Observable<StudyGroupBoardResponse>


    /**
     * POST overload of studyGroupBoards, chosen when a BoardsRequest is the only argument after
     * the headers.
     */
    @POST("api/gdny/v1/study_group_boards")
    fun studyGroupBoards(@HeaderMap headers: Map<String, String>,
                            @Body body: BoardsRequest
    ): Observable<Response>

    /**
     * PUT overload, chosen when a Long id comes before the BoardsRequest body.
     */
    @PUT("api/gdny/v1/study_group_boards/{board_id}")
    fun studyGroupBoards(@HeaderMap headers: Map<String, String>,
                         @Path("board_id") boardId: Long,
                         @Body body: BoardsRequest
    ): Observable<Response>

    /**
     * Deletes a study group board by id.
     */
    @DELETE("api/gdny/v1/study_group_boards/{board_id}")
    fun deleteStudyGroupBoards(@HeaderMap headers: Map<String, String>,
                               @Path("board_id") boardId: Long
    ): Observable<Response>

    /**
     * cancel_notice and notice are bodiless PUTs. A null id fails URL building.
     */
    @PUT("api/gdny/v1/boards/{board_id}/cancel_notice")
    fun cancelGroupNotice(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long?): Observable<Response>

    /**
     * Sets the notice for a board.
     */
    @PUT("api/gdny/v1/boards/{board_id}/notice")
    fun setGroupNotice(@HeaderMap headers: Map<String, String>, @Path("board_id") id: Long?): Observable<Response>

    /**
     * The query key is searchKeyword, in camel case unlike most keys. Paging defaults to 1 and 5.
     */
    @GET("api/gdny/v1/libro/search")
    fun libroSearch(@HeaderMap headers: Map<String, String>,
                    @Query("searchKeyword") searchKeyword: String,
                    @Query("page") page: Long? = 1,
                    @Query("per_page") per_page: Long? = 5
    ): Observable<BooksResponse>

    /**
     * goods_id is a required String query value.
     */
    @GET("api/gdny/v1/libro/searchdetail")
    fun libroSearchDetail(@HeaderMap headers: Map<String, String>,
                    @Query("goods_id") goods_id: String
    ): Observable<BooksResponse>


    /**
     * Overloaded with the GET below. A body argument selects this POST.
     */
    @POST("api/gdny/v1/bookmark_messages")
    fun usersBookmarkMessages(@HeaderMap headers: Map<String, String>,
                                      @Body body: BookmarkMessagesRequest
    ): Observable<Response>

    /**
     * Deletes by a String message id in the path. deleteBookmarkMessages fills the same slot with
     * a Long.
     */
    @DELETE("api/gdny/v1/bookmark_messages/{message_id}")
    fun usersBookmarkMessagesDelete(@HeaderMap headers: Map<String, String>,
                              @Path("message_id")  messageId: String
    ): Observable<Response>

    /**
     * Same URL pattern as usersBookmarkMessagesDelete with a numeric id.
     */
    @DELETE("api/gdny/v1/bookmark_messages/{id}")
    fun deleteBookmarkMessages(@HeaderMap headers: Map<String, String>,
                               @Path("id") id: Long
    ): Observable<Response>

    /**
     * GET overload of usersBookmarkMessages. A call with only headers resolves here because the
     * POST needs a body.
     */
    @GET("api/gdny/v1/bookmark_messages")
    fun usersBookmarkMessages(@HeaderMap headers: Map<String, String>,
                              @Query(value = "page") page: Long? = 1,
                              @Query(value = "per_page") per_page: Long? = 10
    ): Observable<MessagesResponse>

    /**
     * Posts a ChannelsKickRequest for a channel id.
     */
    @POST("api/gdny/v1/channels/{id}/kick")
    fun channelsKick(@HeaderMap headers: Map<String, String>, @Path("id") id: Long, @Body body: ChannelsKickRequest): Observable<Response>

    /**
     * Chat-id variant, which posts a ChannelsKickByChatIdRequest to kick_by_chat.
     */
    @POST("api/gdny/v1/channels/{id}/kick_by_chat")
    fun channelsKickByChatId(@HeaderMap headers: Map<String, String>, @Path("id") id: Long, @Body body: ChannelsKickByChatIdRequest): Observable<Response>

    /**
     * Same path as usersComments, with no paging and parsed into CommentListResponse.
     */
    @GET("api/gdny/v1/users/{user_id}/comments")
    fun requestGetCommentList(@HeaderMap headers: Map<String, String>,
                              @Path("user_id") user_id: Long): Observable<CommentListResponse>

    /**
     * made_media and made_vod share parameters and the MadeLiveListResponse model.
     */
    @GET("api/gdny/v1/users/{user_id}/made_media")
    fun requestGetMadeLiveMedia(@HeaderMap headers: Map<String, String>,
                                @Path("user_id") user_id: Long,
                                @Query("page") page: Long,
                                @Query("per_page") per_page: Long,
                                @Query("order") order: String): Observable<MadeLiveListResponse>
    /**
     * Same shape as requestGetMadeLiveMedia on the made_vod path.
     */
    @GET("api/gdny/v1/users/{user_id}/made_vod")
    fun requestGetMadeVodMedia(@HeaderMap headers: Map<String, String>,
                                @Path("user_id") user_id: Long,
                                @Query("page") page: Long,
                                @Query("per_page") per_page: Long,
                                @Query("order") order: String): Observable<MadeLiveListResponse>

    /**
     * Bookmarked media, parsed into the same model as the made lists.
     */
    @GET("api/gdny/v1/users/{user_id}/bookmarked_media")
    fun requestGetPlayListCabinet(@HeaderMap headers: Map<String, String>,
                                  @Path("user_id") user_id: Long,
                                  @Query("page") page: Long,
                                  @Query("per_page") per_page: Long): Observable<MadeLiveListResponse>

    /**
     * Visited media, parsed into VisitMediaResponse.
     */
    @GET("api/gdny/v1/users/{user_id}/visited_media")
    fun requestGetVisitMedia(@HeaderMap headers: Map<String, String>,
                             @Path("user_id") user_id: Long,
                             @Query("page") page: Long,
                             @Query("per_page") per_page: Long): Observable<VisitMediaResponse>

    /**
     * my_answer and my_question share parameters and QnAListResponse.
     */
    @GET("api/gdny/v1/users/{user_id}/my_answer")
    fun requestGetAnswerList(@HeaderMap headers: Map<String, String>,
                             @Path("user_id") user_id: Long,
                             @Query("page") page: Long,
                             @Query("per_page") per_page: Long): Observable<QnAListResponse>

    /**
     * Same shape on the my_question path.
     */
    @GET("api/gdny/v1/users/{user_id}/my_question")
    fun requestGetQuestionList(@HeaderMap headers: Map<String, String>,
                               @Path("user_id") user_id: Long,
                               @Query("page") page: Long,
                               @Query("per_page") per_page: Long): Observable<QnAListResponse>

    /**
     * GET users by category with required paging, parsed as popular users.
     */
    @GET("api/gdny/v1/users")
    fun requestGetPopularUserList(@HeaderMap headers: Map<String, String>,
                                  @Query("category_id") category_id: Long,
                                  @Query("page") page: Long,
                                  @Query("per_page") per_page: Long): Observable<HomePopularUserListResponse>

    /**
     * The path is user_by_chat (not users_by_chat as in usersProfileByChatId), and chat_id is a
     * Long here.
     */
    @GET("api/gdny/v1/user_by_chat/{chat_id}")
    fun requestGetSearchChatIdProfileData(@HeaderMap headers: Map<String, String>,
                                          @Path("chat_id") chat_id: Long,
                                          @Query("includes") includes: String = "interests"): Observable<MyProfileResponse>

    /**
     * Same URL as usersProfile, with includes defaulting to interests and a MyProfileResponse
     * model.
     */
    @GET("api/gdny/v1/users/{user_id}")
    fun requestGetSearchUserIdProfileData(@HeaderMap headers: Map<String, String>,
                                          @Path("user_id") user_id: Long,
                                          @Query("includes") includes: String = "interests"): Observable<MyProfileResponse>

    /**
     * Paged my_note boards.
     */
    @GET("/api/gdny/v1/boards/my_note")
    fun getMyNote(@HeaderMap headers: Map<String, String>,
                  @Query("page") page: Long,
                  @Query("per_page") per_page: Long
                     ): Observable<BoardsResponse>

    /**
     * All four query values are required.
     */
    @GET("api/gdny/v1/boards")
    fun getMyTimeLine(@HeaderMap headers: Map<String, String>,
                    @Query("mod") mod: String,
                    @Query("attachment_type") attachment_type: String,
                    @Query("page") page: Long,
                    @Query("per_page") per_page: Long
    ): Observable<BoardsResponse>

    /**
     * Paged attachment_posts for a user. The nullable id must be non-null.
     */
    @GET("api/gdny/v1/users/{user_id}/attachment_posts")
    fun getDataInfo(@HeaderMap headers: Map<String, String>,
                  @Path("user_id") user_id: Long?,
                  @Query("page") page: Long,
                  @Query("per_page") per_page: Long): Observable<BoardsResponse>
    /**
     * Same path as requestGetAnswerList, parsed into BoardsResponse instead.
     */
    @GET("api/gdny/v1/users/{user_id}/my_answer")
    fun getQnaInfo(@HeaderMap headers: Map<String, String>,
                  @Path("user_id") user_id: Long?,
                  @Query("page") page: Long,
                  @Query("per_page") per_page: Long): Observable<BoardsResponse>


    /**
     * attachment_type is required. A null user id fails URL building.
     */
    @GET("api/gdny/v1/users/{user_id}/feeds")
    fun getOtherTimeLine(@HeaderMap headers: Map<String, String>,
                         @Path("user_id") userId: Long?,
                         @Query("attachment_type") attachementType: String,
                     @Query("page") page: Long,
                     @Query("per_page") per_page: Long
    ): Observable<BoardsResponse>

    /**
     * Bodiless POST with board_type defaulting to secret_archive, so an empty body is sent.
     */
    @POST("/api/gdny/v1/boards/{board_id}/bookmarks")
    fun bookmarkedSecretBoards(@HeaderMap headers: Map<String, String>,
                               @Path(value = "board_id") board_id: Long,
                               @Query(value = "board_type") board_type: String = "secret_archive"
    ): Observable<BoardsResponse>

    /**
     * DELETE counterpart, which also defaults board_type.
     */
    @DELETE("/api/gdny/v1/boards/{board_id}/bookmarks")
    fun removeSecretBoards(@HeaderMap headers: Map<String, String>,
                           @Path(value = "board_id") board_id: Long,
                           @Query(value = "board_type") board_type: String = "secret_archive"
    ): Observable<BoardsResponse>

    /**
     * bookmarked_users and bookmarks_users are different paths with identical parameters.
     */
    @GET("api/gdny/v1/users/{id}/bookmarked_users")
    fun bookmarkedUsers(@HeaderMap headers: Map<String, String>,
                        @Path(value = "id") user_id: Long,
                        @Query(value = "page") page: Long? = 1,
                        @Query(value = "per_page") per_page: Long? = 10,
                        @Query(value = "includes") includes: String = "interests,made_channels_count"
    ): Observable<SearchUsersResponse>

    /**
     * Same parameters as bookmarkedUsers on the bookmarks_users path.
     */
    @GET("api/gdny/v1/users/{id}/bookmarks_users")
    fun bookmarksUsers(@HeaderMap headers: Map<String, String>,
                        @Path(value = "id") user_id: Long,
                        @Query(value = "page") page: Long? = 1,
                        @Query(value = "per_page") per_page: Long? = 10,
                        @Query(value = "includes") includes: String = "interests,made_channels_count"
    ): Observable<SearchUsersResponse>


    /**
     * mod and category_id are dropped when null. board_type defaults to secret_post.
     */
    @GET("/api/gdny/v1/boards/secret_post")
    fun getSecretPostsForCategory(@HeaderMap headers: Map<String, String>,
                       @Query(value = "mod") mod: String?,
                       @Query(value = "category_id") category_id : Long?,
                       @Query(value = "page") page: Long ,
                       @Query(value = "per_page") per_page: Long,
                       @Query(value = "board_type") board_type:String = "secret_post"
    ): Observable<BoardsResponse>

    /**
     * Paged secret_post list for a user.
     */
    @GET("/api/gdny/v1/users/{user_id}/secret_post")
    fun getSecretPostsForUser(@HeaderMap headers: Map<String, String>,
                                  @Path(value = "user_id") user_id: Long?,
                              @Query(value = "page") page: Long ,
                              @Query(value = "per_page") per_page: Long
    ): Observable<BoardsResponse>

    /**
     * GET boards with board_type defaulting to secret_archive.
     */
    @GET("/api/gdny/v1/boards")
    fun getSecretFileListForCategory(@HeaderMap headers: Map<String, String>,
                          @Query(value = "mod") mod: String?,
                          @Query(value = "category_id") category_id : Long?,
                          @Query(value = "page") page: Long ,
                          @Query(value = "per_page") per_page: Long,
                          @Query(value = "board_type") board_type:String = "secret_archive"
    ): Observable<BoardsResponse>

    /**
     * The Kotlin parameter named category_id is sent as the channel query.
     */
    @GET("/api/gdny/v1/boards/secret_archive")
    fun getSecretFileListForChannel(@HeaderMap headers: Map<String, String>,
                             @Query(value = "channel") category_id : Long?,
                             @Query(value = "page") page: Long ,
                             @Query(value = "per_page") per_page: Long
    ): Observable<BoardsResponse>

    /**
     * Paged secret_archive list for a user.
     */
    @GET("/api/gdny/v1/users/{user_id}/secret_archive")
    fun getSecretFileListForUser(@HeaderMap headers: Map<String, String>,
                              @Path(value = "user_id") user_id: Long?,
                              @Query(value = "page") page: Long ,
                              @Query(value = "per_page") per_page: Long
    ): Observable<BoardsResponse>


    /**
     * Latitude and longitude are sent as Strings, so the caller chooses their text format.
     */
    @GET("/api/gdny/v1/address/current_place")
    fun getAddress(@HeaderMap headers: Map<String, String>,
                   @Query("latitude") latitude : String,
                   @Query("longitude") longitude : String
    ) : Observable<AddressResponse>

    /**
     * Takes only headers.
     */
    @GET("api/gdny/v1/users/key_info")
    fun awsKeyInfo(@HeaderMap headers: Map<String, String>
    ): Observable<AwsKeyInfoResponse>


    /**
     * The Kotlin parameter group_id fills the {user_id} placeholder. The bodiless POST returns the
     * intro model.
     */
    @POST("/api/gdny/v1/users/{user_id}/chat")
    fun directChat(@HeaderMap headers: Map<String, String>,
               @Path("user_id") group_id: Long
    ): Observable<ChannelsIntroResponse>

    /**
     * Nullable user id in the path. Paging defaults to 1 and 5.
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_anonymous_boards")
    fun getBookMarkAnonymousBoards(@HeaderMap headers: Map<String, String>,
                                   @Path(value = "user_id") user_id: Long?,
                                   @Query(value = "page") page: Long? = 1,
                                   @Query(value = "per_page") per_page: Long? = 5
    ): Observable<AnonymousBoardsResponse>

    /**
     * All values are required, including board_type. bookmarksBoards builds the same route without
     * the leading slash.
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_boards")
    fun getBookmarkedBoards(@HeaderMap headers: Map<String, String>,
                                   @Path(value = "user_id") user_id: Long,
                                   @Query(value = "page") page: Long,
                                   @Query(value = "per_page") per_page: Long,
                                    @Query(value = "board_type") board_type: String
    ): Observable<BoardsResponse>

    /**
     * Reply parsed into TotalCount.
     */
    @GET("api/gdny/v1/users/{id}/total_bookmarks_count")
    fun getCabinetTotalCount(@HeaderMap headers: Map<String, String>,
                          @Path(value = "id") user_id: Long
    ): Observable<TotalCount>


    /**
     * group_type is required and includes defaults to specialists. usersBookmarkedChannels is the
     * no-slash form of this route.
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_channels")
    fun getBookmarkedChannelsByUserId(@HeaderMap headers: Map<String, String>,
                                      @Path(value = "user_id") user_id: Long,
                                      @Query(value = "page") page: Long,
                                      @Query(value = "per_page") per_page: Long,
                                      @Query(value = "group_type") group_type: String,
                                      @Query(value = "includes") includes: String = "specialists"
    ): Observable<ChannelsResponse>

    /**
     * Same route as getJoinedSecretFileList, with a non-null id.
     */
    @GET("/api/gdny/v1/users/{user_id}/joined_secret_archives")
    fun getBoughtSecretFiles(@HeaderMap headers: Map<String, String>,
                                  @Path(value = "user_id") user_id: Long,
                             @Query(value = "page") page: Long,
                             @Query(value = "per_page") per_page: Long
    ): Observable<BoardsResponse>


    /**
     * channel_premium is dropped when null. page defaults to 0 here.
     */
    @GET("api/gdny/v1/channel_archives")
    fun channelArchivesTotalSearch(@HeaderMap headers: Map<String, String>,
                            @Query(value = "category_id") category_id: Long?,
                            @Query(value = "keyword") keyword: String,
                            @Query(value = "archive_type") archive_type: String  ,
                            @Query(value = "channel_premium") channel_premium: Int?,
                            @Query(value = "order") order: String,
                            @Query("page") page: Long? = 0 ,
                            @Query("per_page") per_page: Long? = 5
    ): Observable<ChannelsArchivesResponse>

    /**
     * Deletes a channel by id.
     */
    @DELETE("api/gdny/v1/channels/{channel_idx}")
    fun channelDelete(@HeaderMap headers: Map<String, String>,
                      @Path("channel_idx") channelIdx: Long): Observable<Response>

    /**
     * Both target and search_text are required.
     */
    @GET("/api/gdny/v1/search_engine")
    fun searchAllData(@HeaderMap headers: Map<String, String>,
                         @Query(value = "target") target : String,
                         @Query(value = "search_text") search_text : String
    ): Observable<TotalSearchResult>

    /**
     * The String room id is percent-encoded into the path.
     */
    @GET("api/gdny/v1/channels/{chat_room_id}/chat_home_by_room_id")
    fun channelsChatByRoomId(@HeaderMap headers: Map<String, String>,
                            @Path(value = "chat_room_id") chatId: String
    ): Observable<ChannelsChatResponse>

    /**
     * category_id and search_text are both required.
     */
    @GET("api/gdny/v1/search_similar_question")
    fun searchSimilarQuestions(@HeaderMap headers: Map<String, String>,
                        @Query(value = "category_id") category_id: Long,
                        @Query(value = "search_text") search_text: String
    ): Observable<BoardsResponse>

    /**
     * Bodiless POST with the invite code in the query, so an empty body is sent.
     */
    @POST("/api/gdny/v1/users/{user_id}/register_invite_code")
    fun registerInviteCode(@HeaderMap headers: Map<String, String>,
                            @Path(value = "user_id") user_id: Long,
                            @Query(value = "invite_code") invite_code: String
    ): Observable<Response>

    /**
     * Posts a MentionToSpecialistRequest.
     */
    @POST("/api/gdny/v1/notification/send_mention_to_specialists")
    fun sendMentionToSpecialist(@HeaderMap headers: Map<String, String>, @Body body : MentionToSpecialistRequest): Observable<Response>

    /**
     * nickname is dropped when null. A null channel_id fails URL building.
     */
    @GET("/api/gdny/v1/channels/{channel_id}/members")
    fun searchGroupMembersInChannel(@HeaderMap headers: Map<String, String>, @Path(value = "channel_id") channel_id : Long? , @Query(value = "nickname") nickname: String?,
                         @Query(value = "page") page: Long? = 1,
                         @Query(value = "per_page") per_page: Long? = 5
    ): Observable<SearchUsersResponse>

    /**
     * settlement_info uses POST to add, PUT to update and GET to read on one path.
     */
    @POST("api/gdny/v1/users/settlement_info")
    fun addSettlement(@HeaderMap headers: Map<String, String>,
                        @Body body: SettlementInfoRequest
    ): Observable<Response>

    /**
     * Updates settlement info with the same request body type.
     */
    @PUT("api/gdny/v1/users/settlement_info")
    fun updateSettlement(@HeaderMap headers: Map<String, String>,
                      @Body body: SettlementInfoRequest
    ): Observable<Response>

    /**
     * Reads settlement info.
     */
    @GET("api/gdny/v1/users/settlement_info")
    fun fetchSettlement(@HeaderMap headers: Map<String, String>
    ): Observable<SettlementInfoResponse>

    /**
     * Takes only headers.
     */
    @GET("api/gdny/v1/members/bank_list")
    fun fetchBanks(@HeaderMap headers: Map<String, String>
    ): Observable<BankListResponse>

    /**
     * Takes only headers.
     */
    @GET("api/gdny/v1/settlements")
    fun fetchSettlements(@HeaderMap headers: Map<String, String>
    ): Observable<SettlementsResponse>

    /**
     * The path segment is category_speciallist, as written. All parameters are required.
     */
    @GET("api/gdny/v1/users/category_speciallist")
    fun getSpeciallistUser(@HeaderMap headers: Map<String, String>,
                                  @Query("category_id") category_id: Long,
                                  @Query("page") page: Long,
                                  @Query("per_page") per_page: Long
    ): Observable<HomePopularUserListResponse>

    /**
     * user_id is dropped when null.
     */
    @GET("api/gdny/v1/user_authentications/authentication_by_user")
    fun getAuthentications(@HeaderMap headers: Map<String, String>,
                             @Query("user_id") user_id: Long?
    ): Observable<AuthenticationResponse>

    /**
     * Posts a DeviceTokenRequest.
     */
    @POST("api/gdny/v1/users/device_token")
    fun usersDeviceToken(@HeaderMap headers: Map<String, String>,
                         @Body body: DeviceTokenRequest
    ): Observable<Response>

    /**
     * Takes only headers.
     */
    @GET("api/gdny/v1/notification/new_counts")
    fun notificationCount(@HeaderMap headers: Map<String, String>
    ): Observable<NotificationCountResponse>

    /**
     * mod is required. Paging defaults to 1 and 5.
     */
    @GET("api/gdny/v1/boards")
    fun getFeedForMe(@HeaderMap headers: Map<String, String>,
                                   @Query("mod") mod: String,
                                   @Query("page") page: Long? = 1 ,
                                   @Query("per_page") per_page: Long? = 5
    ): Observable<HomeFeedNewResponse>

    /**
     * Posts a UserNickNameRequest to exists_nickname.
     */
    @POST("api/gdny/v1/users/exists_nickname")
    fun userNickName(@HeaderMap headers: Map<String, String>,
                     @Body body: UserNickNameRequest
    ): Observable<UserNickNameResponse>

    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
}
