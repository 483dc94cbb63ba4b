package im.lyn.session;

/**
 * Receives the download progress of a session that publishes it, in percent.
 */
public interface ProgressListener {

	void setProgress(Integer val);
}
