/*
 * Holds eight int constants for widget and text-appearance names, and all eight values differ. As
 * compile-time constants, they are copied into each caller, so an edited value needs those callers
 * rebuilt.
 */
package app.res.style;

public final class StyleResources {

	public static final int Widget_Support_CoordinatorLayout = 2131886688;

	public static final int Widget_Compat_NotificationActionContainer = 2131886635;

	public static final int Widget_Compat_NotificationActionText = 2131886636;

	public static final int TextAppearance_Compat_Notification_Time = 2131886453;

	public static final int TextAppearance_Compat_Notification_Line2 = 2131886450;

	public static final int TextAppearance_Compat_Notification = 2131886447;
	public static final int TextAppearance_Compat_Notification_Info = 2131886448;
	public static final int TextAppearance_Compat_Notification_Title = 2131886455;
}
