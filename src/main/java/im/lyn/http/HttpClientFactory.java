/*
 * Creates Apache HttpClient instances whose proxy follows the device's current network. Each
 * getInstance call rebuilds the protocol params and the scheme registry and creates a client on
 * the shared connection manager. It then has detectNetworkType classify the active network, and
 * setupProxy sets or leaves the default proxy from that code. executeRequest wraps getInstance and
 * runs one request. The Context passed in is kept in a static field that the network and APN
 * checks read, so every call replaces it and the checks use the latest one.
 */
package im.lyn.http;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

import java.io.IOException;

/**
 * Builds Apache HttpClient instances. Each call to getInstance replaces the shared static params,
 * scheme registry and client, and stores the given Context for network detection. All clients
 * share one connection manager, built on the first call, so its pooled sockets are reused.
 */
public class HttpClientFactory {
	private static final String TAG = HttpClientFactory.class.getSimpleName();
	private static DefaultHttpClient client = null;
	/**
	 * Assigned at the start of each getInstance call, before setupProxy runs; detectNetworkType
	 * and isCtwapProxy read it, so it must be set first.
	 */
	private static Context context;

	private static HttpParams params = null;
	private static SchemeRegistry schemeRegistry = null;
	/**
	 * Created only while null, so it is built with the params and registry of the first
	 * getInstance call.
	 */
	private static ClientConnectionManager connManager = null;

	private HttpClientFactory() {
	}

	/**
	 * Returns a network code: 0 when no network is active or available, otherwise whatever
	 * getNetWorkType gives. It returns 5 when anything here throws, such as with a null context or
	 * a failing provider query.
	 */
	private static int detectNetworkType() {

		int networkType = 5;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			networkType = isNetworkUnavailable(networkInfo) ? 0 : getNetWorkType(networkInfo);
		} catch (Exception ex) {
		}

