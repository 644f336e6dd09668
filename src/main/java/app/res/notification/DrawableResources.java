/*
 * Holds twelve int constants whose values run without gaps from 2131231842 to 2131231853, with the
 * action background constant first. As compile-time constants, they are copied into each caller
 * when that caller is compiled.
 */
package app.res.notification;

public final class DrawableResources {

	public static final int notification_bg = 2131231843;
	public static final int notification_bg_low = 2131231844;
	public static final int notification_bg_low_normal = 2131231845;
	public static final int notification_bg_low_pressed = 2131231846;
	public static final int notification_bg_normal = 2131231847;
	public static final int notification_bg_normal_pressed = 2131231848;
	public static final int notification_icon_background = 2131231849;
	public static final int notification_template_icon_bg = 2131231850;
	public static final int notification_template_icon_low_bg = 2131231851;
	public static final int notification_tile_bg = 2131231852;
	public static final int notify_panel_notification_icon_bg = 2131231853;
	public static final int notification_action_background = 2131231842;
}
