/*
 * Holds integer handles for text entries, such as labels, search hints, button captions and error
 * messages, as public static final int fields read directly by callers. The class declares no
 * methods or state, and javac inlines each compile-time constant into its callers. Values rise in
 * declaration order from 2131820548 to 2131822252, above every IdRes and DrawableRes value.
 */
package app.resources;

/**
 * String resource ids.
 */
public final class StringRes {
  public static final int abc_action_bar_home_description = 2131820548;
  
  public static final int abc_action_bar_up_description = 2131820549;
  
  public static final int abc_action_menu_overflow_description = 2131820550;
  
  public static final int abc_action_mode_done = 2131820551;
  
  public static final int abc_activity_chooser_view_see_all = 2131820552;
  
  public static final int abc_activitychooserview_choose_application = 2131820553;
  
  public static final int abc_capital_off = 2131820554;
  
  public static final int abc_capital_on = 2131820555;
  
  public static final int abc_menu_alt_shortcut_label = 2131820556;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820557;
  
  public static final int abc_menu_delete_shortcut_label = 2131820558;
  
  public static final int abc_menu_enter_shortcut_label = 2131820559;
  
  public static final int abc_menu_function_shortcut_label = 2131820560;
  
  public static final int abc_menu_meta_shortcut_label = 2131820561;
  
  public static final int abc_menu_shift_shortcut_label = 2131820562;
  
  /**
   * The abc_menu_*_shortcut_label fields run from 2131820556 to 2131820564 without a break,
   * followed by abc_prepend_shortcut_label at 2131820565.
   */
  public static final int abc_menu_space_shortcut_label = 2131820563;
  
  public static final int abc_menu_sym_shortcut_label = 2131820564;
  
  public static final int abc_prepend_shortcut_label = 2131820565;
  
  public static final int abc_search_hint = 2131820566;
  
  public static final int abc_searchview_description_clear = 2131820567;
  
  public static final int abc_searchview_description_query = 2131820568;
  
  public static final int abc_searchview_description_search = 2131820569;
  
  public static final int abc_searchview_description_submit = 2131820570;
  
  public static final int abc_searchview_description_voice = 2131820571;
  
  public static final int abc_shareactionprovider_share_with = 2131820572;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820573;
  
  public static final int abc_toolbar_collapse_description = 2131820574;
  
  public static final int album_name_all = 2131820680;
  
  /**
   * button_apply and button_apply_default are adjacent values, 2131820748 and 2131820749. The
   * class does not choose between them, so each call site names the field it wants.
   */
  public static final int button_apply = 2131820748;
  
  public static final int button_apply_default = 2131820749;
  
  public static final int button_back = 2131820751;
  
  public static final int button_ok = 2131820760;
  
  public static final int button_original = 2131820762;
  
  public static final int button_preview = 2131820764;
  
  /**
   * button_sure and button_sure_default follow the same pattern, 2131820765 and 2131820766, as two
   * separate constants.
   */
  public static final int button_sure = 2131820765;
  
  public static final int button_sure_default = 2131820766;
  
  public static final int empty_text = 2131821110;
  
  /**
   * The nine error_ fields run from 2131821116 to 2131821124 with no gaps, one value per field, in
   * the order they are declared.
   */
  public static final int error_file_type = 2131821116;
  
  public static final int error_no_video_activity = 2131821117;
  
  /**
   * error_over_count and error_over_count_default are 2131821118 and 2131821119. As with the
   * button pairs, they are two separate constants, and the caller picks one.
   */
  public static final int error_over_count = 2131821118;
  
  public static final int error_over_count_default = 2131821119;
  
  public static final int error_over_original_count = 2131821120;
  
  public static final int error_over_original_size = 2131821121;
  
  public static final int error_over_quality = 2131821122;
  
  public static final int error_type_conflict = 2131821123;
  
  public static final int error_under_quality = 2131821124;
  
  public static final int photo_grid_capture = 2131821825;
  
  public static final int search_menu_title = 2131822185;
  
  /**
   * This is the highest value in the class, 2131822252.
   */
  public static final int status_bar_notification_info_overflow = 2131822252;
}