		return networkType;
	}

	/**
	 * Builds a client with the given pool-wait, connect and read timeouts, in milliseconds, and
	 * executes the request on it; an IOException from execute reaches the caller.
	 */
	public static HttpResponse executeRequest(Context context, int timeout, int connectTimeout, int socketTimeout, HttpUriRequest request) throws IOException {
		return getInstance(context, timeout, connectTimeout, socketTimeout).execute(request);
	}

	/**
	 * Same as above, but with the 10,000 ms defaults that setupProtocolParams sets.
	 */
	public static HttpResponse executeRequest(Context context, HttpUriRequest request) throws IOException {
		return getInstance(context).execute(request);
	}

	private static ClientConnectionManager createConnManager(HttpParams params, SchemeRegistry schemeRegistry) {
		return new ThreadSafeClientConnManager(params, schemeRegistry);
	}

	private static DefaultHttpClient createClient(ClientConnectionManager connManager, HttpParams params) {
		return new DefaultHttpClient(connManager, params);
	}

	/**
	 * A null info means no network is active; an info that reports itself unavailable also counts
	 * as unavailable.
	 */
	private static boolean isNetworkUnavailable(NetworkInfo networkInfo) {
		return networkInfo == null || !networkInfo.isAvailable();
	}

	/**
	 * Reads the preferred APN row from the telephony provider and returns true only when its user
	 * column starts with the checked prefix. A null cursor, an empty result or an empty user gives
	 * false, and the cursor is closed on both the early return and the fall-through.
	 */
	private static boolean isCtwapProxy() {
		boolean isCtwap = false;
		Cursor mCursor = context.getContentResolver().query(Uri.parse("content://telephony/carriers/preferapn"),
				null, null, null, null);
		if (mCursor != null && mCursor.moveToFirst()) {
			String user = mCursor.getString(mCursor.getColumnIndex("user"));
			if (!TextUtils.isEmpty(user)) {
				if (user.startsWith("ctwap")) {
					isCtwap = true;
					mCursor.close();
					return isCtwap;
				}
			}
		}
		if (mCursor != null) {
			mCursor.close();
		}
		return isCtwap;
	}

	/**
	 * The class lock keeps concurrent callers from interleaving their replacement of the static
	 * fields; each call returns a new client object, though its pool is shared.
	 */
	public static synchronized HttpClient getInstance(Context context) {
		HttpClientFactory.context = context;

		params = setupProtocolParams(params);
		schemeRegistry = setupScheme(schemeRegistry);
		if (connManager == null)
			connManager = createConnManager(params, schemeRegistry);
		client = createClient(connManager, params);
		client = setupProxy(client);

		return client;
	}

	public static synchronized HttpClient getInstance(Context context, int timeout, int connectTimeout, int socketTimeout) {
		HttpClientFactory.context = context;

		params = setupProtocolParams(params, timeout, connectTimeout, socketTimeout);
		schemeRegistry = setupScheme(schemeRegistry);
		if (connManager == null)
			connManager = createConnManager(params, schemeRegistry);
		client = createClient(connManager, params);
		client = setupProxy(client);

		return client;
	}

	/**
	 * Wifi gives 1. Mobile gives 4 when the preferred-APN check matches, else 2 or 3 from the
	 * extra-info string, else 5. Any other type stays 5. Example: mobile with no APN match and
	 * extra info matching neither string returns 5, so setupProxy falls through to the
	 * system-property branch.
	 */
	private static int getNetWorkType(NetworkInfo networkInfo) {

		int netType = 5;

		switch (networkInfo.getType()) {
			case ConnectivityManager.TYPE_MOBILE:
				// The APN check runs first, so a match gives 4 even when the extra info would have
				// given 2 or 3.
				if (isCtwapProxy()) {
					netType = 4;
					break;
				}
				String extra = networkInfo.getExtraInfo();
				// Null extra info leaves the code at 5.
				if (extra != null) {
					if (extra.equals("cmwap")) {
						netType = 2;
					} else if (extra.equals("uniwap") || extra.equals("3gwap")) {
						netType = 3;
					}
				}
				break;
			case ConnectivityManager.TYPE_WIFI:
				netType = 1;
				break;
			default:
				break;
		}
		return netType;
	}

	/**
	 * Sets HTTP/1.1, the ISO-8859-1 content charset and Expect: 100-continue. The pool wait,
	 * connect and read timeouts are each 10,000 ms.
	 */
	private static HttpParams setupProtocolParams(HttpParams params) {

		params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, "ISO-8859-1"); // 设置字符集
		HttpProtocolParams.setUseExpectContinue(params, true);
		ConnManagerParams.setTimeout(params, 10000L); // 设置连接超时和Socket超时
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		return params;
	}

	/**
	 * Same settings as above, but the caller supplies the three timeouts; the int pool wait is
	 * widened to the long that ConnManagerParams takes.
	 */
	private static HttpParams setupProtocolParams(HttpParams params, int timeout, int connectTimeout, int socketTimeout) {

		params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, "ISO-8859-1"); // 设置字符集
		HttpProtocolParams.setUseExpectContinue(params, true);
		ConnManagerParams.setTimeout(params, timeout); // 设置连接超时和Socket超时
		HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
		HttpConnectionParams.setSoTimeout(params, socketTimeout);
		return params;
	}

	/**
	 * Sets DEFAULT_PROXY for codes 2, 3 and 4, each a fixed host on port 80. Other codes use the
	 * http.proxyHost and http.proxyPort system properties when set, else connect directly.
	 */
	private static DefaultHttpClient setupProxy(DefaultHttpClient client) {

		// Codes 0, 1 and 5 all reach the default branch.
		switch (detectNetworkType()) {
			case 2:
				HttpHost proxy_cmwap = new HttpHost("10.0.0.172", 80, "http");
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy_cmwap);
				break;
			case 3:
				HttpHost proxy_uniwap = new HttpHost("10.0.0.172", 80, "http");
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy_uniwap);
				break;
			case 4:
				HttpHost proxy_ctwap = new HttpHost("10.0.0.200", 80, "http");
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy_ctwap);
				break;
			default:
				String proxyHost = System.getProperty("http.proxyHost");
				if (!TextUtils.isEmpty(proxyHost)) {
					// A missing or non-numeric http.proxyPort property falls back to port 80.
					HttpHost proxy = new HttpHost(proxyHost, Integer.getInteger("http.proxyPort", 80), "http");
					client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
				}
				break;
		}
		return client;
	}

	/**
	 * Registers plain sockets on port 80 for http and the default SSL factory on port 443 for
	 * https. A new registry is built on every call, but the shared connection manager keeps the
	 * one it was created with.
	 */
	private static SchemeRegistry setupScheme(SchemeRegistry schemeRegistry) {

		schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		return schemeRegistry;
	}
}
