/*
 * Holds integer handles that name views and view tags, as public static final int fields for code
 * that finds or marks elements by number. The class has no methods and no state beyond these
 * constants, and javac inlines each value into its callers as a compile-time constant. Values rise
 * in declaration order from 2131296309 to 2131299878, a range above every DrawableRes value and
 * below every StringRes value. Every field is a bare int, so nothing stops an IdRes value from
 * being passed where a string or drawable id is expected. Only the class qualifier written at the
 * call site tells them apart.
 */
package app.resources;

/**
 * View id resource ids.
 */
public final class IdRes {
  /**
   * The action_bar fields that open the class form a near-consecutive run, 2131296309 through
   * 2131296315, one value per field.
   */
  public static final int action_bar = 2131296309;
  
  public static final int action_bar_activity_content = 2131296310;
  
  public static final int action_bar_container = 2131296311;
  
  public static final int action_bar_root = 2131296312;
  
  public static final int action_bar_spinner = 2131296313;
  
  public static final int action_bar_subtitle = 2131296314;
  
  public static final int action_bar_title = 2131296315;
  
  public static final int action_container = 2131296319;
  
  public static final int action_context_bar = 2131296320;
  
  public static final int action_divider = 2131296322;
  
  public static final int action_image = 2131296325;
  
  public static final int action_menu_divider = 2131296329;
  
  public static final int action_menu_presenter = 2131296330;
  
  public static final int action_mode_bar = 2131296331;
  
  public static final int action_mode_bar_stub = 2131296332;
  
  public static final int action_mode_close_button = 2131296333;
  
  public static final int action_text = 2131296343;
  
  public static final int actions = 2131296344;
  
  public static final int activity_chooser_view_content = 2131296345;
  
  /**
   * Short names such as add, bottom, end, left, none and top are scoped to this class. IdRes.add
   * cannot collide with a constant of the same name in another class, as long as callers qualify
   * it.
   */
  public static final int add = 2131296346;
  
  public static final int album_cover = 2131296349;
  
  public static final int album_media_count = 2131296350;
  
  public static final int album_name = 2131296351;
  
  public static final int alertTitle = 2131296352;
  
  public static final int async = 2131296369;
  
  public static final int blocking = 2131296390;
  
  public static final int bottom = 2131296392;
  
  public static final int bottom_toolbar = 2131296393;
  
  public static final int buttonPanel = 2131296436;
  
  /**
   * StringRes also declares button_apply, but with the value 2131820748 against 2131296454 here.
   * Importing both classes statically leaves the simple name button_apply ambiguous, so code that
   * uses both must write IdRes.button_apply or StringRes.button_apply.
   */
  public static final int button_apply = 2131296454;
  
  /**
   * button_back also appears in StringRes, with 2131820751 there against 2131296458 here. The same
   * qualification rule as for button_apply applies.
   */
  public static final int button_back = 2131296458;
  
  /**
   * button_preview appears in both this class and StringRes, with 2131296615 here and 2131820764
   * there. Mixing them up still compiles, because both are plain ints.
   */
  public static final int button_preview = 2131296615;
  
  public static final int check_view = 2131296720;
  
  public static final int checkbox = 2131296721;
  
  public static final int chronometer = 2131296736;
  
  public static final int container = 2131296859;
  
  public static final int content = 2131296861;
  
  public static final int contentPanel = 2131296862;
  
  public static final int custom = 2131296881;
  
  public static final int customPanel = 2131296882;
  
  public static final int decor_content_parent = 2131296887;
  
  public static final int default_activity_button = 2131296888;
  
  public static final int edit_query = 2131296938;
  
  public static final int empty_view = 2131296962;
  
  public static final int empty_view_content = 2131296963;
  
  public static final int end = 2131296964;
  
  public static final int expand_activities_button = 2131297012;
  
  public static final int expanded_menu = 2131297013;
  
  public static final int forever = 2131297036;
  
  public static final int gif = 2131297050;
  
  public static final int group_divider = 2131297055;
  
  public static final int hint = 2131297086;
  
  public static final int home = 2131297087;
  
  public static final int icon = 2131297095;
  
  public static final int icon_group = 2131297096;
  
  /**
   * image and image_view are distinct constants, 2131297101 and 2131297310, and are not
   * interchangeable despite the similar names.
   */
  public static final int image = 2131297101;
  
  public static final int image_view = 2131297310;
  
  public static final int info = 2131297355;
  
