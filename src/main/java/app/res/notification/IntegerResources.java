/*
 * Holds one int constant, which is copied into callers when they compile.
 */
package app.res.notification;

public final class IntegerResources {

	public static final int status_bar_notification_info_maxnum = 2131361812;
}
