/*
 * Holds only a log tag taken from the simple class name and has no behaviour.
 */
package lyn.reader.net;

public class ProgressLoadMoreRequestUI {
	private final static String TAG = ProgressLoadMoreRequestUI.class
			.getSimpleName();

}
