/*
 * Maps each supported model class to a newly built JSON adapter, so that a Moshi instance can both
 * parse and write those classes. Moshi calls create with the requested type and its qualifier
 * annotations. The method runs a chain of exact class comparisons and returns the adapter for the
 * one that matches. If nothing matches it returns null, and Moshi then moves on to its other
 * factories. Most adapters receive the same Moshi instance, while a few are built with no
 * arguments, and the class keeps no fields of its own.
 */
package com.peldenix.gdny.util;

import app.feed.model.FeedViewModel;
import app.feed.model.FeedViewModelJsonAdapter;
import app.poll.model.PollItem;
import app.poll.model.PollItemJsonAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.channel.model.KotshiStudyMissionJsonAdapter;
import com.peldenix.gdny.repository.channel.model.KotshiStudyMissionRequestJsonAdapter;
import com.peldenix.gdny.repository.channel.model.StudyMission;
import com.peldenix.gdny.repository.channel.model.StudyMissionRequest;
import com.peldenix.gdny.repository.common.model.Board;
import com.peldenix.gdny.repository.common.model.Channel;
import com.peldenix.gdny.repository.common.model.GroupChannelMission;
import com.peldenix.gdny.repository.common.model.JoinUserChannel;
import com.peldenix.gdny.repository.common.model.KotshiBoardJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiChannelJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiGroupChannelMissionJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiJoinUserChannelJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiLectureJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiMissionJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiOnboardingImageJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiPickJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiQnaDetailJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiTeacherJsonAdapter;
import com.peldenix.gdny.repository.common.model.KotshiUserJsonAdapter;
import com.peldenix.gdny.repository.common.model.Lecture;
import com.peldenix.gdny.repository.common.model.Mission;
import com.peldenix.gdny.repository.common.model.OnboardingImage;
import com.peldenix.gdny.repository.common.model.Pick;
import com.peldenix.gdny.repository.common.model.QnaDetail;
import com.peldenix.gdny.repository.common.model.Teacher;
import com.peldenix.gdny.repository.common.model.User;
import com.peldenix.gdny.repository.expert.domain.AcceptConsultingResponse;
import com.peldenix.gdny.repository.expert.domain.KotshiAcceptConsultingResponseJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.Academy;
import com.peldenix.gdny.repository.legacy.model.ChannelDate;
import com.peldenix.gdny.repository.legacy.model.ChannelDatePickNow;
import com.peldenix.gdny.repository.legacy.model.FileUpload;
import com.peldenix.gdny.repository.legacy.model.KotshiAcademyJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiChannelDateJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiChannelDatePickNowJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiFileUploadJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiLecturePickJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiMasterJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiMembershipResponseJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiMissionDateJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiPickBoardItemsJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.KotshiUserProfileJsonAdapter;
import com.peldenix.gdny.repository.legacy.model.LecturePick;
import com.peldenix.gdny.repository.legacy.model.Master;
import com.peldenix.gdny.repository.legacy.model.MembershipResponse;
import com.peldenix.gdny.repository.legacy.model.MissionDate;
import com.peldenix.gdny.repository.legacy.model.PickBoardItems;
import com.peldenix.gdny.repository.legacy.model.UserProfile;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.peldenix.gdny.repository.local.model.KotshiGdnyAccountJsonAdapter;
import com.peldenix.gdny.repository.login.model.AccessToken;
import com.peldenix.gdny.repository.login.model.Authorize;
import com.peldenix.gdny.repository.login.model.KotshiAccessTokenJsonAdapter;
import com.peldenix.gdny.repository.login.model.KotshiAuthorizeJsonAdapter;
import com.peldenix.gdny.repository.login.model.KotshiLoginApiMetaJsonAdapter;
import com.peldenix.gdny.repository.login.model.KotshiLoginResponseJsonAdapter;
import com.peldenix.gdny.repository.login.model.KotshiRefreshAccessTokenRequestJsonAdapter;
import com.peldenix.gdny.repository.login.model.KotshiRefreshAccessTokenResponseJsonAdapter;
import com.peldenix.gdny.repository.login.model.LoginApiMeta;
import com.peldenix.gdny.repository.login.model.LoginResponse;
import com.peldenix.gdny.repository.login.model.RefreshAccessTokenRequest;
import com.peldenix.gdny.repository.login.model.RefreshAccessTokenResponse;
import com.peldenix.gdny.repository.profile.model.KotshiAlteRioJsonAdapter;
import com.peldenix.gdny.repository.profile.model.KotshiProfileQnATabFeedsJsonAdapter;
import com.peldenix.gdny.repository.profile.model.KotshiQnABoardJsonAdapter;
import com.peldenix.gdny.repository.profile.model.AlteRio;
import com.peldenix.gdny.repository.profile.model.ProfileQnATabFeeds;
import com.peldenix.gdny.repository.profile.model.QnABoard;
import com.peldenix.gdny.repository.qna.model.ChatInRoom;
import com.peldenix.gdny.repository.qna.model.KotshiChatInRoomJsonAdapter;
import com.peldenix.gdny.repository.qna.model.KotshiQuestionAndRoomJsonAdapter;
import com.peldenix.gdny.repository.qna.model.KotshiReplyInRoomJsonAdapter;
import com.peldenix.gdny.repository.qna.model.KotshiRoomInQnaJsonAdapter;
import com.peldenix.gdny.repository.qna.model.KotshiRoomReviewRequestJsonAdapter;
import com.peldenix.gdny.repository.qna.model.QuestionAndRoom;
import com.peldenix.gdny.repository.qna.model.ReplyInRoom;
import com.peldenix.gdny.repository.qna.model.RoomInQna;
import com.peldenix.gdny.repository.qna.model.RoomReviewRequest;
import com.peldenix.gdny.repository.quest.domain.Challenges;
import com.peldenix.gdny.repository.quest.domain.KotshiChallengesJsonAdapter;
import com.peldenix.gdny.repository.quest.domain.KotshiQuestResultJsonAdapter;
import com.peldenix.gdny.repository.quest.domain.KotshiQuestUserResultJsonAdapter;
import com.peldenix.gdny.repository.quest.domain.QuestResult;
import com.peldenix.gdny.repository.quest.domain.QuestUserResult;
import com.peldenix.gdny.repository.quest.model.KotshiQuestAccumulateDataFeedResponseJsonAdapter;
import com.peldenix.gdny.repository.quest.model.KotshiQuestBannersFeedResponseJsonAdapter;
import com.peldenix.gdny.repository.quest.model.KotshiQuestChannelsFeedResponseJsonAdapter;
import com.peldenix.gdny.repository.quest.model.KotshiQuestMyCashAndRankingFeedResponseJsonAdapter;
import com.peldenix.gdny.repository.quest.model.KotshiQuestPicksFeedResponseJsonAdapter;
import com.peldenix.gdny.repository.quest.model.KotshiQuestRankingFeedResponseJsonAdapter;
import com.peldenix.gdny.repository.quest.model.QuestAccumulateDataFeedResponse;
import com.peldenix.gdny.repository.quest.model.QuestBannersFeedResponse;
import com.peldenix.gdny.repository.quest.model.QuestChannelsFeedResponse;
import com.peldenix.gdny.repository.quest.model.QuestMyCashAndRankingFeedResponse;
import com.peldenix.gdny.repository.quest.model.QuestPicksFeedResponse;
import com.peldenix.gdny.repository.quest.model.QuestRankingFeedResponse;
import com.peldenix.gdny.repository.tutor.domain.ClassExposureRequestBody;
import com.peldenix.gdny.repository.tutor.domain.KotshiClassExposureRequestBodyJsonAdapter;
import com.peldenix.gdny.repository.tutor.domain.KotshiTutorReviewJsonAdapter;
import com.peldenix.gdny.repository.tutor.domain.TutorReview;
import com.peldenix.gdny.repository.tutor.model.ClassDetailResponse;
import com.peldenix.gdny.repository.tutor.model.ClassListResponse;
import com.peldenix.gdny.repository.tutor.model.CodeListResponse;
import com.peldenix.gdny.repository.tutor.model.ConcernSettingResponse;
import com.peldenix.gdny.repository.tutor.model.FavoriteCodesResponse;
import com.peldenix.gdny.repository.tutor.model.FavoritePlaceResponse;
import com.peldenix.gdny.repository.tutor.model.KotshiClassDetailResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiClassListResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiCodeListResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiConcernSettingResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiFavoriteCodesResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiFavoritePlaceResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiSubjectListResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiTutorBannerResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiTutorDetailResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiTutorHomePickResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiTutorLastSearchResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.KotshiTutorListResponseJsonAdapter;
import com.peldenix.gdny.repository.tutor.model.SubjectListResponse;
import com.peldenix.gdny.repository.tutor.model.TutorBannerResponse;
import com.peldenix.gdny.repository.tutor.model.TutorDetailResponse;
import com.peldenix.gdny.repository.tutor.model.TutorHomePickResponse;
import com.peldenix.gdny.repository.tutor.model.TutorLastSearchResponse;
import com.peldenix.gdny.repository.tutor.model.TutorListResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Package-private and final, so code outside this package can only refer to it through the
 * AppJsonAdapterFactory type it extends. It declares no fields, so the result of a lookup depends
 * only on the arguments passed to create.
 */