  public static final int italic = 2131297359;
  
  public static final int item_touch_helper_previous_elevation = 2131297365;
  
  public static final int left = 2131298017;
  
  public static final int line1 = 2131298022;
  
  public static final int line3 = 2131298024;
  
  public static final int listMode = 2131298049;
  
  public static final int list_item = 2131298050;
  
  public static final int media_thumbnail = 2131298084;
  
  public static final int message = 2131298086;
  
  /**
   * multiply, like src_atop, src_in and src_over further down, is a plain int in the same range as
   * the view names. This class does not mark such fields apart from the ones that name views.
   */
  public static final int multiply = 2131298100;
  
  public static final int none = 2131298111;
  
  public static final int normal = 2131298112;
  
  public static final int notification_background = 2131298115;
  
  public static final int notification_main_column = 2131298116;
  
  public static final int notification_main_column_container = 2131298117;
  
  public static final int original = 2131298134;
  
  public static final int originalLayout = 2131298135;
  
  public static final int pager = 2131298140;
  
  public static final int parentPanel = 2131298144;
  
  public static final int progress_circular = 2131298192;
  
  public static final int progress_horizontal = 2131298193;
  
  public static final int radio = 2131298216;
  
  public static final int recyclerview = 2131298406;
  
  public static final int right = 2131298417;
  
  public static final int right_icon = 2131298418;
  
  public static final int right_side = 2131298419;
  
  public static final int root = 2131298421;
  
  public static final int screen = 2131298444;
  
  public static final int scrollIndicatorDown = 2131298446;
  
  public static final int scrollIndicatorUp = 2131298447;
  
  public static final int scrollView = 2131298448;
  
  /**
   * The search_ fields take nearly consecutive values, 2131298456 through 2131298464, then
   * 2131298467 for search_voice_btn. Each is its own constant.
   */
  public static final int search_badge = 2131298456;
  
  public static final int search_bar = 2131298457;
  
  public static final int search_button = 2131298458;
  
  public static final int search_close_btn = 2131298459;
  
  public static final int search_edit_frame = 2131298460;
  
  public static final int search_go_btn = 2131298461;
  
  public static final int search_mag_icon = 2131298462;
  
  public static final int search_plate = 2131298463;
  
  public static final int search_src_text = 2131298464;
  
  public static final int search_voice_btn = 2131298467;
  
  public static final int select_dialog_listview = 2131298469;
  
  public static final int selected_album = 2131298471;
  
  public static final int shortcut = 2131298474;
  
  public static final int size = 2131298481;
  
  public static final int spacer = 2131298493;
  
  public static final int split_action_bar = 2131298505;
  
  public static final int src_atop = 2131298509;
  
  public static final int src_in = 2131298510;
  
  public static final int src_over = 2131298511;
  
  public static final int start = 2131298513;
  
  public static final int submenuarrow = 2131298529;
  
  public static final int submit_area = 2131298530;
  
  public static final int tabMode = 2131298555;
  
  /**
   * The three tag_ fields, 2131298570 to 2131298572, share the int type and range of the view ids.
   * Nothing in the class records which fields name views and which serve as tag keys.
   */
  public static final int tag_transition_group = 2131298570;
  
  public static final int tag_unhandled_key_event_manager = 2131298571;
  
  public static final int tag_unhandled_key_listeners = 2131298572;
  
  public static final int text = 2131298579;
  
  public static final int text2 = 2131298589;
  
  public static final int textSpacerNoButtons = 2131298596;
  
  public static final int textSpacerNoTitle = 2131298597;
  
  /**
   * Values jump here from 2131298597 to 2131299404. As elsewhere in this class, the constants are
   * sparse, so the span from first to last is no usable index range.
   */
  public static final int time = 2131299404;
  
  public static final int title = 2131299407;
  
  public static final int titleDividerNoCustom = 2131299408;
  
  public static final int title_template = 2131299410;
  
  public static final int toolbar = 2131299419;
  
  public static final int top = 2131299424;
  
  public static final int topPanel = 2131299425;
  
  public static final int top_toolbar = 2131299429;
  
  public static final int uniform = 2131299773;
  
  public static final int up = 2131299776;
  
  public static final int video_duration = 2131299787;
  
  public static final int video_play_button = 2131299789;
  
  /**
   * wrap_content holds the highest value in the class, 2131299878, which lies in the same id range
   * as every other field here.
   */
  public static final int wrap_content = 2131299878;
}
