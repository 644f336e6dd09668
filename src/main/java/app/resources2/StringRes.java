/*
 * Named int constants once more: 29 fields, 12 of them blank finals filled by the static block and
 * the others constant-initialized. The values rise from 2131820548 in declaration order with no
 * repeats.
 */
package app.resources2;

public final class StringRes {

    public static final int abc_action_bar_home_description = 2131820548;
    /**
     * Blank final, 2131820549 from the static block, between the inline values 2131820548 and
     * 2131820550.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131820550;
    public static final int abc_action_mode_done = 2131820551;
    public static final int abc_activity_chooser_view_see_all = 2131820552;
    public static final int abc_activitychooserview_choose_application = 2131820553;
    public static final int abc_capital_off = 2131820554;
    public static final int abc_capital_on = 2131820555;
    /**
     * Ten consecutive blank finals through abc_menu_sym_shortcut_label take 2131820556 to
     * 2131820565, all assigned together in the static block.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131820566;
    public static final int abc_searchview_description_clear = 2131820567;
    public static final int abc_searchview_description_query = 2131820568;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131820570;
    public static final int abc_searchview_description_voice = 2131820571;
    public static final int abc_shareactionprovider_share_with = 2131820572;
    public static final int abc_shareactionprovider_share_with_application = 2131820573;
    public static final int abc_toolbar_collapse_description = 2131820574;
    /**
     * The sequence jumps from 2131820574 to 2131822185.
     */
    public static final int search_menu_title = 2131822185;
    public static final int status_bar_notification_info_overflow = 2131822252;

    static {
        // Assignments follow declaration order, and each blank final gets exactly one, as the
        // compiler requires.
        abc_action_bar_up_description = 2131820549;
        abc_menu_alt_shortcut_label = 2131820556;
        abc_menu_ctrl_shortcut_label = 2131820557;
        abc_menu_delete_shortcut_label = 2131820558;
        abc_menu_enter_shortcut_label = 2131820559;
        abc_menu_function_shortcut_label = 2131820560;
        abc_menu_meta_shortcut_label = 2131820561;
        abc_menu_shift_shortcut_label = 2131820562;
        abc_menu_space_shortcut_label = 2131820563;
        abc_menu_sym_shortcut_label = 2131820564;
        abc_prepend_shortcut_label = 2131820565;
        abc_searchview_description_search = 2131820569;
    }
}
