/*
 * Holds one int constant, which javac copies into any class that reads it.
 */
package app.res.notification;

public final class StringResources {

	public static final int status_bar_notification_info_overflow = 2131822252;
}
