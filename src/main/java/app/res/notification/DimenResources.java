/*
 * Holds named int constants and nothing else: no methods and no state. Each is a compile-time
 * constant that javac copies into any class reading it, so a changed value here takes effect only
 * once those classes are recompiled. Callers get the numbers as plain ints.
 */
package app.res.notification;

public final class DimenResources {

	/**
	 * The height and width values differ by one, and no two constants in this class share a value.
	 * Swapping two values therefore points every reader at a different entry without any compile
	 * error.
	 */
	public static final int compat_notification_large_icon_max_height = 2131165295;
	public static final int compat_notification_large_icon_max_width = 2131165296;

	public static final int notification_right_icon_size = 2131165443;
	public static final int notification_big_circle_margin = 2131165437;
	public static final int notification_large_icon_width = 2131165440;
	public static final int notification_small_icon_background_padding = 2131165445;
	public static final int notification_small_icon_size_as_large = 2131165446;
	public static final int notification_subtext_size = 2131165447;
	public static final int notification_top_pad = 2131165448;
	public static final int notification_top_pad_large_text = 2131165449;

	public static final int compat_button_padding_horizontal_material = 2131165292;

	public static final int compat_button_inset_horizontal_material = 2131165290;

	public static final int compat_button_inset_vertical_material = 2131165291;
	public static final int compat_control_corner_material = 2131165294;
	public static final int compat_button_padding_vertical_material = 2131165293;

	public static final int notification_action_text_size = 2131165436;
	public static final int notification_action_icon_size = 2131165435;

	public static final int notification_media_narrow_margin = 2131165442;

	public static final int notification_main_column_padding_top = 2131165441;

	public static final int notification_content_margin_start = 2131165438;

	public static final int notification_large_icon_height = 2131165439;

	public static final int notification_right_side_padding_top = 2131165444;
}