final class KotshiAppJsonAdapterFactory extends AppJsonAdapterFactory {
  /**
   * Moshi calls this whenever it needs an adapter for a type and annotation set. Under Moshi's
   * factory contract, a null result means "not handled here," and the next registered factory gets
   * a turn. A new adapter object is built on every matching call, so any reuse of adapters comes
   * from Moshi's own adapter cache, not from this method.
   */
  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
      Moshi moshi) {
    // A request that carries any qualifier annotation is declined here, because every adapter
    // below serves only the unqualified type. A plain request for Lecture has an empty set and
    // goes on to the class checks. The same request carrying one qualifier returns null here, and
    // some other factory must supply that adapter.
    if (!annotations.isEmpty()) return null;
    // Each check compares type with equals against a Class object, so only that exact raw class
    // matches. A subclass, or a parameterized type such as List<Lecture>, compares unequal and
    // falls through. When Moshi's built-in collection adapter handles List<Lecture>, it asks again
    // for the element type Lecture, and that second request matches the Lecture check. Every check
    // names a different class, so at most one can succeed. FeedViewModel and PollItem use adapters
    // that don't carry the Kotshi prefix, but they are dispatched the same way.
    if (type.equals(FeedViewModel.class)) return new FeedViewModelJsonAdapter(moshi);
    // Passing moshi gives the adapter the same instance that is resolving this request. If the
    // adapter looks up adapters for other types, those lookups go back through the same chain of
    // factories, including this one.
    if (type.equals(Master.class)) return new KotshiMasterJsonAdapter(moshi);
    if (type.equals(LecturePick.class)) return new KotshiLecturePickJsonAdapter(moshi);
    if (type.equals(PickBoardItems.class)) return new KotshiPickBoardItemsJsonAdapter(moshi);
    // MembershipResponse, like every adapter here built with no arguments, gets no Moshi instance
    // from this factory. It therefore can't resolve adapters for other types through the instance
    // passed to create.
    if (type.equals(MembershipResponse.class)) return new KotshiMembershipResponseJsonAdapter();
    if (type.equals(MissionDate.class)) return new KotshiMissionDateJsonAdapter();
    if (type.equals(UserProfile.class)) return new KotshiUserProfileJsonAdapter(moshi);
    if (type.equals(ChannelDate.class)) return new KotshiChannelDateJsonAdapter(moshi);
    if (type.equals(Academy.class)) return new KotshiAcademyJsonAdapter(moshi);
    if (type.equals(FileUpload.class)) return new KotshiFileUploadJsonAdapter();
    if (type.equals(ChannelDatePickNow.class)) return new KotshiChannelDatePickNowJsonAdapter(moshi);
    if (type.equals(GdnyAccount.class)) return new KotshiGdnyAccountJsonAdapter();
    // StudyMission and StudyMissionRequest are separate classes, so each needs its own check. A
    // request type gets no adapter from the check for its response counterpart.
    if (type.equals(StudyMission.class)) return new KotshiStudyMissionJsonAdapter(moshi);
    if (type.equals(StudyMissionRequest.class)) return new KotshiStudyMissionRequestJsonAdapter(moshi);
    if (type.equals(JoinUserChannel.class)) return new KotshiJoinUserChannelJsonAdapter(moshi);
    // Lecture is the element type reached in the List<Lecture> case. Moshi asks for Lecture.class
    // on its own, with no annotations, so the request passes the annotation check and matches
    // here.
    if (type.equals(Lecture.class)) return new KotshiLectureJsonAdapter(moshi);
    if (type.equals(User.class)) return new KotshiUserJsonAdapter(moshi);
    if (type.equals(Mission.class)) return new KotshiMissionJsonAdapter(moshi);
    if (type.equals(Channel.class)) return new KotshiChannelJsonAdapter(moshi);
    if (type.equals(Pick.class)) return new KotshiPickJsonAdapter(moshi);
    if (type.equals(Board.class)) return new KotshiBoardJsonAdapter(moshi);
    if (type.equals(GroupChannelMission.class)) return new KotshiGroupChannelMissionJsonAdapter(moshi);
    if (type.equals(QnaDetail.class)) return new KotshiQnaDetailJsonAdapter(moshi);
    if (type.equals(Teacher.class)) return new KotshiTeacherJsonAdapter(moshi);
    // OnboardingImage is built without moshi, unlike the common model types checked just above it.
    if (type.equals(OnboardingImage.class)) return new KotshiOnboardingImageJsonAdapter();
    if (type.equals(ProfileQnATabFeeds.class)) return new KotshiProfileQnATabFeedsJsonAdapter(moshi);
    if (type.equals(AlteRio.class)) return new KotshiAlteRioJsonAdapter();
    if (type.equals(QnABoard.class)) return new KotshiQnABoardJsonAdapter(moshi);
    // A new model class gets no adapter from this factory until a check for it is added. Matching
    // is by exact class only, not by package, annotation or supertype, so a new class in the tutor
    // model package is not picked up automatically.
    if (type.equals(ClassListResponse.class)) return new KotshiClassListResponseJsonAdapter(moshi);
    if (type.equals(FavoritePlaceResponse.class)) return new KotshiFavoritePlaceResponseJsonAdapter(moshi);
    if (type.equals(ClassDetailResponse.class)) return new KotshiClassDetailResponseJsonAdapter(moshi);
    if (type.equals(ConcernSettingResponse.class)) return new KotshiConcernSettingResponseJsonAdapter(moshi);
    if (type.equals(TutorDetailResponse.class)) return new KotshiTutorDetailResponseJsonAdapter(moshi);
    if (type.equals(TutorListResponse.class)) return new KotshiTutorListResponseJsonAdapter(moshi);
    if (type.equals(FavoriteCodesResponse.class)) return new KotshiFavoriteCodesResponseJsonAdapter(moshi);
    if (type.equals(CodeListResponse.class)) return new KotshiCodeListResponseJsonAdapter(moshi);
    if (type.equals(SubjectListResponse.class)) return new KotshiSubjectListResponseJsonAdapter(moshi);
    if (type.equals(TutorBannerResponse.class)) return new KotshiTutorBannerResponseJsonAdapter(moshi);
    if (type.equals(TutorHomePickResponse.class)) return new KotshiTutorHomePickResponseJsonAdapter(moshi);
    if (type.equals(TutorLastSearchResponse.class)) return new KotshiTutorLastSearchResponseJsonAdapter(moshi);
    // TutorReview and ClassExposureRequestBody, both from the tutor domain package, are built with
    // no arguments. The tutor model responses above all receive moshi.
    if (type.equals(TutorReview.class)) return new KotshiTutorReviewJsonAdapter();
    if (type.equals(ClassExposureRequestBody.class)) return new KotshiClassExposureRequestBodyJsonAdapter();
    // Each of the six quest feed response classes has its own check and adapter. A seventh feed
    // response class would fall through to null here unless another check is added.
    if (type.equals(QuestChannelsFeedResponse.class)) return new KotshiQuestChannelsFeedResponseJsonAdapter(moshi);
    if (type.equals(QuestMyCashAndRankingFeedResponse.class)) return new KotshiQuestMyCashAndRankingFeedResponseJsonAdapter(moshi);
    if (type.equals(QuestRankingFeedResponse.class)) return new KotshiQuestRankingFeedResponseJsonAdapter(moshi);
    if (type.equals(QuestPicksFeedResponse.class)) return new KotshiQuestPicksFeedResponseJsonAdapter(moshi);
    if (type.equals(QuestAccumulateDataFeedResponse.class)) return new KotshiQuestAccumulateDataFeedResponseJsonAdapter(moshi);
    if (type.equals(QuestBannersFeedResponse.class)) return new KotshiQuestBannersFeedResponseJsonAdapter(moshi);
    // Challenges, QuestResult and QuestUserResult come from the quest domain package rather than
    // the model package. They are still matched by the same exact class test.
    if (type.equals(Challenges.class)) return new KotshiChallengesJsonAdapter(moshi);
    if (type.equals(QuestResult.class)) return new KotshiQuestResultJsonAdapter(moshi);
    if (type.equals(QuestUserResult.class)) return new KotshiQuestUserResultJsonAdapter(moshi);
    // Of the qna types, only RoomReviewRequest is built without moshi. The room, question, chat
    // and reply adapters around it all receive the instance.
    if (type.equals(RoomInQna.class)) return new KotshiRoomInQnaJsonAdapter(moshi);
    if (type.equals(RoomReviewRequest.class)) return new KotshiRoomReviewRequestJsonAdapter();
    if (type.equals(QuestionAndRoom.class)) return new KotshiQuestionAndRoomJsonAdapter(moshi);
    if (type.equals(ChatInRoom.class)) return new KotshiChatInRoomJsonAdapter(moshi);
    if (type.equals(ReplyInRoom.class)) return new KotshiReplyInRoomJsonAdapter(moshi);
    if (type.equals(AcceptConsultingResponse.class)) return new KotshiAcceptConsultingResponseJsonAdapter();
    // Within the login types, the constructor follows no naming rule. LoginApiMeta,
    // RefreshAccessTokenResponse and LoginResponse get moshi, while RefreshAccessTokenRequest,
    // AccessToken and Authorize do not. Check each adapter's constructor before copying a line as
    // a template.
    if (type.equals(LoginApiMeta.class)) return new KotshiLoginApiMetaJsonAdapter(moshi);
    // The token refresh request and response are built differently: the request adapter takes no
    // Moshi here, and the response adapter on the next line does.
    if (type.equals(RefreshAccessTokenRequest.class)) return new KotshiRefreshAccessTokenRequestJsonAdapter();
    if (type.equals(RefreshAccessTokenResponse.class)) return new KotshiRefreshAccessTokenResponseJsonAdapter(moshi);
    if (type.equals(AccessToken.class)) return new KotshiAccessTokenJsonAdapter();
    if (type.equals(LoginResponse.class)) return new KotshiLoginResponseJsonAdapter(moshi);
    if (type.equals(Authorize.class)) return new KotshiAuthorizeJsonAdapter();
    // PollItem is the last type tested. Since no two checks name the same class, adding a new
    // check before this point or after it gives the same result for every type, and changes only
    // how many comparisons run first.
    if (type.equals(PollItem.class)) return new PollItemJsonAdapter();
    // Reached when type is none of the listed classes. This covers primitives, String, arrays,
    // subclasses of listed classes and every parameterized type. Returning null instead of
    // throwing lets Moshi try later factories and its built-in adapters. Moshi raises its own
    // error only if no factory at all produces an adapter for the request.
    return null;
  }
}
