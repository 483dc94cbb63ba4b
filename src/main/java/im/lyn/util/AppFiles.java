package im.lyn.util;

/**
 * Names of the files the app keeps in its private files folder.
 */
public class AppFiles {

	/**
	 * The user actions taken while offline, a UserAction JSON uploaded when the network returns.
	 */
	public static final String USER_ACTION_FILE = "user_action";
}
