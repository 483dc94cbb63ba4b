package im.lyn.session;

/**
 * What a foreground session shows while its request runs.
 */
public interface RequestUI {

	boolean isRequestUIShowing();

	void showRequestUI();

	void dismissRequestUI();

	void setCancelable(boolean val);
}
