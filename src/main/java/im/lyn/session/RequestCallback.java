package im.lyn.session;

/**
 * A request's owner: JsonRequest builds and starts the session, ReloadUIData runs on the UI thread
 * after a successful answer.
 */
public interface RequestCallback {

	void JsonRequest();

	void ReloadUIData();
}
