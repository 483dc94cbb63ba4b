package im.lyn.session;

/**
 * An upload's owner: upload builds and starts the session, handleResponse gets the answer's body.
 */
public interface UploadRequest {

	void upload();

	void handleResponse(String response);
}
