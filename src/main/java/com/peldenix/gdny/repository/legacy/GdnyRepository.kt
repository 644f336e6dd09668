/*
 * Implements the Repository interface as a thin layer over two services. Nearly every method
 * builds an account header map through makeHeaders, forwards its arguments (sometimes with
 * constant query values) to one ApiService call, and returns that call's RxJava Observable. Write
 * paths that carry files or attachments first send them through AwsS3ApiService. Only then, inside
 * concatMap, do they issue the server request, with the uploaded results written into the request
 * body. makeAwsS3ApiService fetches storage key info and, as a side effect, hands it to the shared
 * awsS3ApiService instance that the upload methods use. Because makeHeaders runs when a method is
 * called rather than when its Observable is subscribed, each request carries the headers present
 * at build time, except requests built lazily inside concatMap.
 */
package com.peldenix.gdny.repository.legacy

import app.config.ServerConfig
import chat.rocket.common.model.Message
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.VideoAttachment

import com.peldenix.gdny.chat.message.data.MessageMedias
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
import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.channel.model.StudyMissionRequest
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Gradient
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
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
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
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.legacy.model.UserProfileMateEditRequest
import com.peldenix.gdny.repository.legacy.model.UserProfileRequest
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.legacy.model.UsersAuthorizesRequest
import com.peldenix.gdny.repository.legacy.model.VisitMediaResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.repository.profile.model.MyLibraryResponse
import com.peldenix.gdny.repository.profile.model.QnaCountResponse
import com.peldenix.gdny.util.Account
import com.peldenix.gdny.util.extensions.isFile

import gradient.color.BackgroundGradientColor

import io.reactivex.Observable

import okhttp3.ResponseBody

import java.io.File

import retrofit2.http.Body

/**
 * Holds no mutable fields of its own. apiService serves the REST calls, awsS3ApiService handles
 * the file and attachment uploads, and getGdnyAccountInteractor supplies the stored account used
 * for headers and for the upload service's account id.
 */
