/*
 * Maps Android layout resource ids to data binding classes, so that a binding object can be built
 * for an inflated root view. A lookup first turns the resource id into a compact local index from
 * 1 to 71 through layoutIds. The index range then picks one of two switch methods, which checks
 * the root view's tag against an expected string and builds the matching binding. Two nested
 * holder classes cover the reverse lookups: tag string to layout id, and numeric binding-variable
 * id to its name. Every table is filled once in a static initializer, and the shown methods only
 * read from them.
 */
package app.ids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ActivityNewSettingsBinding;
import app.ui.databinding.ActivityTelteVoRankingBinding;
import app.ui.databinding.BankAccountRegisterBindingImpl;
import app.ui.databinding.DeadlineSettingBindingImpl;
import app.ui.databinding.DrawerMasterQuestHeaderBindingImpl;
import app.ui.databinding.DrawerSingleTitleBindingImpl;
import app.ui.databinding.DrawerSingleTitleNoArrowBindingImpl;
import app.ui.databinding.FragmentHomeBindingImpl;
import app.ui.databinding.FragmentMissionsBinding;
import app.ui.databinding.FragmentTelteVoStatusBindingImpl;
import app.ui.databinding.FragmentPlusHomeBinding2;
import app.ui.databinding.FragmentPostQnaPollBindingImpl;
import app.ui.databinding.FragmentQuestBaseBindingImpl;
import app.ui.databinding.FragmentQuestDetailBindingImpl;
import app.ui.databinding.FragmentQuestTabInfoBindingImpl;
import app.ui.databinding.FragmentQuestTabMissionBindingImpl;
import app.ui.databinding.FragmentSettingBinding2;
import app.ui.databinding.FragmentStorageBoxBindingImpl;
import app.ui.databinding.FragmentTimeSettingBinding2;
import app.ui.databinding.FragmentTutorHomeBindingImpl;
import app.ui.databinding.FragmentTutorRequestResultBindingImpl;
import app.ui.databinding.InterestBindingImpl;
import app.ui.databinding.ItemMissionCardBinding2;
import app.ui.databinding.ItemTelteVoStatusBinding;
import app.ui.databinding.ItemQuestBestShotBindingImpl;
import app.ui.databinding.ItemQuestMissionCardBinding2;
import app.ui.databinding.ItemTeacherCardBindingImpl;
import app.ui.databinding.ItemTutorModuleBBindingImpl;
import app.ui.databinding.LayoutDrawerTalvarenMembershipBindingImpl;
import app.ui.databinding.LayoutDrawerMyQuestCashBindingImpl;
import app.ui.databinding.LayoutModuleSurveyPollInPostBinding;
import app.ui.databinding.LayoutQnaPollTypeBindingImpl;
import app.ui.databinding.LayoutQuestDetailBinding;
import app.ui.databinding.LayoutQuestHostBindingImpl;
import app.ui.databinding.LayoutQuestMissionBinding2;
import app.ui.databinding.LayoutQuestQnaBindingImpl;
import app.ui.databinding.LayoutQuestReviewBindingImpl;
import app.ui.databinding.LayoutQuestTimelineNoticeBindingImpl;
import app.ui.databinding.LayoutTutorDetailHostBinding;
import app.ui.databinding.LayoutTutorDetailTopBinding;
import app.ui.databinding.LayoutTutorReviewBindingImpl;
import app.ui.databinding.LiveEventListBindingImpl;
import app.ui.databinding.LiveTvItemBindingImpl;
import app.ui.databinding.TelteVoStatusWarningBindingImpl;
import app.ui.databinding.PollFormBindingImpl;
import app.ui.databinding.PollInPostBindingImpl;
import app.ui.databinding.PollItemImageBinding;
import app.ui.databinding.PostQnaPollItemBindingImpl;
import app.ui.databinding.QuestBaseInfoBindingImpl;
import app.ui.databinding.QuestBaseInfoSecretBindingImpl;
import app.ui.databinding.QuestInviteBindingImpl;
import app.ui.databinding.QuestItemBindingImpl;
import app.ui.databinding.QuestMissionBindingImpl;
import app.ui.databinding.QuestProfileInfoBindingImpl;
import app.ui.databinding.QuestTabRankBindingImpl;
import app.ui.databinding.QuestTimelineBinding;
import app.ui.databinding.QuestTimelineBindingImpl;
import app.ui.databinding.QuestTitleBindingImpl;
import app.ui.databinding.RankingItemBindingImpl;
import app.ui.databinding.SchoolSearchBinding2;
import app.ui.databinding.SchoolSearchItemBindingImpl;
import app.ui.databinding.TicketSelectBinding;
import app.ui.databinding.TimelineNoticeBinding;
import app.ui.databinding.TutorBaseInfoBindingImpl;
import app.ui.databinding.TutorDetailBinding;
import app.ui.databinding.TutorDetailContentBinding;
import app.ui.databinding.TutorDetailHelpBindingImpl;
import app.ui.databinding.TutorDetailVideoBindingImpl;
import app.ui.databinding.TutorProfileBinding;
import app.ui.databinding.TutorResultBindingImpl;
import app.ui.databinding.TutorTagResultBindingImpl;

