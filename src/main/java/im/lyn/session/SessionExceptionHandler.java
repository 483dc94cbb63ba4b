package im.lyn.session;

/**
 * Called on the UI thread instead of ReloadUIData when a request fails.
 */
public interface SessionExceptionHandler {

	void handlerSessionException(Exception e);
}