class GdnyRepository(private val apiService: ApiService,
                     private val awsS3ApiService: AwsS3ApiService,
                     private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : Repository {

    /**
     * Reads the endpoint straight from the upload service. The result may be null and no default
     * is supplied here, so callers must handle the null case.
     */
    override fun getAwsS3Endpoint(): String? {
        return awsS3ApiService.getEndPoint()
    }

    /**
     * Returns the key-info response to the subscriber unchanged. For each emitted item it also
     * passes those keys and the current chat-server account id to the upload service. Nothing is
     * configured until the returned Observable is subscribed.
     */
    override fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse> {
        // doOnNext runs before the key info is handed downstream. A subscriber that uploads as
        // soon as it receives the item therefore runs after the upload service is created with
        // these keys.
        return apiService.awsKeyInfo(makeHeaders()).doOnNext({
            // AwsS3 업로드 API Service 생성
            val account = getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST) ?: null
            // The account is looked up by the chat server host at emission time, not when this
            // method is called. With no account stored for that host, an empty string is passed on
            // as the account id instead of failing.
            val accountId = account?.let {
                it.id
            } ?: ""
            awsS3ApiService.create(it, accountId)
        })
    }

    /**
     * Called once per repository method, at the moment that method runs. An Observable that is
     * kept and subscribed later still sends the headers of the account stored when it was built.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    /**
     * Takes only headers. The server's LiveChannelsResponse is passed through; no counting happens
     * in this class.
     */
    override fun getLiveChannelsCount():Observable<LiveChannelsResponse> {
        return apiService.liveChannelsExistence(makeHeaders())
    }

    /**
     * userId is required while interestId may be null. Both are forwarded as given, so the server
     * decides what a null interest means.
     */
    override fun getHomeFeedByInterestId(userId: Long, interestId: Long?): Observable<HomeFeedResponse> {
        return apiService.getHomeFeedByInterestId(makeHeaders(), userId, interestId)
    }

    /**
     * userId may be null and is forwarded unchanged to the pick-type endpoint.
     */
    override fun getHomePickTypes(userId: Long?) : Observable<PickTypesResponse> {
        return apiService.getHomePickTypes(makeHeaders(), userId)
    }

    /**
     * This method and the five pick methods after it share one shape. The same nullable userId and
     * a pickType string go to a different endpoint each, and each returns its own response type.
     */
    override fun getHomePickLecture(userId: Long?, pickType: String) : Observable<PickLectureResponse> {
        return apiService.getHomePickLecture(makeHeaders(), userId, pickType)
    }

    override fun getHomePickBoard(userId: Long?, pickType: String) : Observable<PickBoardResponse> {
        return apiService.getHomePickBoard(makeHeaders(), userId, pickType)
    }

    override fun getHomePickMedium(userId: Long?, pickType: String) : Observable<PickMediumResponse> {
        return apiService.getHomePickMedium(makeHeaders(), userId, pickType)
    }

    override fun getHomePickLearn(userId: Long?, pickType: String) : Observable<PickLearnResponse> {
        return apiService.getHomePickLearn(makeHeaders(), userId, pickType)
    }

    override fun getHomePickUser(userId: Long?, pickType: String) : Observable<PickUserResponse> {
        return apiService.getHomePickUser(makeHeaders(), userId, pickType)
    }

    override fun getHomePickChannel(userId: Long?, pickType: String) : Observable<PickChannelResponse> {
        return apiService.getHomePickChannel(makeHeaders(), userId, pickType)
    }

    /**
     * Paging is page plus size. codeId may be null, and screenName is sent as a plain string; all
     * are passed through in order.
     */
    override fun getHomeFeeds(screenName: String, codeId: Long?, page: Long, size: Long): Observable<HomeFeedsResponse> {
        return apiService.getHomeFeeds(makeHeaders(), screenName, codeId, page, size)
    }

    /**
     * Maps onto the ApiService method getHomeTitle; only the repository-side name differs.
     */
    override fun getFullTitle() : Observable<FullTitleResponse> {
        return apiService.getHomeTitle(makeHeaders())
    }

    override fun getTotalContentsCount() : Observable<TotalContentsCountResponse> {
        return apiService.getTotalContentsCount(makeHeaders())
    }

    /**
     * Takes the same arguments as getHomeFeeds but sends them to the user's own feed endpoint,
     * with codeId placed before screenName in the call.
     */
    override fun getMyHomeFeeds(codeId: Long?, screenName: String, page: Long, size: Long) : Observable<HomeFeedsResponse> {
        return apiService.getMyHomeFeeds(makeHeaders(),codeId,screenName,page,size)
    }

    /**
     * 홈화면 광고 배너 리스트 가져오기
     * */
    override fun requestGetBannerList(linkId: Long?): Observable<HomeBannerListResponse> {
        // This overload sends null for linkType, so linkId is the only banner filter. The overload
        // below sends both values.
        return apiService.requestGetBannerList(makeHeaders(),linkId,null)
    }

    /**
     * 홈화면 광고 배너 리스트 가져오기
     * */
    override fun requestGetBannerList(linkId: Long?, linkType: String): Observable<HomeBannerListResponse> {
        // linkType is non-null here and is always sent together with linkId, which may still be
        // null.
        return apiService.requestGetBannerList(makeHeaders(),linkId,linkType)
    }

    /**
     * 홈화면 검색 리스트 가져오기
     * */
    override fun requestGetTotalSearchMediaList(codeId: Long?, interestCodes: String, masterCategories: String, interestId: Long?, keyword: String, page: Long, size: Long): Observable<HomeMediaListResponse> {
        // Every search filter is forwarded in order. interestCodes and masterCategories are single
        // strings, so several codes travel as one value whose format the caller decides.
        return apiService.requestGetTotalSearchMediaList(makeHeaders(),codeId,interestCodes,masterCategories,interestId,keyword,page,size)
    }

    /**
     * codeId is non-nullable here; page and size are forwarded for server-side paging.
     */
    override fun getFeedByHome(codeId: Long, page: Long, size: Long) : Observable<HomeFeedNewResponse> {
        return apiService.getFeedByHome(makeHeaders(),codeId,page,size)
    }

    /**
     * booleanMe and contentType are strings, not booleans, and are forwarded exactly as the caller
     * formats them.
     */
    override fun getFeedByHomeNow(codeId: Long, booleanMe: String, contentType: String, page: Long, size: Long): Observable<HomeFeedNewResponse> {
        return apiService.getFeedByHomeNow(makeHeaders(),codeId,booleanMe,contentType,page,size)
    }

    override fun getFeedByHomeQna(codeId: Long?, page: Long, size: Long, interest_codes: String, master_categories: String, booleanMe: String): Observable<HomeFeedNewResponse> {
        // Delegates with a null filter, so calling this overload equals calling the next one with
        // filter set to null.
        return apiService.getFeedByHomeQna(makeHeaders(),codeId,page,size,interest_codes,master_categories,booleanMe,null)
    }

    override fun getFeedByHomeQna(codeId: Long?, page: Long, size: Long, interest_codes: String, master_categories: String, booleanMe: String,filter:String?): Observable<HomeFeedNewResponse> {
        // The nullable filter reaches the server unchanged. All other arguments follow the same
        // order as in the overload above.
        return apiService.getFeedByHomeQna(makeHeaders(),codeId,page,size,interest_codes,master_categories,booleanMe,filter)
    }

    override fun getFeedByHomeCommunity(codeId: Long, page: Long?, size: Long?, interest_codes: String, master_categories: String, booleanMe: String?): Observable<HomeFeedNewResponse> {
        // page, size and booleanMe are all nullable here and forwarded as given, while codeId must
        // be present.
        return apiService.getFeedByHomeCommunity(makeHeaders(),codeId,page,size,interest_codes,master_categories,booleanMe)
    }

    override fun getFeedRecentAnswerUser(codeId: Long): Observable<HomePopularUserListResponse> {
        // The request always asks for page 1 with size 10, so this method offers no way to page
        // beyond those entries.
        return apiService.getFeedRecentAnswerUser(makeHeaders(),codeId,1,10)
    }

    override fun getMarketPlaceContentsCount(keyword: Long?): Observable<MarketPlaceHomeContentsCountResponse> {
        // keyword is a nullable Long and is forwarded as is.
        return apiService.getMarketPlaceHomeContentsCount(makeHeaders(),keyword)
    }

    override fun getMarketPlaceList(keyword: Long?, interest_codes: String?, prices: String?): Observable<MarketPlaceResponse> {
        // All three filters are nullable and passed through; prices is one string.
        return apiService.getMarketPlaceList(makeHeaders(),keyword,interest_codes,prices)
    }

    override fun getFeedForMe(id: Long,page:Long,mod:String) : Observable<HomeFeedNewResponse> {
        // ApiService takes mod before id, so the arguments are reordered here. Because mod is a
        // String and id a Long, a swapped order would not compile.
        return apiService.getFeedForMe(makeHeaders(),mod,id,page)
    }

    override fun getFeedForUserPost(id: Long, page: Long,size: Long): Observable<HomeFeedNewResponse> {
        // Pages through posts for the given id, using the same page and size pattern as
        // getFeedForUser.
        return apiService.getFeedForUserPost(makeHeaders(),id,page,size)
    }

    override fun getFeedForUser(id: Long, page: Long,size: Long): Observable<HomeFeedNewResponse> {
        return apiService.getFeedForUser(makeHeaders(), id,page,size)
    }

    override fun getFeedPopular(id : Long, page: Long, size: Long) : Observable<HomeFeedNewResponse> {
        // id, page and size are forwarded in that order to the popular-feed endpoint.
        return apiService.getFeedPopular(makeHeaders(),id,page,size)
    }

    override fun pickAnswer(id: Long): Observable<BoardResponse> {
        // Both pickAnswer and deleteAnswer take only the answer's id. Both return a BoardResponse
        // rather than a bare Response.
        return apiService.pickAnswer(makeHeaders(),id)
    }

    override fun deleteAnswer(id: Long): Observable<BoardResponse> {
        return apiService.deleteAnswer(makeHeaders(),id)
    }

    override fun getFeedPickClassMan(codeId: Long, page: Long?, size: Long?, user_id: String, category: String): Observable<HomeFeedNewResponse> {
        // user_id and category are strings while codeId is a Long; page and size may be null.
        return apiService.getFeedPickClassMan(makeHeaders(),codeId,page,size,user_id,category)
    }

    override fun getFeedPopularUser(codeId: Long): Observable<HomePopularUserListResponse> {
        return apiService.getFeedPopularUser(makeHeaders(),codeId)
    }

    override fun getFeedSearch(keyword: String, code_id: Long?, interest_codes: String, master_categories: String, page: Int?, my_interests_type: String?, page_number: Long, page_size: Long): Observable<HomeFeedNewResponse> {
        // The request carries two paging styles: page is a nullable Int, while page_number and
        // page_size are Longs. All of them are forwarded as given.
        return apiService.getFeedSearch(makeHeaders(),keyword,code_id,interest_codes,master_categories,page,my_interests_type,page_number,page_size)
    }

    override fun getFeedLikeUsers(id: Long, page: Long, size: Long) : Observable<BoardLikeUserResponse> {
        // Returns a paged list of users who liked the item with this id.
        return apiService.getFeedLikeUsers(makeHeaders(),id,page,size)
    }

    override fun saveMedia(mediaFileUploadRequest: MediaFileUploadRequest, attachments: List<Attachment>): Observable<MediaFileUploadResponse>  {
        // Uploads the attachments first. Only when that upload emits does concatMap write the
        // resulting video and thumbnail URLs into the caller's request object and post it, so the
        // caller's request is changed in place.
        return awsS3ApiService.uploadAttachments(attachments).concatMap {
            // The first uploaded attachment must be a VideoAttachment with a non-null thumbUrl.
            // Otherwise the cast or the non-null assertion throws inside concatMap, and the
            // subscriber gets onError instead of a post.
            val videoAttachment = it[0] as VideoAttachment
            mediaFileUploadRequest.media.media_url = videoAttachment.url
            mediaFileUploadRequest.media.thumbnail_url = videoAttachment.thumbUrl!!
            // makeHeaders runs here, after the upload, so the headers reflect the account at that
            // moment rather than when saveMedia was called.
            apiService.requestPostMediaUpload(makeHeaders(), mediaFileUploadRequest)
        }
    }

    override fun modifyMedia(mediaFileUploadRequest: MediaFileUploadRequest, attachments: List<Attachment>,mediaId:Long): Observable<MediaFileUploadResponse> {
        // Follows the same flow as saveMedia, but the filled-in request is sent as an update for
        // mediaId instead of a new upload.
        return awsS3ApiService.uploadAttachments(attachments).concatMap {
            // Same precondition as saveMedia: element zero of the upload result is cast to
            // VideoAttachment and its thumbUrl is asserted non-null.
            val videoAttachment = it[0] as VideoAttachment
            mediaFileUploadRequest.media.media_url = videoAttachment.url
            mediaFileUploadRequest.media.thumbnail_url = videoAttachment.thumbUrl!!
            apiService.requestPutMediaUpload(makeHeaders(), mediaId,mediaFileUploadRequest)
        }
    }

    override fun broadcastLive(mediaRequest: MediaRequest): Observable<MediaResponse> {
        // Forwards to the ApiService method spelled broadcaastLive; the request object is sent
        // unchanged.
        return apiService.broadcaastLive(makeHeaders(),mediaRequest)
    }

    override fun createCamStudyLive(mediaRequest: MediaRequest): Observable<MediaResponse> {
        // Uses the same MediaRequest type as broadcastLive but a separate cam-study endpoint.
        return apiService.createCamStudyLive(makeHeaders(),mediaRequest)
    }

    override fun publishLive(id: Long): Observable<MediaResponse>  {
        // Takes only the media id and returns the server's MediaResponse. stopLive below returns
        // only a generic Response.
        return apiService.publishLive(makeHeaders(),id)
    }

    override fun stopLive(id: Long): Observable<Response> {
        return apiService.stopLive(makeHeaders(), id)
    }

    override fun playMedia(id: Long): Observable<MediaResponse> {
        // playMedia and refreshLiveMedia both return a MediaResponse for an id, but they go to
        // different ApiService methods.
        return apiService.playMedia(makeHeaders(), id)
    }

    override fun fetchLiveChannelState(id: Long): Observable<MediaLiveStateResponse> {
        // Polls the live state for a media id and returns MediaLiveStateResponse as the server
        // sends it.
        return apiService.fetchLiveChannelState(makeHeaders(),id)
    }

    override fun getMyLibraryCount(): Observable<MyLibraryResponse> {
        return apiService.getMyLibraryCount(makeHeaders())
    }

    override fun requestPostFileUpload(mediaFileUploadRequest: MediaFileUploadRequest) : Observable<MediaFileUploadResponse>  {
        // Posts the request with no upload step. saveMedia is the path that uploads attachments
        // and fills in their URLs first.
        return apiService.requestPostMediaUpload(makeHeaders(),mediaFileUploadRequest)
    }

    override fun requestPutFileUpload(mediaFileUploadRequest: MediaFileUploadRequest,id: Long) : Observable<MediaFileUploadResponse>  {
        // In the ApiService call the id comes before the request, the reverse of this method's
        // parameter order.
        return apiService.requestPutMediaUpload(makeHeaders(),id,mediaFileUploadRequest)
    }

    override fun getResumes(userId: Long): Observable<ResumesResponse> {
        return apiService.getResumes(makeHeaders(),userId)
    }

    override fun requestGetMadeLiveMedia(liveId: Long, page: Long, size: Long, order: String): Observable<MadeLiveListResponse> {
        // order is a free-form string forwarded with page and size; liveId is sent first.
        return apiService.requestGetMadeLiveMedia(makeHeaders(),liveId,page, size, order)
    }

    override fun requestGetPlayListCabinet(id: Long, page: Long, size: Long): Observable<MadeLiveListResponse> {
        // Lists the cabinet play list for the id, paged by page and size.
        return apiService.requestGetPlayListCabinet(makeHeaders(),id,page,size)
    }

    override fun requestGetMadeVodMedia(channelId: Long,page:Long,size: Long,order:String): Observable<MadeLiveListResponse> {
        // Has the same argument shape as requestGetMadeLiveMedia but targets the VOD endpoint with
        // a channel id.
        return apiService.requestGetMadeVodMedia(makeHeaders(),channelId,page, size,order)
    }

    override fun requestGetAnswerList(id:Long,page:Long,size:Long): Observable<QnAListResponse> {
        // Answers and questions for an id come from two endpoints that share the QnAListResponse
        // type and the same paging arguments.
        return apiService.requestGetAnswerList(makeHeaders(),id,page, size)
    }

    override fun requestGetQuestionList(id:Long,page:Long,size:Long): Observable<QnAListResponse> {
        return apiService.requestGetQuestionList(makeHeaders(),id,page, size)
    }

    override fun requestGetCommentList(id:Long): Observable<CommentListResponse> {
        // Takes only the id, with no paging.
        return apiService.requestGetCommentList(makeHeaders(),id)
    }

    override fun requestDeleteVisitMedia(listened_media_id: Long): Observable<Response> {
        // Removes a viewing-history entry by its listened_media_id. requestDeleteMedia below
        // deletes by media_id through a separate endpoint.
        return apiService.requestDeleteVisitMedia(makeHeaders(),listened_media_id)
    }

    override fun requestDeleteMedia(media_id: Long): Observable<Response> {
        return apiService.requestDeleteMedia(makeHeaders(),media_id)
    }

    override fun requestGetMediaList(liveId:Long,size:Long): Observable<HomeMediaListResponse> {
        // No page argument is sent here, only liveId and size.
        return apiService.requestGetMediaList(makeHeaders(),liveId, size)
    }

    override fun requestGetPopularUserList(liveId:Long,page:Long,size:Long): Observable<HomePopularUserListResponse> {
        return apiService.requestGetPopularUserList(makeHeaders(),liveId, page,size)
    }

    override fun getChannelIntroById(channelId: Long): Observable<ChannelsIntroResponse> {
        // Channel intro, direct chat and join-code reset all return ChannelsIntroResponse, so
        // callers can reuse one handler for their results.
        return apiService.channelsIntroById(makeHeaders(), channelId)
    }

    override fun getDirectChat(userId: Long): Observable<ChannelsIntroResponse> {
        return apiService.directChat(makeHeaders(), userId)
    }

    override fun resetJoinCode(channelId: Long): Observable<ChannelsIntroResponse>  {
        // Calls channelsJoinCode with only the channel id and returns the server's
        // ChannelsIntroResponse.
        return apiService.channelsJoinCode(makeHeaders(), channelId)
    }

    override fun getUsersByChannelId(channelId: Long, page: Long?, size: Long?): Observable<ChannelsUsersResponse> {
        // page and size may be null and are forwarded unchanged.
        return apiService.channelsUsers(makeHeaders(), channelId, page, size)
    }

    override fun kickFromChannel(channelId: Long, userId: Long): Observable<Response> {
        // The user id travels in a ChannelsKickRequest body, while the channel id is a separate
        // argument. The by-chat-id variant below wraps a chat user id string instead.
        return apiService.channelsKick(makeHeaders(), channelId, ChannelsKickRequest(userId))
    }

    override fun kickFromChannelByChatId(channelId: Long, chatUserId: String): Observable<Response> {
        return apiService.channelsKickByChatId(makeHeaders(), channelId, ChannelsKickByChatIdRequest(chatUserId))
    }

    override fun addManager(channelId: Long, userId: Long): Observable<Response> {
        // Granting manager rights is a role change through usersAuthorizes with the role
        // channel_manager. removeManager uses the same call with the role user, so both directions
        // share one endpoint.
        return apiService.usersAuthorizes(makeHeaders(), userId, UsersAuthorizesRequest(channelId, "channel_manager"))
    }

    override fun addManagerByChatId(channelId: Long, chatUserId: String): Observable<Response> {
        // Makes the same role change keyed by chat user id, using the same role strings as the
        // id-based variants.
        return apiService.usersAuthorizesByChatId(makeHeaders(), chatUserId, UsersAuthorizesRequest(channelId, "channel_manager"))
    }

    override fun removeManager(channelId: Long, userId: Long): Observable<Response> {
        // Removing a manager sets the role back to user rather than deleting an authorization.
        return apiService.usersAuthorizes(makeHeaders(), userId, UsersAuthorizesRequest(channelId, "user"))
    }

    override fun removeManagerByChatId(channelId: Long, chatUserId: String): Observable<Response> {
        return apiService.usersAuthorizesByChatId(makeHeaders(), chatUserId, UsersAuthorizesRequest(channelId, "user"))
    }

    override fun getMyChannels(page: Long, size: Long): Observable<ChannelsResponse> {
        // Asks for chat_message, specialists and subscription as includes. The null is sent in the
        // slot where getMyChannel passes a room id.
        return apiService.myChannels(makeHeaders(), null, page, size, "chat_message,specialists,subscription")
    }

    override fun getMyChannelsWithDirectChat(page: Long, size: Long): Observable<ChannelsResponse> {
        // Matches getMyChannels but adds direct_chat as an extra include.
        return apiService.myChannels(makeHeaders(), null, page, size, "direct_chat,chat_message,specialists,subscription")
    }

    override fun getMyChannel(rid: String, page: Long,size: Long): Observable<ChannelsResponse>  {
        // Passes the room id with no include list, using the shorter myChannels overload.
        return apiService.myChannels(makeHeaders(), rid, page, size)
    }

    override fun getMyChannelsOrderedByCreatedTime(id: Long, page: Long, size: Long): Observable<ChannelsResponse>  {
        // Takes a user id as well as paging, unlike getMyChannels.
        return apiService.myChannelsOrderedByCreatedTime(makeHeaders(),id,page,size)
    }

    override fun getSelectedMasterCategory(page: Long, size: Long): Observable<SelectedMasterCategoryResponse> {
        // Forwards the paging values to getSelectedCategory.
        return apiService.getSelectedCategory(makeHeaders(),page,size)
    }

    override fun getMasterCategories(): Observable<MasterCategoriesResponse> {
        return apiService.getMasterCategories(makeHeaders())
    }

    override fun getMasterCategory(resumeId: Long?): Observable<MasterCategoryResponse> {
        // resumeId may be null and is forwarded as is.
        return apiService.getMasterCategory(makeHeaders(),resumeId)
    }

    override fun saveMasterCategory(saveSubjectRequest: SaveSubjectRequest): Observable<MasterCategoryResponse> {
        return apiService.saveMasterCategory(makeHeaders(),saveSubjectRequest)
    }

    override fun requestMate(user_id: Long): Observable<Response> {
        return apiService.requestMate(makeHeaders(),user_id)
    }

    /**
     * Returns UserProfileResponse from the usersProfile overload that accepts a mate edit request.
     */
    override fun setMateUsersProfile(@Body userProfileMateEditRequest: UserProfileMateEditRequest): Observable<UserProfileResponse> {
        return apiService.usersProfile(makeHeaders(),userProfileMateEditRequest)
    }

    override fun registerInviteCode(user_id: Long, inviteCode: String): Observable<Response> {
        // Sends the invite code string together with the user id.
        return apiService.registerInviteCode(makeHeaders(),user_id,inviteCode)
    }

    override fun requestInvateCode(): Observable<InavateCodeResponse> {
        return apiService.requestInvateCode(makeHeaders())
    }

    override fun rejectMate(user_id: Long): Observable<Response> {
        return apiService.rejectMate(makeHeaders(),user_id)
    }

    override fun requestConnection(actorType: String, actor_id: Long, connectType: String, target_id: Long): Observable<Response> {
        // Packs the actor type and id, the connect type and the target id into one
        // ConnectionRequest body, in that order.
        return apiService.connections(makeHeaders(), ConnectionRequest(actorType, actor_id, connectType, target_id))
    }

    override fun acceptMate(user_id: Long,connection_id: Long?): Observable<Response> {
        // connection_id may be null and is forwarded with the user id.
        return apiService.acceptMate(makeHeaders(),user_id,connection_id)
    }

    override fun getMateProfile(user_id: Long): Observable<MateUserProfileResponse> {
        return apiService.getMateProfile(makeHeaders(),user_id)
    }

    override fun getChannelsByUserId(id: Long?, page: Long, size: Long): Observable<ChannelsResponse>  {
        // A null id is forwarded unchanged together with the paging values.
        return apiService.getChannelsByUserId(makeHeaders(), id, page, size)
    }

    override fun getBookmarkedChannels(id: Long, page: Long, size: Long?): Observable<ChannelsResponse>  {
        // This overload calls usersBookmarkedChannels with a nullable size. The next one adds
        // groupType and calls a different endpoint with required paging.
        return apiService.usersBookmarkedChannels(makeHeaders(), id, page, size)
    }

    override fun getBookmarkedChannels(id: Long, groupType: String, page: Long, size: Long): Observable<ChannelsResponse>  {
        return apiService.getBookmarkedChannelsByUserId(makeHeaders(), id, page, size, groupType)
    }

    override fun getJoinedChannelsByUserId(id: Long, page: Long, size: Long?): Observable<ChannelsResponse>  {
        // Joined and made channels each have two variants. This id variant takes a nullable size;
        // the groupType variants below call separate ApiService methods with required size.
        return apiService.usersJoinedChannels(makeHeaders(), id, page, size)
    }

    override fun getMadeChannelsByUserId(id: Long, page: Long, size: Long?): Observable<ChannelsResponse>  {
        return apiService.usersMadeChannels(makeHeaders(), id, page, size)
    }

    override fun getJoinedChannels(id: Long, groupType: String, page: Long, size: Long): Observable<ChannelsResponse>  {
        return apiService.getJoinedChannelsByUserId(makeHeaders(), id ,page, size, groupType)
    }

    override fun getMadeChannels(id: Long, groupType: String, page: Long, size: Long): Observable<ChannelsResponse>  {
        return apiService.getMadeChannelsByUserId(makeHeaders(), id, page, size, groupType)
    }

    override fun getJoinedManagedChannelsByUserId(id: Long?, page: Long, size: Long): Observable<ChannelsResponse>  {
        // The managed-channel queries accept a null user id and forward it unchanged.
        return apiService.getJoinedManagedChannelsByUserId(makeHeaders(), id, page, size)
    }

    override fun getMadeManagedChannelsByUserId(id: Long?, page: Long, size: Long): Observable<ChannelsResponse>  {
        return apiService.getMadeManagedChannelsByUserId(makeHeaders(), id, page, size)
    }

    override fun getChannel(id: Long) : Observable<StudyGroupCreateResponse>{
        // Fetches one channel and returns it in the same StudyGroupCreateResponse type that
        // createChannel and modifyChannel return.
        return apiService.getChannel(makeHeaders(), id)
    }

    override fun getUserInfo(userId: Long?): Observable<UserProfileResponse>  {
        // userId may be null and is forwarded as is.
        return apiService.getUserInfo(makeHeaders(), userId)
    }

    override fun getAnnouncements(osVersion: String, appVersion: String): Observable<AnnouncementsResponse>  {
        // Forwards the OS and app version strings along with the headers.
        return apiService.announcements(makeHeaders(), osVersion, appVersion)
    }

    override fun getChannelChatByRoomId(roomId: String) : Observable<ChannelsChatResponse> {
        // Looks up channel chat data by the chat room id string rather than a numeric channel id.
        return apiService.channelsChatByRoomId(makeHeaders(), roomId)
    }

    override fun getReviews(id: Long, page: Long, size: Long): Observable<ReviewsResponse> {
        // Returns the paged reviews for the given id.
        return apiService.reviews(makeHeaders(), id, page, size)
    }

    override fun addReview(channelId: Long, userId: Long, body: String): Observable<Response>  {
        // The ReviewRequest carries the user id and body, while the channel id goes as its own
        // argument.
        return apiService.review(makeHeaders(), channelId, ReviewRequest(userId, body))
    }

    override fun updateReview(channelId: Long, reviewId: Long, body: String): Observable<Response> {
        // Builds the same ReviewRequest type, but with the review id in the slot that addReview
        // fills with a user id.
        return apiService.reviewUpdate(makeHeaders(), channelId, ReviewRequest(reviewId, body))
    }

    override fun deleteReview(reviewId: Long): Observable<Response>  {
        // Delete, pin and unpin act on the review id alone, without a channel id.
        return apiService.reviewDelete(makeHeaders(), reviewId)
    }

    override fun setReviewPin(reviewId: Long): Observable<Response>  {
        return apiService.reviewPin(makeHeaders(), reviewId)
    }

    override fun deleteReviewPin(reviewId: Long): Observable<Response> {
        return apiService.reviewPinDelete(makeHeaders(), reviewId)
    }

    override fun getBoards(id: Long, channelId: String, page: Long, size: Long) : Observable<BoardsResponse>  {
        // The three getBoards overloads and getBoard differ by arguments and endpoint. This one
        // sends an id with a channel id string and returns BoardsResponse; the codeId overload
        // returns HomeFeedNewResponse; the mod overload calls getMyBoards.
        return apiService.boards(makeHeaders(), id, channelId, page, size)
    }

    override fun getBoards(codeId: Long, page: Long, size: Long): Observable<HomeFeedNewResponse> {
        return apiService.boards(makeHeaders(), codeId, page, size)
    }

    override fun getBoard(id: Long, channelId: String?): Observable<BoardResponse>  {
        // channelId may be null here, unlike in the paged getBoards overload where it is required.
        return apiService.boards(makeHeaders(), id, channelId)
    }

    override fun getBoards(mod: String, page: Long, size: Long): Observable<BoardsResponse>  {
        return apiService.getMyBoards(makeHeaders(), mod, page, size)
    }

    override fun getMadeGroupsByTalvarenId(talvarenId: String): Observable<ChannelsResponse>  {
        // Looks up channels by the talvarenId string through getMadeChannelsByConnectsId.
        return apiService.getMadeChannelsByConnectsId(makeHeaders(), talvarenId)
    }

    override fun getProfileByTalvarenId(talvarenId: String): Observable<UserProfileResponse>  {
        return apiService.usersProfileByTalvarenId(makeHeaders(), talvarenId)
    }

    override fun getArchive(id: Long, includes: String): Observable<UserProfileResponse>  {
        // getArchive, getProfileForUser, getProfileForSpecialist and
        // getArchiveMoreBookmarkedNamecards all send the same usersProfile request with an id and
        // includes. Only the includes string the caller passes differs.
        return apiService.usersProfile(makeHeaders(), id, includes)
    }

    override fun getProfileForUser(id: Long, includes: String): Observable<UserProfileResponse>  {
        return apiService.usersProfile(makeHeaders(), id, includes)
    }

    override fun getProfileForUserByChatId(chatUserId: String, includes: String): Observable<UserProfileResponse> {
        // Works like getProfileForUser but is keyed by the chat user id string.
        return apiService.usersProfileByChatId(makeHeaders(), chatUserId, includes)
    }

    override fun getProfileForSpecialist(id: Long, includes: String): Observable<UserProfileResponse>  {
        return apiService.usersProfile(makeHeaders(), id, includes)
    }

    override fun getProfileForSpecialistByChatId(chatUserId: String, includes: String): Observable<UserProfileResponse> {
        return apiService.usersProfileByChatId(makeHeaders(), chatUserId, includes)
    }

    override fun getBookmarkedBoards(id: Long, page: Long, size: Long, boardType: String): Observable<BoardsResponse>  {
        // boardType is the last argument in this call. The other getBookmarkedBoards overload
        // calls a different endpoint and takes board_type as its second parameter.
        return apiService.bookmarksBoards(makeHeaders(), id, page, size, boardType)
    }

    override fun getNotificationCount(): Observable<NotificationCountResponse>  {
        return apiService.notificationCount(makeHeaders())
    }

    override fun getNotifications(page: Long?, size: Long?): Observable<NotificationsResponse>  {
        // Both paging values may be null and are forwarded.
        return apiService.usersNotifications(makeHeaders(), page, size)
    }

    override fun deleteStudyClass(classId: Long):Observable<Response>{
        // Deletes a study class by its id.
        return apiService.deleteStudyClass(makeHeaders(),classId)
    }

    override fun getUsersKeywordSearch(keyword: String, page: Long,size: Long): Observable<SearchUsersResponse>  {
        // Requests only the interests include.
        return apiService.usersKeywordSearch(makeHeaders(), keyword, "interests", page, size)
    }

    override fun getUsersSearch(code: Int?, page: Long, size: Long): Observable<SearchUsersResponse> {
        // code is a nullable Int. The include list adds made-channel and channel-user counts to
        // interests.
        return apiService.usersSearch(makeHeaders(), code, "interests,made_channels_count,made_channel_users_count", page, size)
    }

    override fun getUsersTotalSearch(id: Long?,code_id: String?, keyword: String, page: Long, size: Long): Observable<SearchUsersResponse> {
        // The includes string is constant here; id and code_id may be null, while the keyword is
        // required.
        return apiService.usersTotalSearch(makeHeaders(), id,code_id,"interests,made_channels_count,bookmarked_count",keyword, page, size)
    }

    override fun getConnectionsUserChannelList(userId: Long): Observable<ConnectionsChannelResponse> {
        // The six connection-list methods reuse three endpoints, each queried once with status
        // connected and once with waiting. The status string is the only difference within a pair.
        return apiService.connectionsUserChannel(makeHeaders(),userId,"connected")
    }

    override fun getConnectionsUserUserList(userId: Long): Observable<ConnectionsUserResponse> {
        return apiService.connectionsUser(makeHeaders(),userId,"connected")
    }

    override fun getConnectionsChannelUserList(channelId: Long): Observable<ConnectionsUserResponse> {
        return apiService.connectionsChannel(makeHeaders(),channelId,"connected")
    }

    override fun getConnectionsUserChannelWaitingList(userId: Long): Observable<ConnectionsChannelResponse> {
        return apiService.connectionsUserChannel(makeHeaders(),userId,"waiting")
    }

    override fun getConnectionsUserUserWaitingList(userId: Long): Observable<ConnectionsUserResponse> {
        return apiService.connectionsUser(makeHeaders(),userId,"waiting")
    }

    override fun getConnectionsChannelUserWaitingList(channelId: Long): Observable<ConnectionsUserResponse> {
        return apiService.connectionsChannel(makeHeaders(),channelId,"waiting")
    }

    override fun cancelLikeUser(userId: Long): Observable<Response> {
        // Cancels a like on a user by id; likeUser further down adds one.
        return apiService.usersLikesCancel(makeHeaders(),userId)
    }

    override fun deleteConnection(connectionId: Long): Observable<Response>  {
        // Delete and accept both take a connection id rather than a user id.
        return apiService.deleteConnection(makeHeaders(),connectionId)
    }

    override fun acceptConnection(connectionId: Long): Observable<Response>  {
        return apiService.acceptConnection(makeHeaders(),connectionId)
    }

    override fun uploadFile(file: File): Observable<FileUploadResponse>  {
        // Uploads go straight to awsS3ApiService without a header map from makeHeaders. They use
        // the same instance that makeAwsS3ApiService passes key info to.
        return awsS3ApiService.uploads(file)
    }

    override fun uploadFileForMedia(file: File): Observable<FileUploadResponse>  {
        return awsS3ApiService.uploadsForMedia(file)
    }

    override fun uploadsForVideo(videoFile: File,thumbUrl: String,progressListener:ProgressListener): Observable<MessageMedias>  {
        // The progress listener is handed to the upload service; this class never calls it itself.
        return awsS3ApiService.uploadsForVideo(videoFile,thumbUrl,progressListener)
    }

    override fun uploadFileForMedia(file: File, progressListener: ProgressListener): Observable<FileUploadResponse> {
        // Overload of uploadFileForMedia that also passes a progress listener.
        return awsS3ApiService.uploadsForMedia(file,progressListener)
    }

    override fun saveAttachments(attachments: List<Attachment>): Observable<List<Attachment>>  {
        // Returns the upload result list as the service emits it, with no server call afterwards.
        // The attachment paths elsewhere in this class chain their requests onto this same upload
        // call.
        return awsS3ApiService.uploadAttachments(attachments)
    }

    /**
     * No header map from makeHeaders is passed here. fileUrl goes to the service as given, and the
     * raw ResponseBody comes back.
     */
    override fun downloadFile(fileUrl: String): Observable<ResponseBody> = apiService.downloadFile(fileUrl)

    override fun bookmarkedUsers(id: Long, page: Long?, size: Long?): Observable<SearchUsersResponse>  {
        // bookmarkedUsers and bookmarksUsers call two different ApiService methods with the same
        // arguments. follow below uses yet another bookmarksUsers overload that takes only an id.
        return apiService.bookmarkedUsers(makeHeaders(), id, page, size)
    }

    override fun bookmarksUsers(id: Long, page: Long?, size: Long?): Observable<SearchUsersResponse> {
        return apiService.bookmarksUsers(makeHeaders(), id, page, size)
    }

    override fun fetchBanks(): Observable<BankListResponse>  {
        // The bank methods map to settlement endpoints: the bank list, the account list, a single
        // record, and add and update calls that send a SettlementInfoRequest body.
        return apiService.fetchBanks(makeHeaders())
    }

    override fun fetchBankAccounts(): Observable<SettlementsResponse>  {
        return apiService.fetchSettlements(makeHeaders())
    }

    override fun fetchBankAccount(): Observable<SettlementInfoResponse>  {
        return apiService.fetchSettlement(makeHeaders())
    }

    override fun addBankAccount(settlementInfoRequest: SettlementInfoRequest): Observable<Response>  {
        return apiService.addSettlement(makeHeaders(), settlementInfoRequest)
    }

    override fun updateBankAccount(settlementInfoRequest: SettlementInfoRequest): Observable<Response>  {
        return apiService.updateSettlement(makeHeaders(), settlementInfoRequest)
    }

    private fun uploadChannelWithAttachments(channelRequest: ChannelRequest, list: List<Attachment>, observable: Observable<StudyGroupCreateResponse>): Observable<StudyGroupCreateResponse> {
        // Uploads the attachments, then hands each upload result to the
        // GdnyRepositoryUploadChannelWithAttachments1 mapper together with the request and the
        // server call. That call was built by the caller, so its headers were set at that time.
        return awsS3ApiService.uploadAttachments(list).concatMap(GdnyRepositoryUploadChannelWithAttachments1(channelRequest, observable))
    }

    override fun createChannel(channelRequest: ChannelRequest, attachments: List<Attachment>?): Observable<StudyGroupCreateResponse>  {
        // A null attachment list skips uploading. An empty but non-null list still goes through
        // uploadChannelWithAttachments.
        return when (attachments) {
            null -> apiService.channelsStudy(makeHeaders(), channelRequest)
            else -> uploadChannelWithAttachments(channelRequest, attachments, apiService.channelsStudy(makeHeaders(), channelRequest))
        }
    }

    override fun modifyChannel(channelId: Long, channelRequest: ChannelRequest, attachments: List<Attachment>?): Observable<StudyGroupCreateResponse>  {
        return when (attachments) {
            // Uses the same null check as createChannel. The update Observable is built here with
            // the channel id and passed along for the upload path.
            null -> apiService.modifyStudy(makeHeaders(), channelId, channelRequest)
            else -> uploadChannelWithAttachments(channelRequest, attachments, apiService.modifyStudy(makeHeaders(), channelId, channelRequest))
        }
    }

    override fun shutdownChannel(id: Long): Observable<Response>  {
        // Deletes the channel through channelDelete. Compare deleteChannel further down, which
        // only removes a bookmark.
        return apiService.channelDelete(makeHeaders(), id)
    }


    override fun lectureBookmarks(id: Long): Observable<Response>  {
        // lectureBookmarks and deleteLectureBookmarks add and remove a lecture bookmark by id.
        return apiService.lectureBookmarks(makeHeaders(),id)
    }
    override fun deleteLectureBookmarks(id: Long): Observable<Response>  {
        return apiService.deleteLectureBookmarks(makeHeaders(),id)
    }


    override fun allowToEnterChannel(id: Long, status: Boolean): Observable<Response> {
        // The Boolean becomes the string on or off. allowToSendNotification,
        // allowToSendmissionNotification and openClosePost below use the same mapping for their
        // own endpoints.
        return apiService.channelEntrance(makeHeaders(), id, if (status) "on" else "off")
    }

    override fun allowToSendNotification(id: Long, status: Boolean): Observable<Response> {
        return apiService.channelNotification(makeHeaders(), id, if (status) "on" else "off")
    }
    override fun allowToSendmissionNotification(id: Long, status: Boolean): Observable<Response> {
        return apiService.channelMissionNotification(makeHeaders(), id, if (status) "on" else "off")
    }

    override fun openClosePost(id: Long, status: Boolean): Observable<Response> {
        return apiService.channelsPostOpen(makeHeaders(), id, if (status) "on" else "off")
    }


    /**
     * A non-empty join code sends the code-based join request. An empty code uses the plain join.
     */
    override fun channelJoinById(id: Long, code: String): Observable<Response>  {
        // codes가 있을 경우 비밀 방으로 가입한다.
        if (code.isNotEmpty()) {
            val request = JoinCodeRequest(code)
            // The id goes in the path and the code in a JoinCodeRequest body. A code made only of
            // spaces is not empty, so it also takes this branch.
            return apiService.channelsJoinByIdJoinCode(makeHeaders(), id, request)
        }
        return apiService.channelsJoinById(makeHeaders(), id)
    }

    override fun leaveChannel(id: Long): Observable<Response>  {
        // Leaves the channel with this id.
        return apiService.channelsLeave(makeHeaders(), id)
    }

    override fun follow(id: Long): Observable<Response>  {
        // Following calls the bookmarksUsers overload that takes only an id; unfollow below calls
        // deleteBookmarkedUsers.
        return apiService.bookmarksUsers(makeHeaders(), id)
    }

    override fun unfollow(id: Long): Observable<Response>  {
        return apiService.deleteBookmarkedUsers(makeHeaders(), id)
    }

    override fun saveDeviceToken(deviceToken: String): Observable<Response>  {
        // Wraps the token in a DeviceTokenRequest body.
        val request = DeviceTokenRequest(deviceToken)
        return apiService.usersDeviceToken(makeHeaders(), request)
    }

    override fun getInterests(): Observable<InterestsResponse>  {
        // Interests, interest groups and interest codes use three endpoints; getInterests and
        // getInterestCodes share the InterestsResponse type.
        return apiService.interests(makeHeaders())
    }

    override fun getInterestGroups(): Observable<InterestsGroupResponse>  {
        return apiService.getInterestGroups(makeHeaders())
    }

    override fun getInterestCodes(): Observable<InterestsResponse>  {
        return apiService.interestCodes(makeHeaders())
    }

    override fun getInterestCodesCategory(): Observable<CodesResponse>  {
        return apiService.interestCodesCategory(makeHeaders())
    }

    override fun getPromotionContents(): Observable<CodesResponse> {
        // Reuses the category endpoint with the constant value promotion_content;
        // getInterestCodesCategory above calls it without that value.
        return apiService.interestCodesCategory(makeHeaders(),"promotion_content")
    }

    override fun searchSimilarQuestions(id: Long, keyword: String): Observable<BoardsResponse>{
        // Sends the id with the keyword and returns matching boards as a BoardsResponse.
        return apiService.searchSimilarQuestions(makeHeaders(),id, keyword)
    }

    override fun saveInterests(interests: List<Long>): Observable<Response>  {
        // toMutableList copies the ids into a new list for InterestsRequest, so the caller's list
        // is never touched.
        return apiService.interests(makeHeaders(), InterestsRequest(interests.toMutableList()))
    }

    override fun saveGoalsInterest(interests: List<Long>): Observable<Response>  {
        // Uses the same InterestsRequest type; saveGoalInterest below also sends the code as a
        // separate argument.
        return apiService.saveGoalsInterest(makeHeaders(), InterestsRequest(interests.toMutableList()))
    }

    override fun saveGoalInterest(code: Long, goals: List<Long>): Observable<Response>  {
        return apiService.saveGoalInterest(makeHeaders(), code, InterestsRequest(goals.toMutableList()))
    }

    override fun requestPhoneNumber() : Observable<PhoneNumberResponse> {
        return apiService.requestPhoneNumber(makeHeaders())
    }

    override fun requestSms() : Observable<SmsResponse> {
        return apiService.requestSms(makeHeaders())
    }

    override fun requestSmsPost(number: SmsRequest) : Observable<SmsResponse> {
        // requestSmsPost sends the SmsRequest body. checkSmsCode and checkRecommenderCode send
        // their code strings as separate arguments; all three return SmsResponse.
        return apiService.requestSmsPost(makeHeaders(), number)
    }

    override fun checkSmsCode(Sms_Code: String) : Observable<SmsResponse> {
        return apiService.checkSmsCode(makeHeaders(), Sms_Code)
    }

    override fun checkRecommenderCode(Recommender_Code: String) : Observable<SmsResponse> {
        return apiService.checkRecommenderCode(makeHeaders(), Recommender_Code)
    }

    override fun checkName(request: CheckNameRequest) : Observable<CheckNameResponse> {
        // Sends the request as given and returns the server's CheckNameResponse.
        return apiService.checkName(makeHeaders(), request)
    }

    override fun checkNickName(nickname: String) : Observable<UserNickNameResponse> {
        // Wraps the nickname in a UserNickNameRequest body.
        return apiService.userNickName(makeHeaders(), UserNickNameRequest(nickname))
    }

    override fun saveUser(id: Long): Observable<Response>  {
        // saveUser bookmarks a user; deleteUser further down cancels that bookmark rather than
        // removing an account.
        return apiService.usersBookmark(makeHeaders(), id)
    }

    /**
     * Takes one of two paths. When isFile holds for avatarUrl, userProfile.avatar and the
     * attachments upload together and the uploaded filename is sent. Otherwise only the
     * attachments upload and avatarUrl is sent as given. onSuccessAvatar is called only on the
     * first path.
     */
    override fun saveProfileMedia(avatarUrl: String?, userProfile: UserProfile, attachments: List<Attachment>?, onSuccessAvatar: ((String?) -> Unit)?): Observable<Response>  {
        if (avatarUrl.isFile()) {
            // 현재 아바타는 이미지 파일이다. 이것이 업로드되기 전에 참조되지 않게 하기 위해 일단 null로 만들어놓는다.
            var uploadedUserAvatar: String? = null
            // Both holders are local to this call, so every subscription of the returned
            // Observable writes and reads the same two variables.
            var uploadedUserAttachments: List<Attachment>? = null

            // userProfile.avatar is asserted non-null while the Observable is built, so a null
            // avatar throws from saveProfileMedia itself rather than through onError.
            // concatArrayEager runs both uploads at once yet emits the avatar results before the
            // attachment results, which the index reads below rely on.
            return Observable.concatArrayEager<Any>(awsS3ApiService.uploads(userProfile.avatar!!),
                    awsS3ApiService.uploadAttachments(attachments))
                    .toList().toObservable()
                    .map {
                        // 업로드 결과는 아바타, 첨부파일 순서로 들어온다.
                        uploadedUserAvatar = (it[0] as FileUploadResponse).data.filename
                        // The cast at index one holds only if the avatar upload emitted exactly
                        // one item. A second avatar emission would sit at that index, and the
                        // failed cast would end in onError.
                        @Suppress("UNCHECKED_CAST")
                        uploadedUserAttachments = it[1] as List<Attachment>
                    }
                    .concatMap {
                        // The map above returns Unit, so this lambda ignores its input and reads
                        // the values that map stored. makeHeaders runs only after both uploads
                        // finish.
                        apiService.usersProfile(makeHeaders(),
                                UserProfileRequest(uploadedUserAvatar, uploadedUserAttachments, userProfile))
                    }.doAfterNext {
                        // The callback fires after the response has gone downstream, and only for
                        // a successful response with a non-blank uploaded filename. A null
                        // filename fails the comparison with true and is skipped.
                        if (it.isSuccessful && true == uploadedUserAvatar?.isNotBlank()) {
                            onSuccessAvatar?.invoke(uploadedUserAvatar!!)
                        }
                    }
        }

        // 아바타가 변경되지 않았다면 서버 파일을 건드리지 않는다.
        return awsS3ApiService.uploadAttachments(attachments).concatMap {
            // With no new avatar file, avatarUrl is sent unchanged next to the uploaded
            // attachments, and no avatar callback runs.
            apiService.usersProfile(makeHeaders(), UserProfileRequest(avatarUrl, it, userProfile))
        }
    }

    /**
     * Both lists upload at the same time. Their results are collected into a list of two and sent
     * in one profile request.
     */
    override fun saveTeacherProfileMedia(userProfile: UserProfile, attachments: List<Attachment>, attachments1: List<Attachment>): Observable<Response> {
        // These local holders are filled by map and read by concatMap. Index zero and one line up
        // with the two lists only if each upload emits exactly once.
        var imageAttachmentsUrls: List<Attachment>? = null
        var videoAttachmentsUrls: List<Attachment>? = null

        return Observable.concatArrayEager<List<Attachment>>(awsS3ApiService.uploadAttachments(attachments),
                awsS3ApiService.uploadAttachments(attachments1)).toList().toObservable()
                .map {
                    // 업로드 결과는 이미지, 동영상 순서로 들어온다.
                    imageAttachmentsUrls = it[0]
                    videoAttachmentsUrls = it[1]
                }
                .concatMap {
                    // makeHeaders runs here, after both uploads complete.
                    apiService.usersProfile(makeHeaders(), UserProfileRequest(imageAttachmentsUrls, videoAttachmentsUrls, userProfile))
                }
    }

    /**
     * Without an avatar no upload happens and no callback runs. With one, the avatar uploads
     * first, its filename goes into the request, and onSuccessAvatar is called after a successful
     * response with a non-blank name.
     */
    override fun saveUserProfile(userProfile: UserProfile, onSuccessAvatar: ((String?) -> Unit)?) : Observable<Response> {
        /// 업로드된 아바타의 이름을 보관해놓기 위한 변수
        var uploadedUserAvatar: String? = null

        if (userProfile.avatar == null) {
            return apiService.usersProfile(makeHeaders(), UserProfileRequest(userProfile))
        }

        // The null check above precedes this assertion; map keeps only the filename from the
        // upload response.
        return awsS3ApiService.uploads(userProfile.avatar!!).map {
            it.data.filename
        }.concatMap {
            // Stored so the doAfterNext callback can read the filename after the response has
            // passed downstream.
            uploadedUserAvatar = it
            apiService.usersProfile(makeHeaders(), UserProfileRequest(it, userProfile))
        }.doAfterNext({
            when (it.isSuccessful && true == uploadedUserAvatar?.isNotBlank()) {
                true -> onSuccessAvatar?.invoke(uploadedUserAvatar!!)
                else -> {}
            }
        })
    }

    override fun saveStory(story: String?): Observable<Response>  {
        // Builds a request with only story set by name; a null story is forwarded as null.
        return apiService.usersProfile(makeHeaders(), UserProfileRequest(story = story))
    }

    override fun likeUser(id: Long): Observable<Response>  {
        // Adds a like on a user; cancelLikeUser removes it.
        return apiService.usersLikes(makeHeaders(), id)
    }

    override fun deleteUser(id: Long): Observable<Response>  {
        // Calls usersBookmarkCancel, the counterpart of saveUser.
        return apiService.usersBookmarkCancel(makeHeaders(), id)
    }

    override fun saveChannel(id: Long): Observable<Response>  {
        // saveChannel and deleteChannel add and remove a channel bookmark. Deleting the channel
        // itself is done by shutdownChannel.
        return apiService.bookmarksChannels(makeHeaders(), id)
    }

    override fun deleteChannel(id: Long): Observable<Response>  {
        return apiService.deleteBookmarkedChannels(makeHeaders(), id)
    }

    override fun saveBoardsLikes(id: Long): Observable<Response>  {
        // Board likes and archive likes go to separate endpoints, each taking only an id.
        return apiService.boardsLikes(makeHeaders(), id)
    }

    override fun saveArchivesLikes(id: Long): Observable<Response>  {
        return apiService.archivesLikes(makeHeaders(), id)
    }

    override fun deleteBookmarkMedia(id: Long): Observable<Response>  {
        // The media calls bookmark, unbookmark and like a media item by id.
        return apiService.deleteBookmarkMedia(makeHeaders(), id)
    }

    override fun bookmarkMedia(id: Long): Observable<Response>  {
        return apiService.bookmarkMedia(makeHeaders(), id)
    }

    override fun likeMedia(id: Long): Observable<Response>  {
        return apiService.likeMedia(makeHeaders(), id)
    }


    override fun getLecturePicks(codeId: Long?, pickTypes: String): Observable<LecturePicksResponse> {
        // codeId may be null; pickTypes is a single string.
        return apiService.getLecturePicks(makeHeaders(),codeId,pickTypes)
    }

    override fun getLectures(interestId: Long?,keyword:String?,categoryId: String?,page: Long, size: Long): Observable<LecturesResponse> {
        // interestId is dropped whenever a keyword is present. With keyword math and interestId 5,
        // the request carries null and math; with no keyword it carries 5 and null.
        return apiService.getLectures(makeHeaders(),if(keyword==null) interestId else null,keyword,categoryId,page,size)
    }

    override fun getCategories(): Observable<CategoriesResponse> {
        return apiService.getCategories(makeHeaders())
    }

    override fun getCategoryCount(keyword:Long?): Observable<CategoryCountResponse> {
        return apiService.getCategoryCount(makeHeaders(),keyword)
    }

    override fun getLives(keyword: Long?,category_id: String?,biz_code: String?,search_keyword: String?,page:Long?,size:Long?): Observable<MediaListResponse> {
        // Every filter and both paging values are nullable and forwarded in the given order.
        return apiService.mediaList(makeHeaders(),keyword,category_id,biz_code,search_keyword,page,size)
    }

    override fun getTogetherCamStudyRooms(page:Long, size:Long): Observable<MediaListResponse> {
        // The two filter slots before page and size are sent as null.
        return apiService.getCamStudyList(makeHeaders(),null,null,page,size)
    }

    override fun getLecture(id: Long,userId:Long?): Observable<LectureResponse> {
        return apiService.getLecture(makeHeaders(),id,userId)
    }

    override fun addStudyMissionPost(userMissionId: Long, feedRequest: FeedRequest): Observable<UserMissionResponse> {
        // A null attachment list posts the request directly. A non-null list, even an empty one,
        // is uploaded first.
        if (feedRequest.board.attachments == null) {
            return apiService.studyMissionPost(makeHeaders(), userMissionId, feedRequest)
        }
        return awsS3ApiService.uploadAttachments(feedRequest.board.attachments).concatMap {
            // The uploaded attachments replace the originals on the caller's own request object
            // before it is posted, so that object holds the uploaded values afterwards.
            feedRequest.board.attachments = it
            apiService.studyMissionPost(makeHeaders(), userMissionId, feedRequest)
        }
    }

    override fun getSearchStudyGroups(keyword: Long?,category_id:String, interest_codes: String, master_categories: String,my_interests_type:String,prices: String, activity_types: String,page: Long?, size: Long?): Observable<StudyGroupListResponse> {
        // The include value specialists is constant and sent first, ahead of every caller filter.
        return apiService.getSearchStudyGroups(makeHeaders(),"specialists",keyword,category_id,interest_codes,master_categories,my_interests_type,prices,activity_types,page,size)
    }

    override fun getLearnHomeChallengesCount(): Observable<LearnHomeChallengesCountResponse> {
        return apiService.getLearnHomeChallengesCount(makeHeaders())
    }

    override fun getStudyGroupPicks(codeId: Long?, type: String): Observable<StudyGroupPicksResponse> {
        return apiService.getStudyGroupPicks(makeHeaders(),codeId,type)
    }

    override fun getQuests(codeId: Long?, pickTypes: String): Observable<StudyGroupPicksResponse> {
        // Quests use the same StudyGroupPicksResponse type as getStudyGroupPicks but a separate
        // endpoint.
        return apiService.getQuests(makeHeaders(),codeId,pickTypes)
    }

    override fun getStudyGroupList(codeId: Long?, groupType: String,category_id:String,page:Long?, size: Long?, start_date:String?): Observable<StudyGroupListResponse> {
        // The slot before start_date is always sent as null.
        return apiService.getStudyGroups(makeHeaders(), codeId, groupType,category_id,page, size, null, start_date)
    }

    override fun createStudyGroupQuick(studyGroupRequest: StudyGroupRequest): Observable<StudyGroupCreateResponse> {
        // Creates a group from a StudyGroupRequest and returns the same response type as
        // createChannel.
        return apiService.studyGroup(makeHeaders(), studyGroupRequest)
    }


    override fun getStudyGroupExistsMine(): Observable<StudyGroupExistsMineResponse> {
        return apiService.getStudyGroupExistsMine(makeHeaders())
    }

    override fun getStudyGroupBoard(groupId: Long): Observable<StudyGroupBoardResponse> {
        return apiService.getStudyGroupBoard(makeHeaders(), groupId)
    }

    override fun saveBoardMessage(messageId: String): Observable<Response>  {
        // saveBoardMessage has two overloads, one for a message id string and one for a numeric
        // id. Both call boardsBookmarks, and deleteBoardMessage removes a bookmark through
        // boardsBookmarksCancel in the same two forms.
        return apiService.boardsBookmarks(makeHeaders(), messageId)
    }

    override fun saveBoardMessage(id: Long): Observable<Response>  {
        return apiService.boardsBookmarks(makeHeaders(), id)
    }

    override fun deleteBoardMessage(messageId: String): Observable<Response>  {
        return apiService.boardsBookmarksCancel(makeHeaders(), messageId)
    }

    override fun saveBoardLike(id: Long): Observable<Response>  {
        // Likes, dislikes, select votes and infinite likes each have their own endpoint, all
        // taking only the board id.
        return apiService.boardsLikesPost(makeHeaders(), id)
    }

    override fun saveBoardDisLike(id: Long): Observable<Response>  {
        return apiService.boardsDisLikesPost(makeHeaders(), id)
    }

    override fun saveBoardSelectVote(id: Long): Observable<Response>  {
        return apiService.saveBoardSelectVote(makeHeaders(), id)
    }

    override fun deleteBoardSelectVote(id: Long): Observable<Response>  {
        return apiService.deleteBoardSelectVote(makeHeaders(), id)
    }

    override fun saveBoardInfiniteLike(id: Long): Observable<Response>  {
        return apiService.saveBoardInfiniteLike(makeHeaders(), id)
    }

    override fun deleteBoardLike(id: Long): Observable<Response>  {
        return apiService.boardsLikesDelete(makeHeaders(), id)
    }

    override fun deleteBoardDisLike(id: Long): Observable<Response>  {
        return apiService.boardsDisLikesDelete(makeHeaders(), id)
    }

    override fun saveBoardCommentsLike(id: Long): Observable<Response>  {
        // Comment likes use their own post and delete endpoints, apart from the board likes.
        return apiService.boardsCommentsLikesPost(makeHeaders(), id)
    }

    override fun deleteBoardCommentsLike(id: Long): Observable<Response>  {
        return apiService.boardsCommentsLikesDelete(makeHeaders(), id)
    }

    override fun deleteBoardMessage(id: Long): Observable<Response>  {
        return apiService.boardsBookmarksCancel(makeHeaders(), id)
    }

    override fun saveBubbleMessage(channelId: String, messageId: String, message: Message): Observable<Response>  {
        // Bookmarks a chat message by wrapping the channel id, the message id and the full Message
        // in one request.
        return apiService.usersBookmarkMessages(makeHeaders(),  BookmarkMessagesRequest(channelId, messageId, message))
    }

    override fun getArchiveMoreBookmarkedMessages(page: Long?, size: Long?): Observable<MessagesResponse>  {
        // Paging values are nullable and forwarded unchanged.
        return apiService.usersBookmarkMessages(makeHeaders(), page, size)
    }

    override fun getArchiveMoreBookmarkedNamecards(id: Long, page: Long?, size: Long?, includes: String): Observable<UserProfileResponse>  {
        return apiService.usersProfile(makeHeaders(), id, includes)
    }

    override fun getRecommendedBookMessages(chatUserId: String, page: Long, size: Long): Observable<MessagesResponse>  {
        return apiService.chattingsSearchMessageMessages(makeHeaders(), null, null, page, size)
    }

    override fun getAsks(parentId: Long, page: Long, size: Long): Observable<StudyGroupBoardsResponse> {
        // Lists the asks under the parent id with paging.
        return apiService.studyGroupBoards(makeHeaders(), parentId, page, size)
    }

    override fun getBookmarkedBoards(id: Long, board_type: String, page: Long, size: Long): Observable<BoardsResponse>  {
        return apiService.getBookmarkedBoards(makeHeaders(), id, page, size, board_type)
    }

    override fun addAnswerAsk(parentId: Long, answerId: Long, body: String): Observable<Response>  {
        // addAnswerAsk, addAsk and modifyAskOrAnswer all reach studyGroupBoards but choose the
        // overload and BoardsRequest constructor by their arguments: parent and answer ids with a
        // body, a parent id with a body, or a target id with a body-only request.
        return apiService.studyGroupBoards(makeHeaders(), BoardsRequest(parentId, answerId, body))
    }

    override fun addStudyMission(id: Long, studyMission: StudyMission): Observable<Response> {
        // Both addStudyMission and modifyStudyMission wrap the StudyMission in a
        // StudyMissionRequest; they differ only in the ApiService method.
        return apiService.studyMissions(makeHeaders(), id, StudyMissionRequest(studyMission))
    }

    override fun modifyStudyMission(id: Long, studyMission: StudyMission): Observable<Response> {
        return apiService.modifyStudyMission(makeHeaders(), id, StudyMissionRequest(studyMission))
    }

    override fun addAsk(parentId: Long, body: String): Observable<Response>  {
        return apiService.studyGroupBoards(makeHeaders(), BoardsRequest(parentId, body))
    }

    override fun modifyAskOrAnswer(id: Long, body: String): Observable<Response>  {
        return apiService.studyGroupBoards(makeHeaders(), id, BoardsRequest(body))
    }

    override fun addComment(id: Long, comment: String): Observable<Response> {
        // Wraps the comment text in a UserCommentRequest and sends it with the id.
        return apiService.comments(makeHeaders(), id, UserCommentRequest(comment))
    }

    override fun deleteComment(id: Long): Observable<Response> {
        return apiService.deleteComment(makeHeaders(), id)
    }

    override fun deleteAnonymousComment(id: Long?): Observable<Response> {
        // id may be null here, unlike in deleteComment.
        return apiService.deleteAnonymousComment(makeHeaders(), id)
    }

    override fun getComments(id: Long, page: Long, size: Long): Observable<UserCommentsResponse> {
        // Returns the paged comments for the id.
        return apiService.usersComments(makeHeaders(), id, page, size)
    }

    override fun deleteAskOrAnswer(id: Long): Observable<Response>  {
        // Deletes an ask or an answer by id through deleteStudyGroupBoards.
        return apiService.deleteStudyGroupBoards(makeHeaders(), id)
    }

    override fun getPickTypes(categoryId: Long?,screen:String): Observable<PickTypesResponse> {
        // categoryId may be null; screen is a required string.
        return apiService.getPickTypes(makeHeaders(),categoryId,screen)
    }

    override fun getBoardPicks(categoryId: Long?, pickTypes: String): Observable<BoardPicksResponse> {
        return apiService.getBoardPicks(makeHeaders(),categoryId,pickTypes)
    }

    override fun getMyNote(id: Long, page: Long): Observable<BoardsResponse>  {
        // Takes a page but no size.
        return apiService.getMyNote(makeHeaders(),id,page)
    }

    override fun getTodayPicks(categoryId:Long?,categoryName:String,userId:String): Observable<StudyTodayPickResponse> {
        // userId is a string here, unlike the numeric ids elsewhere.
        return apiService.getTodayPicks(makeHeaders(),categoryId,categoryName,userId)
    }

    override fun getTodayPicksDetail(id: Long): Observable<TodayPickResponse> {
        return apiService.getTodayPicksDetail(makeHeaders(),id)
    }

    override fun getTodayPicksNowDetail(id: Long): Observable<TodayPickNowResponse> {
        return apiService.getTodayPicksNowDetail(makeHeaders(),id)
    }

    override fun getTodayClasssMan(categoryId:Long?,categoryName:String,userId:String): Observable<StudyTodayPickResponse> {
        return apiService.getTodayClasssMan(makeHeaders(),categoryId,categoryName,userId)
    }

    override fun getMasters(categoryId:Long,pickTypes:String,subject: String, page: Long,size: Long): Observable<MasterPickResponse> {
        // Forwards every argument in order to getRecommendMasters.
        return apiService.getRecommendMasters(makeHeaders(),categoryId,pickTypes,subject,page,size)
    }

    override fun getCourse(courseId: Long): Observable<CourseResponse> {
        return apiService.getCourse(makeHeaders(),courseId)
    }

    override fun getGroups(page: Long, size: Long, interestsId: Long): Observable<GroupsResponse> {
        return apiService.getGroups(makeHeaders(),page, size, interestsId)
    }

    override fun getBestSecretGroup(codeId: Long?, page: Long, size: Long): Observable<ChannelsResponse> {
        return apiService.getBestSecretGroup(makeHeaders(),codeId,page, size)
    }

    override fun getBestSecretPost(codeId: Long?, categoryId:String, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getBestSecretPost(makeHeaders(),codeId,categoryId,page, size)
    }

    override fun getMyTimeLine(interestCode: String, prices: String, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getMyTimeLine(makeHeaders(),interestCode,prices,page, size)
    }

    override fun getOtherTimeLine(id:Long?,interestCode: String, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getOtherTimeLine(makeHeaders(),id,interestCode,page, size)
    }

    override fun getChannelsHome(): Observable<ChannelsHomeResponse> {
        // Sends zero for both numeric arguments.
        return apiService.channelsHome(makeHeaders(),0,0)
    }

    override fun getChannelsHomeByInterest(interestId: Long?, page: Long, size: Long): Observable<ChannelsHomeResponse> {
        // interestId may be null and is forwarded with paging.
        return apiService.channelsHomeByInterest(makeHeaders(), interestId, page, size)
    }

    override fun getSpecialistsByInterest(interestsId: Long): Observable<SpecialistsResponse> {
        return apiService.specialistsByInterest(makeHeaders(), interestsId)
    }

    override fun searchSpecialistsByInterestAndOrder(interestsId: Long?, order: String?, sankey: String, page: Long?, size: Long?): Observable<SpecialistsResponse> {
        // sankey is a required string; the other filters may be null.
        return apiService.specialistsSearch(makeHeaders(), interestsId, order, sankey, page, size)
    }

    override fun getChannelsByInterest(interestsId: Long, page: Long, size: Long): Observable<ChannelsResponse> {
        return apiService.channelsByInterest(makeHeaders(), interestsId, page, size)
    }

    override fun getStudyMissions(channelId: Long): Observable<MissionsResponse> {
        return apiService.getStudyMissions(makeHeaders(), channelId)
    }

    override fun getStudyMissionListWithMissionDateAndUserMissionList(channelId: Long, page: Long, size: Long): Observable<MissionsResponse> {
        // Requests the mission_dates and user_missions includes with paging; getStudyMissions
        // above is the variant without them.
        return apiService.getStudyMissions(makeHeaders(), channelId, page, size,"mission_dates,user_missions")
    }

    override fun getStudyMissionsDateDetail(): Observable<MissionsResponse> {
        // Takes only headers and returns MissionsResponse.
        return apiService.studyMissionsDateDetail(makeHeaders())
    }
    override fun getStudyMission(missionId: Long): Observable<MissionResponse> {
        return apiService.getStudyMission(makeHeaders(), missionId)
    }

    override fun getStudyMissionWithMissionDateAndUserMissions(missionId: Long): Observable<MissionResponse> {
        // Uses the same include list as the mission-list variant.
        return apiService.getStudyMission(makeHeaders(), missionId,"mission_dates,user_missions")
    }

    override fun getUserMission(userMissionId: Long): Observable<UserMissionResponse> {
        return apiService.getUserMission(makeHeaders(), userMissionId)
    }

    override fun getUserMissionsOfKindByMissionTime(missionId: Long, kind: Int, page: Long, size: Long): Observable<UserMissionsResponse> {
        // kind is an Int, forwarded with the mission id and the paging values.
        return apiService.getUserOfKindByMissionTime(makeHeaders(), missionId, kind, page, size)
    }

    override fun getRankingsInMission(missionId: Long, page: Long, size: Long): Observable<RankingsResponse> {
        return apiService.getRankingsInMission(makeHeaders(), missionId, page, size)
    }

    override fun getProgressingUserMission(includes: String, group_type: String): Observable<UserMissionsResponse> {
        // Both includes and group_type are caller-supplied strings.
        return apiService.getProgressingUserMission(makeHeaders(), includes, group_type)
    }

    override fun updateUserMissionState(userMissionId: Long, request: UserMissionStateRequest): Observable<Meta> {
        // Returns Meta rather than a Response wrapper.
        return apiService.updateUserMissionState(makeHeaders(), userMissionId, request)
    }

    override fun deleteStudyMission(userMissionId: Long): Observable<Response> {
        return apiService.deleteStudyMission(makeHeaders(), userMissionId)
    }

    override fun getRecommadChannels(categoryId: Long?): Observable<ChannelsResponse>{
        // The constant value recommend is sent first, followed by the nullable category.
        return apiService.channelsRecommand(makeHeaders(),"recommend",categoryId)
    }

    override fun getBubbleMessages(chatUserId: String, page: Long, size: Long): Observable<MessagesResponse>  {
        return apiService.chattings(makeHeaders(), chatUserId, page, size)
    }

    override fun deleteBubbleMessage(messageId:String): Observable<Response> {
        // Removes a bookmarked chat message by its message id string.
        return apiService.usersBookmarkMessagesDelete(makeHeaders(), messageId)
    }

    override fun deleteChatMessage(channelId: Long, messageId: String): Observable<Response> {
        // Deletes a message from a channel by channel id and message id string.
        return apiService.deleteChannelsMsg(makeHeaders(), channelId, messageId)
    }


    override fun getAroundMessages(messageId: String, page: Long, size: Long, channelId: String?): Observable<MessagesResponse>  {
        // channelId is a nullable string here, while messageId and paging are required.
        return apiService.chattingsAroundMessages(makeHeaders(), messageId, page, size, channelId)
    }

    override fun getChannelsTotalSearch(keyword: String, code: Int?, categoryId: Int?, interestId: Int?,meScope: String, page: Long, size: Long): Observable<ChannelsResponse>  {
        // This overload sends interestId with null option codes; the next one sends option codes
        // with a null interest id, so an interest filter and option codes never go out together.
        // The includes specialists,comments are constant.
        return apiService.channelsTotalSearch(makeHeaders(), keyword, code, categoryId, null, interestId,meScope,"specialists,comments",page, size)
    }

    override fun getChannelsTotalSearch(keyword: String, code: Int?, categoryId: Int?, optionCodes: String, interestId: Int?, meScope: String, page: Long, size: Long): Observable<ChannelsResponse>  {
        // interestId is accepted but the interest slot is sent as null.
        return apiService.channelsTotalSearch(makeHeaders(), keyword, code, categoryId, optionCodes, null,meScope,"specialists,comments",page, size)
    }

    override fun getChannelsArchivesTotalSearch(categoryId: Long?, interestCodes: String, masterCategories: String, type: Int?, keyword: String, page: Long, size: Long): Observable<ChannelsArchivesResponse>  {
        // Forwards every filter to channelArchivesTotalSearch; type is a nullable Int.
        return apiService.channelArchivesTotalSearch(makeHeaders(), categoryId, interestCodes, masterCategories, type, keyword, page, size)
    }

    override fun getChannelsKeywordSearch(keyword: String, categoryId: Int?, interestId: Int?,meScope: String?, page: Long, size: Long): Observable<ChannelsResponse>  {
        // Keyword search and plain search both send specialists as a constant include.
        return apiService.channelsKeywordSearch(makeHeaders(), keyword, categoryId, interestId,meScope,"specialists", page, size)
    }

    override fun getChannelsSearch(code: Int?, categoryId: Int?, interestId: Int?,meScope: String?, page: Long, size: Long): Observable<ChannelsResponse> {
        return apiService.channelsSearch(makeHeaders(), code, categoryId, interestId,meScope,"specialists",page, size)
    }

    override fun getHomeNewBadge(id:Long?) : Observable<HomeNewBadgeResponse> {
        return apiService.getHomeNewBadge(makeHeaders(),id)
    }

    override fun refreshLiveMedia(id:Long) : Observable<MediaResponse> {
        // Calls getMediaInfo with the media id.
        return apiService.getMediaInfo(makeHeaders(),id)
    }

    override fun putRestRequest(id:Long) : Observable<Response> {
        // Sends only the id to putRestRequest.
        return apiService.putRestRequest(makeHeaders(),id)
    }

    override fun saveStudyClass(classId: Long): Observable<Response> {
        return apiService.saveStudyClass(makeHeaders(),classId)
    }

    override fun setGroupNotice(classId: Long?): Observable<Response> {
        // setGroupNotice and cancelGroupNotice accept a nullable id and forward it unchanged.
        return apiService.setGroupNotice(makeHeaders(),classId)
    }

    override fun cancelGroupNotice(classId: Long?): Observable<Response> {
        return apiService.cancelGroupNotice(makeHeaders(),classId)
    }

    override fun saveAnonymousLikes(boardId: Long?): Observable<Response> {
        return apiService.saveAnonymousLikes(makeHeaders(), boardId)
    }

    override fun getAnonymousBoards(category_id: Long?, interest_codes: String?, master_categories: String?, keyword: String?, page: Long?, size: Long?, my_interests_type: String?): Observable<AnonymousBoardsResponse> {
        // All filters and paging values are nullable and forwarded in order.
        return apiService.getAnonymousBoards(makeHeaders(),category_id,interest_codes,master_categories,keyword,page,size,my_interests_type)
    }

    override fun uploadAnonymousBoard(anonymousBoardRequest:AnonymousBoardRequest):Observable<AnonymousBoardResponse>{
        // A null attachment list posts directly; otherwise the attachments upload first.
        if (anonymousBoardRequest.board.attachments == null) {
            return apiService.uploadAnonymousBoard(makeHeaders(),anonymousBoardRequest)
        }
        return awsS3ApiService.uploadAttachments(anonymousBoardRequest.board.attachments).concatMap {
            // The upload result replaces the attachments on the caller's request object before the
            // post.
            anonymousBoardRequest.board.attachments = it
            apiService.uploadAnonymousBoard(makeHeaders(),anonymousBoardRequest)
        }
    }

    override fun updateAnonymousBoard(id:Long,anonymousBoardRequest: AnonymousBoardRequest): Observable<AnonymousBoardResponse> {
        // The update sends the request as is, with no upload step even when it carries
        // attachments.
        return apiService.updateAnonymousBoard(makeHeaders(),id,anonymousBoardRequest)
    }

    override fun deleteAnonymousBoard(loungeId: Long): Observable<Response> {
        return apiService.deleteAnonymousBoard(makeHeaders(),loungeId)
    }

    override fun getBookMarkAnonymousBoards(categoryId: Long?, page: Long?, size: Long?): Observable<AnonymousBoardsResponse> {
        return apiService.getBookMarkAnonymousBoards(makeHeaders(),categoryId,page,size)
    }

    override fun saveAnonymousBookMark(boardId:Long?): Observable<Response> {
        return apiService.saveAnonymousBookmark(makeHeaders(),boardId)
    }

    override fun deleteAnonymousBookMark(boardId:Long?): Observable<Response> {
        // Calls the ApiService method spelled deleteAnonymousBookmars.
        return apiService.deleteAnonymousBookmars(makeHeaders(),boardId)
    }

    override fun saveAnonymousBoardLike(id: Long): Observable<Response> {
        // Anonymous board likes and anonymous comment likes each have post and delete endpoints
        // that take only an id.
        return apiService.anonymousLikesPost(makeHeaders(), id)
    }

    override fun deleteAnonymousBoardLike(id:Long):Observable<Response>{
        return apiService.anonymousLikesDelete(makeHeaders(),id)
    }

    override fun getAnonymousBoard(id: Long): Observable<AnonymousBoardResponse> {
        return apiService.getAnonymousBoard(makeHeaders(), id)
    }

    override fun saveAnonymousBoardCommentLike(id:Long):Observable<Response>{
        return apiService.anonymousCommentsLikesPost(makeHeaders(),id)
    }

    override fun saveAnonymousComment(boardId:Long?,anonymousCommentRequest: AnonymousCommentRequests) : Observable<Response>{
        // boardId may be null and is forwarded with the comment request.
        return apiService.saveAnonymousComment(makeHeaders(),boardId,anonymousCommentRequest)
    }

    override fun deleteAnonymousBoardCommentLike(id: Long): Observable<Response> {
        return apiService.anonymousCommentsLikesDelete(makeHeaders(), id)
    }

    override fun getQnaCount(categoryId:Long?): Observable<QnaCountResponse> {
        return apiService.getQnaCount(makeHeaders(),categoryId)
    }

    override fun postSecretFileToGroup(id: Long, request: SecretFileRequest): Observable<Response> {
        // Posts the request for the group id with no upload step.
        return apiService.postSecretFileToGroup(makeHeaders(),id,request)
    }

    override fun getSecretFileListForUser(userId: Long?, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getSecretFileListForUser(makeHeaders(),userId,page, size)
    }

    override fun getSecretFileListForCategory(categoryId: Long?, page: Long, size: Long, order: String?): Observable<BoardsResponse> {
        // ApiService takes order first, ahead of the nullable category id.
        return apiService.getSecretFileListForCategory(makeHeaders(),order,categoryId,page, size)
    }

    override fun getBoughtSecretFiles(page: Long, size: Long, categoryId: Long): Observable<BoardsResponse> {
        // page and size come before categoryId in this call.
        return apiService.getBoughtSecretFiles(makeHeaders(),page,size,categoryId)
    }

    override fun getSecretFileListForChannel(groupId: Long?, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getSecretFileListForChannel(makeHeaders(),groupId,page, size)
    }

    override fun getJoinedSecretFileList(categoryId: Long?, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getJoinedSecretFileList(makeHeaders(),categoryId,page,size)
    }

    override fun postJoinSecretFile(secretFileId: Long?): Observable<Response> {
        return apiService.postJoinSecretFile(makeHeaders(),secretFileId)
    }

    override fun getMyCopyrightSecretFileList(categoryId: Long?, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getMyCopyrightSecretFileList(makeHeaders(),categoryId,page,size)
    }

    override fun getJoinCountForSecretFile(secretFileId: Long?): Observable<SecretJoinResponse> {
        return apiService.getJoinCountForSecretFile(makeHeaders(),secretFileId)
    }

    override fun getStudyListForSecretFile(userId: Long?, page: Long, size: Long): Observable<ChannelsResponse> {
        return apiService.getStudyListForSecretFile(makeHeaders(),userId,page, size)
    }

    override fun getJoinCountForSecretGroup(groupId: Long?): Observable<SecretJoinResponse> {
        return apiService.getJoinCountForSecretGroup(makeHeaders(),groupId)
    }

    override fun getSecretPostsForUser(userId: Long?, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getSecretPostsForUser(makeHeaders(),userId,page, size)
    }

    override fun getSecretPostsForCategory(categoryId: Long?, page: Long, size: Long, order: String?): Observable<BoardsResponse> {
        // As with the secret file list, order is sent first here.
        return apiService.getSecretPostsForCategory(makeHeaders(),order,categoryId,page, size)
    }

    override fun bookmarkedSecretBoards(categoryId:Long): Observable<BoardsResponse> {
        return apiService.bookmarkedSecretBoards(makeHeaders(),categoryId)
    }

    override fun removeSecretBoards(boardId:Long): Observable<BoardsResponse> {
        return apiService.removeSecretBoards(makeHeaders(),boardId)
    }

    override fun getSubscriptionStatus(): Observable<BillsSaleInfoResponse> {
        // The subscription status comes from billRecurringApplicationList.
        return apiService.billRecurringApplicationList(makeHeaders())
    }

    override fun getDataInfo(interestId: Long?, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getDataInfo(makeHeaders(),interestId,page,size)
    }

    override fun getQnaBoards(interestId: Long, order: String, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getQnaBoards(makeHeaders(),interestId,order,page,size)
    }

    override fun getQnaInfo(interestId: Long?, page: Long, size: Long): Observable<BoardsResponse> {
        return apiService.getQnaInfo(makeHeaders(),interestId,page,size)
    }

    override fun updateUserInfo(userId: Long?): Observable<Response> {
        return apiService.updateUserInfo(makeHeaders(),userId)
    }

    override fun getAddress(latitude: String, longitude: String): Observable<AddressResponse> {
        // Latitude and longitude are strings and are forwarded as given.
        return apiService.getAddress(makeHeaders(),latitude,longitude)
    }

    override fun getCabinetTotalCount(userId: Long): Observable<TotalCount> {
        return apiService.getCabinetTotalCount(makeHeaders(),userId)
    }

    override fun deleteBoard(id:Long):Observable<Response>{
        // Deletes a board by id through boardsDelete.
        return apiService.boardsDelete(makeHeaders(),id)
    }

    override fun getAuthentications(userId: Long?): Observable<AuthenticationResponse> {
        return apiService.getAuthentications(makeHeaders(),userId)
    }

    override fun postTalvarenAuth(userAuthenticationRequest: UserAuthenticationRequest): Observable<UserAuthenticationResponse> {
        return awsS3ApiService.uploadAttachments(userAuthenticationRequest.user_authentications.attachments).concatMap {
           // Only the category id and the uploaded attachments go into a new request. The category
           // id is asserted non-null inside concatMap, so a null one surfaces as onError after the
           // upload.
           apiService.postTalvarenAuth(makeHeaders(),UserAuthenticationRequest(userAuthenticationRequest.user_authentications.category_id!!,it))
        }
    }

    override fun accuseLive(mediaId: Long, addWatchList: LiveAccusesRequest): Observable<Response> {
        // The media id goes with the LiveAccusesRequest; accusesArchive and accusesBoard reuse the
        // same request type for other targets.
        return apiService.accusesLive(makeHeaders(),mediaId,addWatchList)
    }

    override fun accuseMemberInVideoRoom(mediaId: Long?, request: AccuseMemberInVideoRoomRequest): Observable<Response> {
        return apiService.accuseMemberInVideoRoom(makeHeaders(),mediaId,request)
    }

    override fun accusesArchive(mediaId: Long, accusesArchiveRequest: LiveAccusesRequest): Observable<Response> {
        return apiService.accusesArchive(makeHeaders(),mediaId,accusesArchiveRequest)
    }

    override fun accusesBoard(boardId: Long, accusesBoardRequest: LiveAccusesRequest): Observable<Response> {
        return apiService.accusesBoard(makeHeaders(),boardId,accusesBoardRequest)
    }

    override fun reportAbuse(talvarenId: String, accuseType: String?): Observable<Response>  {
        // Wraps the nullable accuse type in a UserAccuseRequest and sends it for the talvarenId.
        return apiService.usersAccuseByTalvarenId(makeHeaders(), talvarenId, UserAccuseRequest(accuseType))
    }


    override fun updateNotifcationsByChannel(rid: String): Observable<Response>  {
        // Sends only the room id string.
        return apiService.notificationByChannel(makeHeaders(), rid)
    }

    override fun getMembershipInfo(branchId: Long): Observable<MembershipResponse> {
        return apiService.getMembershipInfo(makeHeaders(), branchId)
    }

    override fun getMembershipForUser(): Observable<MembershipResponse> {
        return apiService.getMembershipForUser(makeHeaders())
    }

    override fun getMembershipForCourse(courseId: Long): Observable<MembershipResponse> {
        // Fetches the same product course as getProductCourse and converts it to a
        // MembershipResponse with the GdnyRepositoryGetMembershipForCourse1 mapper.
        return apiService.getProductCourse(makeHeaders(), courseId)
                .map(GdnyRepositoryGetMembershipForCourse1)
    }

    override fun getProductCourse(courseId: Long): Observable<ProductCoursesResponse> {
        return apiService.getProductCourse(makeHeaders(), courseId)
    }

    override fun getMateRecommand(categoryId:Long?): Observable<MateRecommandResponse> {
        return apiService.getMateRecommand(makeHeaders(),categoryId)
    }

    override fun getMyChannelsUnreadCounts(): Observable<UnreadCountsResponse> {
        return apiService.unreadCounts(makeHeaders())
    }

    override fun getNotificationCountAndUnreadCount(): Observable<Long> {
        // Both requests start at once, and toList waits until both complete. The list, with the
        // notification count first, then goes to
        // GdnyRepositoryGetNotificationCountAndUnreadCount1, and toObservable turns the Single
        // back into an Observable. An error in either request ends the result with onError.
        return Observable.concatArrayEager(getNotificationCount(), getMyChannelsUnreadCounts())
                .toList()
                .map(GdnyRepositoryGetNotificationCountAndUnreadCount1)
                .toObservable()

    }

    override fun getStudyRecommendHashTag(keyword: Long?): Observable<StudyGroupReCommendHashTagResponse> {
        return apiService.getStudyGroupRecommendHashTag(makeHeaders(), keyword)
    }

    override fun getRecommendedTags(page: Long?, size: Long?): Observable<TagsResponse> {
        // Paging values may be null; the study variant below calls a separate endpoint.
        return apiService.recommendedTags(makeHeaders(), page, size)
    }

    override fun getStudyRecommendedTags(page: Long?, size: Long?): Observable<TagsResponse> {
        return apiService.studyRecommendedTags(makeHeaders(), page, size)
    }


    override fun getSpeciallistUser(userId: Long, page: Long,size: Long): Observable<HomePopularUserListResponse> {
        return apiService.getSpeciallistUser(makeHeaders(),userId,page,10)
    }

    override fun getFeedMyChannels(userId: Long, type: Long): Observable<ChannelsResponse> {
        // Passes null first, then userId and type, with the include specialists.
        return apiService.myChannels(makeHeaders(),null, userId,type,"specialists")
    }

    /**
     * Expression body: the return type is whatever sendMentionToSpecialist returns, with the board
     * id and the specialist ids wrapped in one request.
     */
    override fun sendMentionToSpecialist(boardId: Long, specialistIds: List<Long>) = apiService.sendMentionToSpecialist(makeHeaders(), MentionToSpecialistRequest(boardId, specialistIds))


    override fun updateFeed(boardID: Long,feedRequest: FeedRequest): Observable<BoardResponse> {
        // A null attachment list updates directly; otherwise the attachments upload first and
        // replace those on the caller's request.
        if (feedRequest.board.attachments == null) {
            return apiService.updateFeed(makeHeaders(),boardID,feedRequest)
        }
        return awsS3ApiService.uploadAttachments(feedRequest.board.attachments).concatMap {
            feedRequest.board.attachments = it
            apiService.updateFeed(makeHeaders(),boardID,feedRequest)
        }
    }

    override fun uploadFeed(feedRequest: FeedRequest): Observable<BoardResponse> {
        // Follows the same rule as updateFeed: null attachments post directly, and a non-null list
        // uploads first.
        if (feedRequest.board.attachments == null) {
            return apiService.uploadFeed(makeHeaders(),feedRequest)
        }
        return awsS3ApiService.uploadAttachments(feedRequest.board.attachments).concatMap {
            feedRequest.board.attachments = it
            apiService.uploadFeed(makeHeaders(),feedRequest)
        }
    }

    override fun uploadFeedAnswer(feedAnswerRequest: FeedAnswerRequest, listener: ProgressListener?): Observable<BoardResponse> {
        if (feedAnswerRequest.board.attachments == null) {
            return apiService.uploadFeedAnswer(makeHeaders(),feedAnswerRequest)
        }
        // The listener goes to the attachment upload only, so no progress is reported for the post
        // itself or when there are no attachments.
        return awsS3ApiService.uploadAttachments(feedAnswerRequest.board.attachments, listener).concatMap {
            feedAnswerRequest.board.attachments = it
            apiService.uploadFeedAnswer(makeHeaders(),feedAnswerRequest)
        }
    }

    override fun saveAnswer(parentId: Long, body: String?, attachments: List<Attachment>): Observable<BoardResponse> {
        // Always runs the upload step, even for an empty list, then posts the answer with the
        // uploaded attachments.
        return awsS3ApiService.uploadAttachments(attachments).concatMap {
            apiService.boards(makeHeaders(), BoardsRequest(parentId, body, it))
        }
    }

    override fun writeTextAnswerVideo(parentId: Long, answerText: String, backgroundGradient: BackgroundGradientColor): Observable<BoardResponse> {
        // Copies the angle and both colors from the gradient into a Gradient for the board
        // request; no upload is involved.
        return apiService.boards(makeHeaders(),
                BoardsRequest(parentId, answerText,
                        Gradient(backgroundGradient.angle, backgroundGradient.startColor, backgroundGradient.endColor)))
    }

    override fun updateFeedQuestion(boardId: Long, qnaPostRequest: QnaPostRequest): Observable<BoardResponse> {
        // Question posts send the QnaPostRequest unchanged, with no upload step.
        return apiService.updateFeedQuestion(makeHeaders(),boardId,qnaPostRequest)
    }

    override fun uploadFeedQuestion(qnaPostRequest: QnaPostRequest): Observable<BoardResponse> {
        return apiService.uploadFeedQuestion(makeHeaders(),qnaPostRequest)
    }

    override fun requestGetSearchChatIdProfileData(chatId: Long): Observable<MyProfileResponse> {
        // Profile data can be fetched by chat id or by user id through two endpoints that share
        // MyProfileResponse.
        return apiService.requestGetSearchChatIdProfileData(makeHeaders(),chatId)
    }

    override fun requestGetSearchUserIdProfileData(userId: Long): Observable<MyProfileResponse> {
        return apiService.requestGetSearchUserIdProfileData(makeHeaders(),userId)
    }

    override fun getStudyGroupUsers(categoryId: Long?): Observable<StudyGroupUsersResponse> {
        return apiService.getStudyGroupUsers(makeHeaders(),categoryId)
    }

    override fun requestGetVisitMedia(keyword: Long,page:Long,size: Long): Observable<VisitMediaResponse> {
        // keyword is a required Long here, forwarded with paging.
        return apiService.requestGetVisitMedia(makeHeaders(),keyword,page,size)
    }

    override fun liveStatus(mediaId: Long): Observable<LiveStatusResponse> {
        return apiService.liveStatus(makeHeaders(),mediaId)
    }

    override fun uploadFeedComment(boardId: Long, feedCommentsRequest: FeedCommentsRequest): Observable<BoardResponse> {
        // Sends the comment request for the board id.
        return apiService.uploadFeedComments(makeHeaders(),boardId,feedCommentsRequest)
    }

    override fun searchLectureList(keyword: Long?,page:Long,size: Long,search_keyword:String): Observable<LectureListResponse> {
        return apiService.searchLecture(makeHeaders(),keyword,page,size,search_keyword)
    }

    override fun searchGroupMembersInChannel(channelId: Long?, keyword: String?, page: Long?, size: Long?): Observable<SearchUsersResponse> {
        // Every argument is nullable and forwarded in order.
        return apiService.searchGroupMembersInChannel(makeHeaders(),channelId,keyword,page,size)
    }

    override fun searchBookFromLibro(searchKeyword: String, page: Long?, size: Long?): Observable<BooksResponse> {
        // Book search forwards the keyword with nullable paging to libroSearch.
        return apiService.libroSearch(makeHeaders(),searchKeyword,page,size)
    }

    override fun searchAllData(target: String,searchText: String): Observable<TotalSearchResult> {
        // Sends the target and the search text as given.
        return apiService.searchAllData(makeHeaders(),target,searchText)
    }

    /**
     * Progress callback passed through to the upload service by uploadsForVideo,
     * uploadFileForMedia and uploadFeedAnswer; this class only forwards it.
     */
    interface ProgressListener {
        fun progressChanged(progress: Double)
    }

}