import com.peldenix.talvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts, consulted through the overridden DataBinderMapper methods.
 * Layouts it does not know yield null or 0, never an exception. The companion mapper returned by
 * collectDependencies is listed separately, so layouts outside this table can still be handled
 * elsewhere.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local indices. SparseIntArray.get returns 0 for a
   * missing key, so numbering starts at 1 and 0 can mean "not one of this module's layouts". The
   * initial capacity of 71 equals the number of put calls below, so filling the array never grows
   * it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(71);

  static {
    //noinspection all
    layoutIds.put(R.layout.activity_live_event_list, 1);
    // Indices run without gaps in the same order as the layout names. Each index must equal a case
    // label in one of the createBinding methods. Adding a layout means adding an entry here, a
    // case in the right half, and a matching key in LayoutTagIds. Skipping the case makes the
    // lookup silently return null.
    layoutIds.put(R.layout.activity_new_settings, 2);
    layoutIds.put(R.layout.activity_photo_qna_ranking, 3);
    layoutIds.put(R.layout.activity_post_qna_with_poll, 4);
    layoutIds.put(R.layout.fragment_bank_account, 5);
    layoutIds.put(R.layout.fragment_home, 6);
    layoutIds.put(R.layout.fragment_missions, 7);
    layoutIds.put(R.layout.fragment_photo_qna_status, 8);
    layoutIds.put(R.layout.fragment_plus_home, 9);
    layoutIds.put(R.layout.fragment_quest_base, 10);
    layoutIds.put(R.layout.fragment_quest_detail, 11);
    layoutIds.put(R.layout.fragment_quest_missions, 12);
    layoutIds.put(R.layout.fragment_quest_tab_info, 13);
    layoutIds.put(R.layout.fragment_quest_tab_mission, 14);
    layoutIds.put(R.layout.fragment_quest_tab_rank, 15);
    layoutIds.put(R.layout.fragment_quest_tab_timeline, 16);
    layoutIds.put(R.layout.fragment_quest_time_notice_list, 17);
    layoutIds.put(R.layout.fragment_school_search, 18);
    layoutIds.put(R.layout.fragment_setting, 19);
    layoutIds.put(R.layout.fragment_storage_box, 20);
    layoutIds.put(R.layout.fragment_time_setting, 21);
    layoutIds.put(R.layout.fragment_tutor_detail, 22);
    layoutIds.put(R.layout.fragment_tutor_home, 23);
    layoutIds.put(R.layout.fragment_tutor_request_result, 24);
    layoutIds.put(R.layout.fragment_tutor_result, 25);
    layoutIds.put(R.layout.fragment_tutor_tag_result, 26);
    layoutIds.put(R.layout.item_mission_add, 27);
    layoutIds.put(R.layout.item_mission_card, 28);
    layoutIds.put(R.layout.item_onair_live_tv, 29);
    layoutIds.put(R.layout.item_photo_qna_ranking, 30);
    layoutIds.put(R.layout.item_photo_qna_ranking_header, 31);
    layoutIds.put(R.layout.item_photo_qna_status, 32);
    layoutIds.put(R.layout.item_quest_best_shot, 33);
    layoutIds.put(R.layout.item_quest_mission_card, 34);
    layoutIds.put(R.layout.item_tutor_home_best, 35);
    layoutIds.put(R.layout.item_tutor_module_a, 36);
    layoutIds.put(R.layout.layout_drawer_talvaren_membership, 37);
    layoutIds.put(R.layout.layout_drawer_master_question_header, 38);
    layoutIds.put(R.layout.layout_drawer_my_quest_cash, 39);
    layoutIds.put(R.layout.layout_drawer_single_title, 40);
    layoutIds.put(R.layout.layout_drawer_single_title_no_arrow, 41);
    layoutIds.put(R.layout.layout_module_match_poll_in_post, 42);
    layoutIds.put(R.layout.layout_module_photo_in_post, 43);
    layoutIds.put(R.layout.layout_module_survey_poll_in_post, 44);
    layoutIds.put(R.layout.layout_photo_qna_status_warning, 45);
    layoutIds.put(R.layout.layout_post_qna_poll_profile, 46);
    layoutIds.put(R.layout.layout_post_qna_poll_type, 47);
    layoutIds.put(R.layout.layout_qna_match_poll_in_post, 48);
    layoutIds.put(R.layout.layout_qna_poll_deadline, 49);
    // Index 50 is the last one routed to createBindingFirstHalf: (50 - 1) / 50 = 0.
    layoutIds.put(R.layout.layout_qna_survey_poll_in_post, 50);
    // Index 51 is the first one routed to createBindingSecondHalf: (51 - 1) / 50 = 1. Indices 51
    // to 100 all land in that half.
    layoutIds.put(R.layout.layout_quest_base_info, 51);
    layoutIds.put(R.layout.layout_quest_base_info_secret, 52);
    layoutIds.put(R.layout.layout_quest_desc, 53);
    layoutIds.put(R.layout.layout_quest_detail, 54);
    layoutIds.put(R.layout.layout_quest_host, 55);
    layoutIds.put(R.layout.layout_quest_mission, 56);
    layoutIds.put(R.layout.layout_quest_profile, 57);
    layoutIds.put(R.layout.layout_quest_qna, 58);
    layoutIds.put(R.layout.layout_quest_review, 59);
    layoutIds.put(R.layout.layout_quest_timeline, 60);
    layoutIds.put(R.layout.layout_quest_timeline_notice, 61);
    layoutIds.put(R.layout.layout_quest_title, 62);
    layoutIds.put(R.layout.layout_settings_ticket, 63);
    layoutIds.put(R.layout.layout_tutor_detail_curriculum, 64);
    layoutIds.put(R.layout.layout_tutor_detail_help, 65);
    layoutIds.put(R.layout.layout_tutor_detail_host, 66);
    layoutIds.put(R.layout.layout_tutor_detail_info, 67);
    layoutIds.put(R.layout.layout_tutor_detail_top, 68);
    layoutIds.put(R.layout.layout_tutor_detail_video, 69);
    layoutIds.put(R.layout.layout_tutor_review, 70);
    // Highest index in use. The routing switch in getDataBinder covers indices 1 to 100. An index
    // of 101 would give (101 - 1) / 50 = 2, which has no case there, so that lookup would return
    // null.
    layoutIds.put(R.layout.rv_item_school_search, 71);
  }

  /**
   * Builds bindings for local indices 1 to 50. Each case compares the root view's tag with the one
   * exact string for its layout. On a match it builds the binding from the component and the view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it got. The tag has
   * already been checked for null by the caller.
   */
  private final ViewDataBinding createBindingFirstHalf(DataBindingComponent component, View view,
      int it, Object tag) {
    // The switch works on the local index from layoutIds, not on the raw resource id. Its cases
    // are therefore the small consecutive numbers assigned in the static block.
    switch (it) {
      case  1: {
        // Calling equals on the string literal means a tag that is not a String just fails the
        // comparison and leads to the exception below, rather than a ClassCastException. A tag
        // that differs in any character, including the trailing "_0", is rejected the same way.
        if ("layout/activity_live_event_list_0".equals(tag)) {
          return new LiveEventListBindingImpl(component, view);
        }
        // String concatenation renders the tag with String.valueOf. The message therefore shows
        // whatever object was stored as the tag.
        throw new IllegalArgumentException("The tag for activity_live_event_list is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_new_settings_0".equals(tag)) {
          return new ActivityNewSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_settings is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_photo_qna_ranking_0".equals(tag)) {
          // Binding class names here do not always follow the layout name. For example, index 3
          // builds ActivityTelteVoRankingBinding, while the tag string and the message use the
          // layout's own name. When editing a case, keep the class that is already there rather
          // than deriving one from the layout name.
          return new ActivityTelteVoRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_qna_ranking is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_post_qna_with_poll_0".equals(tag)) {
          return new FragmentPostQnaPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_qna_with_poll is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/fragment_bank_account_0".equals(tag)) {
          return new BankAccountRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_missions_0".equals(tag)) {
          return new FragmentMissionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_missions is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_photo_qna_status_0".equals(tag)) {
          return new FragmentTelteVoStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_qna_status is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_plus_home_0".equals(tag)) {
          return new FragmentPlusHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_home is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/fragment_quest_base_0".equals(tag)) {
          return new FragmentQuestBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_base is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_quest_detail_0".equals(tag)) {
          return new FragmentQuestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_quest_missions_0".equals(tag)) {
          // Index 12, fragment_quest_missions, builds QuestMissionBindingImpl, whereas index 56,
          // layout_quest_mission, builds LayoutQuestMissionBinding2. The two similarly named
          // layouts map to different classes.
          return new QuestMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_missions is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_quest_tab_info_0".equals(tag)) {
          return new FragmentQuestTabInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_tab_info is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_quest_tab_mission_0".equals(tag)) {
          return new FragmentQuestTabMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_tab_mission is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_quest_tab_rank_0".equals(tag)) {
          return new QuestTabRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_tab_rank is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_quest_tab_timeline_0".equals(tag)) {
          // Index 16 builds QuestTimelineBinding, and index 60 in the second half builds
          // QuestTimelineBindingImpl. Both classes are imported separately, so swapping them would
          // attach a layout to the wrong binding type.
          return new QuestTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_tab_timeline is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_quest_time_notice_list_0".equals(tag)) {
          return new TimelineNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_time_notice_list is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_school_search_0".equals(tag)) {
          return new SchoolSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_search is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_storage_box_0".equals(tag)) {
          return new FragmentStorageBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storage_box is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_time_setting_0".equals(tag)) {
          return new FragmentTimeSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_setting is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_tutor_detail_0".equals(tag)) {
          return new TutorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_detail is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_tutor_home_0".equals(tag)) {
          return new FragmentTutorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_home is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_tutor_request_result_0".equals(tag)) {
          return new FragmentTutorRequestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_request_result is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_tutor_result_0".equals(tag)) {
          return new TutorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_result is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_tutor_tag_result_0".equals(tag)) {
          return new TutorTagResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_tag_result is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/item_mission_add_0".equals(tag)) {
          return new QuestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_add is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/item_mission_card_0".equals(tag)) {
          return new ItemMissionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_card is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/item_onair_live_tv_0".equals(tag)) {
          return new LiveTvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onair_live_tv is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/item_photo_qna_ranking_0".equals(tag)) {
          return new RankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_qna_ranking is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/item_photo_qna_ranking_header_0".equals(tag)) {
          return new InterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_qna_ranking_header is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/item_photo_qna_status_0".equals(tag)) {
          return new ItemTelteVoStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_qna_status is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/item_quest_best_shot_0".equals(tag)) {
          return new ItemQuestBestShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quest_best_shot is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/item_quest_mission_card_0".equals(tag)) {
          return new ItemQuestMissionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quest_mission_card is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/item_tutor_home_best_0".equals(tag)) {
          return new ItemTutorModuleBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_home_best is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/item_tutor_module_a_0".equals(tag)) {
          return new ItemTeacherCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_module_a is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/layout_drawer_talvaren_membership_0".equals(tag)) {
          return new LayoutDrawerTalvarenMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_talvaren_membership is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/layout_drawer_master_question_header_0".equals(tag)) {
          return new DrawerMasterQuestHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_master_question_header is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/layout_drawer_my_quest_cash_0".equals(tag)) {
          return new LayoutDrawerMyQuestCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_my_quest_cash is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/layout_drawer_single_title_0".equals(tag)) {
          return new DrawerSingleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_single_title is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/layout_drawer_single_title_no_arrow_0".equals(tag)) {
          return new DrawerSingleTitleNoArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_single_title_no_arrow is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/layout_module_match_poll_in_post_0".equals(tag)) {
          return new PollInPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_match_poll_in_post is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/layout_module_photo_in_post_0".equals(tag)) {
          // Index 43 is a photo-in-post layout, yet it builds PollItemImageBinding. The mapping
          // follows the code, not the names.
          return new PollItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_photo_in_post is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/layout_module_survey_poll_in_post_0".equals(tag)) {
          return new LayoutModuleSurveyPollInPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_survey_poll_in_post is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/layout_photo_qna_status_warning_0".equals(tag)) {
          return new TelteVoStatusWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_qna_status_warning is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/layout_post_qna_poll_profile_0".equals(tag)) {
          return new TutorProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_qna_poll_profile is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/layout_post_qna_poll_type_0".equals(tag)) {
          return new LayoutQnaPollTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_qna_poll_type is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/layout_qna_match_poll_in_post_0".equals(tag)) {
          return new PollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qna_match_poll_in_post is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/layout_qna_poll_deadline_0".equals(tag)) {
          return new DeadlineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qna_poll_deadline is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/layout_qna_survey_poll_in_post_0".equals(tag)) {
          return new PostQnaPollItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qna_survey_poll_in_post is invalid. Received: " + tag);
      }
    }
    // Reached only for an index that has no case in this switch. getDataBinder passes this null
    // straight back to its caller.
    return null;
  }

  /**
   * Builds bindings for local indices 51 to 71, using the same tag check and exception as the
   * first half. Any index without a case here yields null.
   */
  private final ViewDataBinding createBindingSecondHalf(DataBindingComponent component, View view,
      int it, Object tag) {
    switch (it) {
      case  51: {
        if ("layout/layout_quest_base_info_0".equals(tag)) {
          return new QuestBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_base_info is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/layout_quest_base_info_secret_0".equals(tag)) {
          return new QuestBaseInfoSecretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_base_info_secret is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/layout_quest_desc_0".equals(tag)) {
          // Index 53, layout_quest_desc, builds QuestInviteBindingImpl. The tag string still uses
          // the layout name "layout_quest_desc".
          return new QuestInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_desc is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/layout_quest_detail_0".equals(tag)) {
          return new LayoutQuestDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_detail is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/layout_quest_host_0".equals(tag)) {
          return new LayoutQuestHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_host is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/layout_quest_mission_0".equals(tag)) {
          return new LayoutQuestMissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_mission is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/layout_quest_profile_0".equals(tag)) {
          return new QuestProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_profile is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/layout_quest_qna_0".equals(tag)) {
          return new LayoutQuestQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_qna is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/layout_quest_review_0".equals(tag)) {
          return new LayoutQuestReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_review is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/layout_quest_timeline_0".equals(tag)) {
          return new QuestTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_timeline is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/layout_quest_timeline_notice_0".equals(tag)) {
          return new LayoutQuestTimelineNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_timeline_notice is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/layout_quest_title_0".equals(tag)) {
          return new QuestTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_title is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/layout_settings_ticket_0".equals(tag)) {
          // Index 63, the settings ticket layout, builds TicketSelectBinding. This is another case
          // where the class name and the layout name differ.
          return new TicketSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_ticket is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/layout_tutor_detail_curriculum_0".equals(tag)) {
          return new TutorDetailContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_detail_curriculum is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/layout_tutor_detail_help_0".equals(tag)) {
          return new TutorDetailHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_detail_help is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/layout_tutor_detail_host_0".equals(tag)) {
          return new LayoutTutorDetailHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_detail_host is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/layout_tutor_detail_info_0".equals(tag)) {
          return new TutorBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_detail_info is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/layout_tutor_detail_top_0".equals(tag)) {
          return new LayoutTutorDetailTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_detail_top is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/layout_tutor_detail_video_0".equals(tag)) {
          return new TutorDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_detail_video is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/layout_tutor_review_0".equals(tag)) {
          return new LayoutTutorReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_review is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/rv_item_school_search_0".equals(tag)) {
          return new SchoolSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_school_search is invalid. Received: " + tag);
      }
    }
    // Fallback for an index with no case in this switch, such as an index from the first half
    // passed here by mistake.
    return null;
  }

  /**
   * Returns the mappers this one depends on, so that layouts and variables they know are also
   * reachable through the library. Each call builds a fresh list holding a fresh androidx
   * base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding-variable id into its name through the BrIdNames table. The first call
   * loads the nested class and fills that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 25 gives "vm", 26 gives
    // "viewModel", and 59 gives null, since the table stops at 58.
    String tmpBrId = BrIdNames.brIdNames.get(localId);
    return tmpBrId;
  }

  /**
   * Single-root lookup. It maps the resource id to a local index, requires the root view to carry
   * a tag, and then delegates to the half that owns the index. The result is null when the id is
   * not in layoutIds. A tag that does not match the layout's expected string makes the chosen half
   * throw IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in layoutIds gives 0, so such a layout skips all checks below and gets null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from an unknown
      // layout is therefore never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is treated as a hard error with a plain RuntimeException. This differs
        // from the IllegalArgumentException thrown for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the indices into blocks of 50. For example, 1 to 50 give 0 and
      // reach the first half, while 51 to 71 give 1 and reach the second half. Subtracting 1 first
      // keeps 50 in block 0, since 50 / 50 alone would give 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingFirstHalf(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingSecondHalf(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts not in layoutIds, and for a block number other than 0 or 1.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. The result is 0 when
   * the tag is null or unknown, and no exception is thrown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag does not load LayoutTagIds or fill its
    // table.
    if (tag == null) {
      return 0;
    }
    // The first access here loads the nested class and fills the map. Keys must match exactly, so
    // "layout/fragment_home_0" resolves while "layout/fragment_home_1" gives null.
    Integer tmpVal = LayoutTagIds.layoutTagIds.get(tag);
    // The conditional unboxes tmpVal only when it is not null, so an unknown tag becomes 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lookup for layouts whose binding spans several root views. A null or empty array returns null
   * before anything else is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout skips the tag check
    // and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only validates the tag; no binding is created from several root views.
      final Object tag = views[0].getTag();
      // Only the first view's tag is read; the other views in the array are not looked at. A null
      // tag throws the same RuntimeException as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every array that did not throw, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }

  /**
   * Holder for the variable-id names. Java loads a nested class on its first use, so this table is
   * filled only when convertBrIdToString first runs, not when the mapper is built.
   */
  private static class BrIdNames {
    /**
     * Holds 59 entries for ids 0 to 58, within the initial capacity of 60. The ids are the array
     * keys, so they must stay unique; a repeated key would replace the earlier name.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(60);

    static {
      // Id 0 is the data binding library's "_all" entry, which stands for every bindable property
      // rather than one variable.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "handler");
      brIdNames.put(2, "isCurrentCategoryIsAuthorized");
      brIdNames.put(3, "subject");
      brIdNames.put(4, "questInfo");
      brIdNames.put(5, "listener");
      brIdNames.put(6, "reviewViewModel");
      brIdNames.put(7, "poll");
      brIdNames.put(8, "qnaStateModel");
      brIdNames.put(9, "classStyle");
      brIdNames.put(10, "avgScore");
      brIdNames.put(11, "school");
      brIdNames.put(12, "classTargetLevel");
      brIdNames.put(13, "interestName");
      brIdNames.put(14, "cash");
      brIdNames.put(15, "thumbnail");
      brIdNames.put(16, "hostAvatarUrl");
      brIdNames.put(17, "bankAccountViewModel");
      brIdNames.put(18, "count");
      brIdNames.put(19, "subjectDetail");
      brIdNames.put(20, "qnaState");
      brIdNames.put(21, "classField");
      brIdNames.put(22, "homeViewModel");
      brIdNames.put(23, "hostHistory");
      brIdNames.put(24, "deadlineViewModel");
      // Ids 25 and 26 are separate variables with separate names. A lookup of one never returns
      // the other, even though both read as view-model names.
      brIdNames.put(25, "vm");
      brIdNames.put(26, "viewModel");
      brIdNames.put(27, "isMemberShip");
      brIdNames.put(28, "position");
      brIdNames.put(29, "userType");
      brIdNames.put(30, "profileViewModel");
      brIdNames.put(31, "classType");
      brIdNames.put(32, "hostName");
      brIdNames.put(33, "clickHandler");
      brIdNames.put(34, "liveTv");
      brIdNames.put(35, "helpForWhom");
      brIdNames.put(36, "isMy");
      brIdNames.put(37, "classTag");
      brIdNames.put(38, "best");
      brIdNames.put(39, "classDemoAvailability");
      brIdNames.put(40, "title");
      brIdNames.put(41, "classTextBook");
      brIdNames.put(42, "qnaPollViewModel");
      brIdNames.put(43, "classTitle");
      brIdNames.put(44, "interest");
      brIdNames.put(45, "hostDesc");
      brIdNames.put(46, "classIntroduction");
      brIdNames.put(47, "groupChannelMission");
      brIdNames.put(48, "itemViewModel");
      brIdNames.put(49, "classCurriculumImageUrl");
      brIdNames.put(50, "rankingViewModel");
      brIdNames.put(51, "isEmpty");
      brIdNames.put(52, "hostField");
      brIdNames.put(53, "detailViewModel");
      brIdNames.put(54, "sampleVideo");
      brIdNames.put(55, "classCurriculum");
      brIdNames.put(56, "isGlobal");
      brIdNames.put(57, "ranking");
      // Highest id in use. Any later variable must take the next free key and keep the capacity in
      // mind.
      brIdNames.put(58, "classTarget");
    }
  }

  /**
   * Holder for the map from tag string to layout resource id, used only by getLayoutId. Like
   * BrIdNames, it is filled on first use. Its 71 keys are the same strings that the createBinding
   * cases compare against.
   */
  private static class LayoutTagIds {
    /**
     * HashMap rounds the requested capacity of 71 up to 128 buckets, with a resize threshold of 96
     * at the default load factor. All 71 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(71);

    static {
      // Each key must equal, character for character, the tag string in the case for the same
      // layout. If they drift apart, getLayoutId returns 0 for a tag that getDataBinder still
      // accepts.
      layoutTagIds.put("layout/activity_live_event_list_0", R.layout.activity_live_event_list);
      layoutTagIds.put("layout/activity_new_settings_0", R.layout.activity_new_settings);
      layoutTagIds.put("layout/activity_photo_qna_ranking_0", R.layout.activity_photo_qna_ranking);
      layoutTagIds.put("layout/activity_post_qna_with_poll_0", R.layout.activity_post_qna_with_poll);
      layoutTagIds.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
      layoutTagIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTagIds.put("layout/fragment_missions_0", R.layout.fragment_missions);
      layoutTagIds.put("layout/fragment_photo_qna_status_0", R.layout.fragment_photo_qna_status);
      layoutTagIds.put("layout/fragment_plus_home_0", R.layout.fragment_plus_home);
      layoutTagIds.put("layout/fragment_quest_base_0", R.layout.fragment_quest_base);
      layoutTagIds.put("layout/fragment_quest_detail_0", R.layout.fragment_quest_detail);
      layoutTagIds.put("layout/fragment_quest_missions_0", R.layout.fragment_quest_missions);
      layoutTagIds.put("layout/fragment_quest_tab_info_0", R.layout.fragment_quest_tab_info);
      layoutTagIds.put("layout/fragment_quest_tab_mission_0", R.layout.fragment_quest_tab_mission);
      layoutTagIds.put("layout/fragment_quest_tab_rank_0", R.layout.fragment_quest_tab_rank);
      layoutTagIds.put("layout/fragment_quest_tab_timeline_0", R.layout.fragment_quest_tab_timeline);
      layoutTagIds.put("layout/fragment_quest_time_notice_list_0", R.layout.fragment_quest_time_notice_list);
      layoutTagIds.put("layout/fragment_school_search_0", R.layout.fragment_school_search);
      layoutTagIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutTagIds.put("layout/fragment_storage_box_0", R.layout.fragment_storage_box);
      layoutTagIds.put("layout/fragment_time_setting_0", R.layout.fragment_time_setting);
      layoutTagIds.put("layout/fragment_tutor_detail_0", R.layout.fragment_tutor_detail);
      layoutTagIds.put("layout/fragment_tutor_home_0", R.layout.fragment_tutor_home);
      layoutTagIds.put("layout/fragment_tutor_request_result_0", R.layout.fragment_tutor_request_result);
      layoutTagIds.put("layout/fragment_tutor_result_0", R.layout.fragment_tutor_result);
      layoutTagIds.put("layout/fragment_tutor_tag_result_0", R.layout.fragment_tutor_tag_result);
      layoutTagIds.put("layout/item_mission_add_0", R.layout.item_mission_add);
      layoutTagIds.put("layout/item_mission_card_0", R.layout.item_mission_card);
      layoutTagIds.put("layout/item_onair_live_tv_0", R.layout.item_onair_live_tv);
      layoutTagIds.put("layout/item_photo_qna_ranking_0", R.layout.item_photo_qna_ranking);
      layoutTagIds.put("layout/item_photo_qna_ranking_header_0", R.layout.item_photo_qna_ranking_header);
      layoutTagIds.put("layout/item_photo_qna_status_0", R.layout.item_photo_qna_status);
      layoutTagIds.put("layout/item_quest_best_shot_0", R.layout.item_quest_best_shot);
      layoutTagIds.put("layout/item_quest_mission_card_0", R.layout.item_quest_mission_card);
      layoutTagIds.put("layout/item_tutor_home_best_0", R.layout.item_tutor_home_best);
      layoutTagIds.put("layout/item_tutor_module_a_0", R.layout.item_tutor_module_a);
      layoutTagIds.put("layout/layout_drawer_talvaren_membership_0", R.layout.layout_drawer_talvaren_membership);
      layoutTagIds.put("layout/layout_drawer_master_question_header_0", R.layout.layout_drawer_master_question_header);
      layoutTagIds.put("layout/layout_drawer_my_quest_cash_0", R.layout.layout_drawer_my_quest_cash);
      layoutTagIds.put("layout/layout_drawer_single_title_0", R.layout.layout_drawer_single_title);
      layoutTagIds.put("layout/layout_drawer_single_title_no_arrow_0", R.layout.layout_drawer_single_title_no_arrow);
      layoutTagIds.put("layout/layout_module_match_poll_in_post_0", R.layout.layout_module_match_poll_in_post);
      layoutTagIds.put("layout/layout_module_photo_in_post_0", R.layout.layout_module_photo_in_post);
      layoutTagIds.put("layout/layout_module_survey_poll_in_post_0", R.layout.layout_module_survey_poll_in_post);
      layoutTagIds.put("layout/layout_photo_qna_status_warning_0", R.layout.layout_photo_qna_status_warning);
      layoutTagIds.put("layout/layout_post_qna_poll_profile_0", R.layout.layout_post_qna_poll_profile);
      layoutTagIds.put("layout/layout_post_qna_poll_type_0", R.layout.layout_post_qna_poll_type);
      layoutTagIds.put("layout/layout_qna_match_poll_in_post_0", R.layout.layout_qna_match_poll_in_post);
      layoutTagIds.put("layout/layout_qna_poll_deadline_0", R.layout.layout_qna_poll_deadline);
      layoutTagIds.put("layout/layout_qna_survey_poll_in_post_0", R.layout.layout_qna_survey_poll_in_post);
      layoutTagIds.put("layout/layout_quest_base_info_0", R.layout.layout_quest_base_info);
      layoutTagIds.put("layout/layout_quest_base_info_secret_0", R.layout.layout_quest_base_info_secret);
      layoutTagIds.put("layout/layout_quest_desc_0", R.layout.layout_quest_desc);
      layoutTagIds.put("layout/layout_quest_detail_0", R.layout.layout_quest_detail);
      layoutTagIds.put("layout/layout_quest_host_0", R.layout.layout_quest_host);
      layoutTagIds.put("layout/layout_quest_mission_0", R.layout.layout_quest_mission);
      layoutTagIds.put("layout/layout_quest_profile_0", R.layout.layout_quest_profile);
      layoutTagIds.put("layout/layout_quest_qna_0", R.layout.layout_quest_qna);
      layoutTagIds.put("layout/layout_quest_review_0", R.layout.layout_quest_review);
      layoutTagIds.put("layout/layout_quest_timeline_0", R.layout.layout_quest_timeline);
      layoutTagIds.put("layout/layout_quest_timeline_notice_0", R.layout.layout_quest_timeline_notice);
      layoutTagIds.put("layout/layout_quest_title_0", R.layout.layout_quest_title);
      layoutTagIds.put("layout/layout_settings_ticket_0", R.layout.layout_settings_ticket);
      layoutTagIds.put("layout/layout_tutor_detail_curriculum_0", R.layout.layout_tutor_detail_curriculum);
      layoutTagIds.put("layout/layout_tutor_detail_help_0", R.layout.layout_tutor_detail_help);
      layoutTagIds.put("layout/layout_tutor_detail_host_0", R.layout.layout_tutor_detail_host);
      layoutTagIds.put("layout/layout_tutor_detail_info_0", R.layout.layout_tutor_detail_info);
      layoutTagIds.put("layout/layout_tutor_detail_top_0", R.layout.layout_tutor_detail_top);
      layoutTagIds.put("layout/layout_tutor_detail_video_0", R.layout.layout_tutor_detail_video);
      layoutTagIds.put("layout/layout_tutor_review_0", R.layout.layout_tutor_review);
      // Last of the 71 entries. It matches index 71 in layoutIds and the final case of
      // createBindingSecondHalf.
      layoutTagIds.put("layout/rv_item_school_search_0", R.layout.rv_item_school_search);
    }
  }
}
