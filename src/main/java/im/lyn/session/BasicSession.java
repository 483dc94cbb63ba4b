package im.lyn.session;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import im.lyn.http.HttpClientFactory;
import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One POST of form parameters to getUrl(), run as an AsyncTask. The answer goes to the
 * UploadRequest's handleResponse and the RequestCallback's ReloadUIData; a failure goes to the
 * SessionExceptionHandler, or shows a network-error toast.
 */
public abstract class BasicSession extends AsyncTask<Void, Integer, String> {

	private static final int DEFAULT_LIMIT = 10000;

	protected Context mContext;
	protected RequestUI mRequestUI;
	protected boolean mIsForeGround = true;

	private List<NameValuePair> m_params = new ArrayList<NameValuePair>();
	private RequestCallback m_jsonRequest;
	private SessionExceptionHandler m_sessionExceptionHandler;
	private UploadRequest m_uploadRequest;
	private ProgressListener m_progressListener;
	private boolean m_isShowError = true;
	private boolean m_isAnalog;
	private boolean m_isPublish;
	private long m_delay;
	private int m_getConnectionLimit = DEFAULT_LIMIT;
	private int m_connectLimit = DEFAULT_LIMIT;
	private int m_transmitLimit = DEFAULT_LIMIT;
	private String m_response;
	private Exception m_exception;

	public BasicSession(Context context) {
		mContext = context;
	}

	protected abstract String getUrl();

	public void addParam(String key, String value) {
		m_params.add(new BasicNameValuePair(key, value));
	}

	/**
	 * Shows the request UI of a foreground session, then sends the request once the delay has
	 * passed.
	 */
	public void start() {
		if (mIsForeGround && mRequestUI != null) {
			mRequestUI.showRequestUI();
		}
		if (m_delay > 0) {
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					execute();
				}
			}, m_delay);
		} else {
			execute();
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		// An analog session sends nothing and finishes as a success with an empty body.
		if (m_isAnalog) {
			m_response = "";
			return m_response;
		}
		try {
			HttpPost post = new HttpPost(getUrl());
			post.setEntity(new UrlEncodedFormEntity(m_params, "UTF-8"));
			HttpResponse response = HttpClientFactory.executeRequest(mContext, m_getConnectionLimit,
					m_connectLimit, m_transmitLimit, post);
			int status = response.getStatusLine().getStatusCode();
			if (status != HttpStatus.SC_OK) {
				post.abort(); // the body is not read: hand the connection back
				throw new IOException("HTTP status " + status);
			}
			m_response = readBody(response.getEntity());
		} catch (Exception e) {
			DebugLog.error("session " + getUrl() + " failed: " + e);
			m_exception = e;
		}
		return m_response;
	}

	private String readBody(HttpEntity entity) throws IOException {
		long length = entity.getContentLength();
		InputStream in = entity.getContent();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		try {
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
				if (m_isPublish && length > 0) {
					publishProgress((int) (out.size() * 100L / length));
				}
			}
		} finally {
			in.close();
		}
		return out.toString("UTF-8");
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if (m_progressListener != null) {
			m_progressListener.setProgress(values[0]);
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (mRequestUI != null && mIsForeGround && mRequestUI.isRequestUIShowing()) {
			dismissRequestUI();
		}
		if (!isCancelled()) {
			updateUIData();
		}
	}

	protected void dismissRequestUI() {
		mRequestUI.dismissRequestUI();
	}

	protected void updateUIData() {
		if (m_exception == null) {
			if (m_uploadRequest != null) {
				m_uploadRequest.handleResponse(m_response);
			}
			if (m_jsonRequest != null) {
				m_jsonRequest.ReloadUIData();
			}
		} else if (m_sessionExceptionHandler != null) {
			m_sessionExceptionHandler.handlerSessionException(m_exception);
		} else if (m_isShowError && mContext != null) {
			ToastUtil.show(mContext, "网络错误");
		}
	}

	public String getResponse() {
		return m_response;
	}

	public void setForground(boolean isForeGround) {
		mIsForeGround = isForeGround;
	}

	public void setShowError(boolean isShowError) {
		m_isShowError = isShowError;
	}

	public void setAnalog(boolean isAnalog) {
		m_isAnalog = isAnalog;
	}

	public void setIsPublish(boolean isPublish) {
		m_isPublish = isPublish;
	}

	public void setDelay(long delay) {
		m_delay = delay;
	}

	public void setGetConnectionLimit(int limit) {
		m_getConnectionLimit = limit;
	}

	public void setConnectLimit(int limit) {
		m_connectLimit = limit;
	}

	public void setTransmitLimit(int limit) {
		m_transmitLimit = limit;
	}

	public void setProgress(ProgressListener progressListener) {
		m_progressListener = progressListener;
	}

	public void setRequestUI(RequestUI requestUI) {
		mRequestUI = requestUI;
	}

	public void setJsonRequest(RequestCallback jsonRequest) {
		m_jsonRequest = jsonRequest;
	}

	public void setSessionExceptionHandler(SessionExceptionHandler sessionExceptionHandler) {
		m_sessionExceptionHandler = sessionExceptionHandler;
	}

	public void setUploadRequest(UploadRequest uploadRequest) {
		m_uploadRequest = uploadRequest;
	}
}
