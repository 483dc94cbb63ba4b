/*
 * A single constant holding the action name used for push messages.
 */
package lyn.reader.constant;

public final class Push {
	
	public final static String ACTION_MESSAGE = "com.baiud.pushdemo.action.MESSAGE";
	
	public Push() {
	}
}
