/*
 * Shows one article in a QuickReturnWebview and reports the reader's actions on it to the server.
 * In offline mode it loads a local HTML file under external storage; otherwise it loads a server
 * URL built from user id, object id and app version. onCreate reads the intent extras, then
 * creates m_handler, then builds the view, because setupView needs both the extras and the
 * handler. The main-thread m_handler takes LOADING, LOAD_FINISH, OK and ERROR messages from the
 * WebView clients, the refresh button and a background status check. Scroll callbacks slide the
 * title bar in a three-state machine and count finished scrolls, which are sent as the slide value
 * when the screen is destroyed.
 */
package lyn.reader.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import im.lyn.util.ActionHelper;
import im.lyn.util.AppInfoUtil;
import im.lyn.util.DebugLog;
import im.lyn.util.NetworkUtils;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;
import im.lyn.session.RequestCallback;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.session.UploadRequest;
import im.lyn.http.HttpClientFactory;
import im.lyn.ioc.annotation.InjectView;
import im.lyn.view.QuickReturnWebview;

import java.util.ArrayList;
import java.util.List;

import lyn.reader.InjectSwipeFragmentActivity;
import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.RecommandResult;
import lyn.reader.dto.UploadResult;
import lyn.reader.dto.UserAction;
import lyn.reader.dto.UserActionItem;
import lyn.reader.fragment.RecommandFragment;
import lyn.reader.net.AddToCollectionSession;
import lyn.reader.net.ReadFinishSession;
import lyn.reader.net.RecommandBriefSession;
import lyn.reader.net.ShareOutSession;
import lyn.reader.net.UserActionSession;

import net.tsz.afinal.FinalBitmap;

import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;

/**
 * Acts as its own click, long-click and scroll listener, and as the UploadRequest for
 * ReadFinishSession, so that session's reply comes back to handleResponse.
 */
@SuppressLint("SetJavaScriptEnabled")
public class RecommandDetailWebviewActivity extends InjectSwipeFragmentActivity implements
		View.OnClickListener, View.OnLongClickListener, UploadRequest,
		QuickReturnWebview.OnScrollChangeListener {

	/**
	 * OK and ERROR come from validateStatusCode. They share one switch in m_handler with LOADING
	 * and LOAD_FINISH, so all four values must stay distinct.
	 */
	private static final int OK = 2;
	private static final int ERROR = 3;
	// 准备加载WebView
	protected static final int LOADING = 0;
	// 加载完成
	protected static final int LOAD_FINISH = 1;
	// 布局实例
	@InjectView(id = R.id.qrwv_content)
	QuickReturnWebview qrwv_content;
	@InjectView(id = R.id.btn_refresh)
	private Button btn_refresh;
	@InjectView(id = R.id.ib_back)
	private ImageButton ib_back = null;
	@InjectView(id = R.id.ib_share)
	private ImageButton ib_share = null;
	@InjectView(id = R.id.ib_collection)
	private ImageButton ib_collection = null;

	@InjectView(id = R.id.rl_title)
	RelativeLayout rl_title;

	@InjectView(id = R.id.rl_networkError)
	RelativeLayout rl_networkError;

	@InjectView(id = R.id.spb_progress)
	SmoothProgressBar spb_progress;

	String m_url;
	/**
	 * Stays zero until the first LOAD_FINISH. Until then any downward scroll makes rawY < 0 and
	 * moves the title bar to the offscreen state.
	 */
	int m_titleHeight;

	/**
	 * Title bar states for onScrollChanged: fully shown, scrolled away with the page, or sliding
	 * back in while the page is scrolled down.
	 */
	private static final int STATE_ONSCREEN = 0;
	private static final int STATE_OFFSCREEN = 1;
	private static final int STATE_RETURNING = 2;
	private int m_state = STATE_ONSCREEN;
	/**
	 * rawY is the negated scroll offset. m_lastY holds the lowest rawY seen while offscreen, or
	 * the rawY at which returning began, shifted by the title height.
	 */
	private int m_scrollY;
	private int m_lastY;

	/**
	 * Starts at 1 and grows by one per onScrollFinish. After two finished scrolls the value sent
	 * as slide is 3.
	 */
	private int m_scrollCount = 1;

	private String m_urlShare;

	private String m_title;
	private Bitmap m_bitmap;
	private String m_urlRequest;
	private String m_bitmapUrl;
	/**
	 * Kept as a field so the worker thread can abort the request once the status line has been
	 * read.
	 */
	HttpGet m_httpGet;

	Long m_id;
	Handler m_handler;
	/**
	 * Chooses both the local-file URL and the UserActionSession upload path for collect and
	 * read-finish.
	 */
	private boolean m_isOffLine;
	private boolean m_isGetRelative;
	private TranslateAnimation m_anim;
	private ReadFinishSession m_session;

	/**
	 * The callback registers itself with setJsonRequest before start, so the session can call back
	 * into ReloadUIData. There the parsed status picks the success or failure toast.
	 */
	private void addCollect() {
		new RequestCallback() {
			AddToCollectionSession _session;

			@Override
			public void JsonRequest() {
				_session = new AddToCollectionSession(
						RecommandDetailWebviewActivity.this);
				_session.setJsonRequest(this);
				_session.addParam("user_id",
						UserUtil.getUserId(RecommandDetailWebviewActivity.this));
				_session.addParam("action_type", NetParam.TYPE_ADD_COLLECTION);
				_session.addParam("object_id", String.valueOf(m_id));
				_session.start();
			}

			@Override
			public void ReloadUIData() {
				switch (_session.getSingleData().getStatus()) {
				case Result.SUCCESS:
					ToastUtil.show(RecommandDetailWebviewActivity.this,
							R.string.add_to_collection_success);
					break;

				default:
					ToastUtil.show(RecommandDetailWebviewActivity.this,
							R.string.add_to_collection_failed);
					break;
				}
			}
		}.JsonRequest();
	}

	/**
	 * Requires extras to be present. Missing keys fall back to 0 for object_id, false for the
	 * flags and null for the strings.
	 */
	private void getData() {
		m_id = getIntent().getExtras().getLong("object_id");
		m_isOffLine = getIntent().getExtras().getBoolean("is_offline");
		m_isGetRelative = getIntent().getExtras().getBoolean("is_get_relative",
				false);
		m_bitmapUrl = getIntent().getExtras().getString("bitmapUrl");
		m_title = getIntent().getExtras().getString("title");
	}

	/**
	 * Does nothing unless is_get_relative was true. On a SUCCESS status it sets the activity
	 * result to GET_RELATIVE_SUCCESS, carrying the related data and the object id, so the caller
	 * receives it when this screen finishes. A null result and session exceptions are only logged.
	 */
	final void getRelative() {
		if (m_isGetRelative) {
			new RequestCallback() {
				private RecommandBriefSession m_sessionRelative;

				@Override
				public void JsonRequest() {
					m_sessionRelative = new RecommandBriefSession(
							RecommandDetailWebviewActivity.this);
					m_sessionRelative.setJsonRequest(this);
					m_sessionRelative
							.setSessionExceptionHandler(new SessionExceptionHandler() {
								@Override
								public void handlerSessionException(Exception e) {
									DebugLog.error("get relative error");
								}
							});
					m_sessionRelative.addParam("user_id",
							UserUtil.getUserId(RecommandDetailWebviewActivity.this));
					m_sessionRelative.addParam("action_type", NetParam.TYPE_RELATIVE);
					m_sessionRelative.addParam("object_id",
							String.valueOf(m_id));
					m_sessionRelative.start();
				}

				@Override
				public void ReloadUIData() {
					RecommandResult result = m_sessionRelative.getSingleData();
					if (result != null) {
						switch (result.getStatus()) {
						case Result.SUCCESS:
							DebugLog.info("get relative success");
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putSerializable("relative_data", result);
							intent.putExtra("object_id", m_id);
							intent.putExtras(bundle);
							setResult(RecommandFragment.GET_RELATIVE_SUCCESS, intent);
							break;
						default:
							DebugLog.info("get relative failure");
							break;
						}
					}
				}
			}.JsonRequest();
		}
	}

	/**
	 * The new Handler binds to the calling thread's looper. onProgressChanged calls this on the
	 * main thread, so getRelative runs there after the delay.
	 */
	final void getRelativeAfterMillis(int millis) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				getRelative();
			}
		}, millis);
	}

	/**
	 * Must run before setupView, because the refresh button and the Chrome client send messages to
	 * m_handler.
	 */
	@SuppressLint("HandlerLeak")
	private void initHandler() {
		m_handler = new Handler() {
			public void handleMessage(Message msg) {
				if (!Thread.interrupted()) {
					switch (msg.what) {
					case LOADING:
						spb_progress.setVisibility(View.VISIBLE); // 更新进度条
						break;
					case LOAD_FINISH:
						spb_progress.setVisibility(View.GONE); // 更新进度条
						// Read here because the title layout has been measured by the time the
						// page finishes, and onScrollChanged depends on this height.
						m_titleHeight = rl_title.getHeight();
						break;
					case OK:
						spb_progress.setVisibility(View.VISIBLE); // 更新进度条
						rl_networkError.setVisibility(View.GONE);
						// Hides the error panel and reloads the same URL; this is the success path
						// of both refresh routes.
						qrwv_content.loadUrl(m_url);
						break;
					case ERROR:
						DebugLog.error("network error");
						break;
					default:
						break;
					}
				}
				super.handleMessage(msg);
			};
		};
	}

	/**
	 * Three paths: with network in offline mode it sends a generic user-action upload, with
	 * network otherwise a collection session. Without network it stores the action locally and
	 * shows success at once.
	 */
	private void onCollect() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			if (m_isOffLine) {
				uploadInChargeMode(NetParam.TYPE_ADD_COLLECTION, 0);
			} else {
				addCollect();
			}
		} else {// 无网络
			// The timestamp is in seconds, and the slide count is 0 because collecting carries no
			// scroll data.
			ActionHelper.saveOfflineAction(this, m_id, NetParam.TYPE_ADD_COLLECTION, System.currentTimeMillis() / 1000L,
					0);
			ToastUtil.show(this, R.string.add_to_collection_success);
		}
	}

	/**
	 * Uses a cached bitmap only when the image URL is non-blank; otherwise m_bitmap keeps its
	 * earlier value, null at first. The share UI opens first, and the share-out event is then
	 * reported whatever the user does in it.
	 */
	private void onShare() {
		if (m_bitmapUrl != null) {
			if (!m_bitmapUrl.trim().equals("")) {
				FinalBitmap fb = FinalBitmap.create(this);
				m_bitmap = fb.getBitmapFromCache(m_bitmapUrl);
			}
		}
		ActionHelper.share(this, m_title, m_urlShare, m_bitmap);
		new RequestCallback() {
			private ShareOutSession m_shareOutSession;

			@Override
			public void JsonRequest() {
				m_shareOutSession = new ShareOutSession(
						RecommandDetailWebviewActivity.this);
				m_shareOutSession.setJsonRequest(this);
				m_shareOutSession.addParam("user_id",
						UserUtil.getUserId(RecommandDetailWebviewActivity.this));
				m_shareOutSession.addParam("action_type", NetParam.TYPE_SHARE_OUT);
				m_shareOutSession.addParam("object_id", String.valueOf(m_id));
				m_shareOutSession.start();
			}

			@Override
			public void ReloadUIData() {
				switch (m_shareOutSession.getSingleData().getStatus()) {
				case Result.SUCCESS:
					DebugLog.info("用户分享行为上传成功");
					break;
				default:
					DebugLog.info("用户分享行为上传失败");
					break;
				}
			}
		}.JsonRequest();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupView() {

		// An online refresh first checks the HTTP status on a worker thread, and only an OK
		// message reloads the page.
		btn_refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An offline page is a local file, which the HTTP check cannot fetch.
				if (m_isOffLine)
					m_handler.sendEmptyMessage(OK);
				else
					validateStatusCode(m_url);
			}
		});

		// 设置自适应屏幕，两者合用
		qrwv_content.getSettings().setUseWideViewPort(true);
		// 缩放至屏幕的大小
		qrwv_content.getSettings().setLoadWithOverviewMode(true);
		qrwv_content.getSettings().setJavaScriptEnabled(true);
		// 滚动条样式
		qrwv_content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		qrwv_content.getSettings().setBuiltInZoomControls(false);

		// Online article address, carrying user id, object id, a fixed action_type and the app
		// version as query parameters.
		m_urlRequest = "http://www.news-app.example/cgi-bin/app/service.cgi?" + "user_id=" + UserUtil.getUserId(this)
				+ "&object_id=" + m_id + "&action_type=3&version="
				+ AppInfoUtil.getAppVersion(this);

		// The share link puts the user id and object id into one encoded qc parameter.
		m_urlShare = "http://www.news-app.example/cgi-bin/app/service.cgi?qc="
				+ ActionHelper.encode("qcId=" + UserUtil.getUserId(this) + "&objectId="
						+ m_id);

		if (m_isOffLine) {
			StringBuffer url = new StringBuffer(Environment
					.getExternalStorageDirectory().getPath())
					.append("/Android/data/lyn.reader/charge/html/");
			m_url = "file://" + url + m_id;
		} else {
			m_url = m_urlRequest;
		}
		DebugLog.info(m_url);
		qrwv_content.loadUrl(m_url);
		// At 100 percent it hides the progress bar and schedules the related-articles request 3000
		// ms later.
		qrwv_content.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				if (progress == 100) {// 加载完成即100%
					getRelativeAfterMillis(2000 + 1000);

					m_handler.sendEmptyMessage(LOAD_FINISH);
				}
				super.onProgressChanged(view, progress);
			}
		});

		// On a load error it shows the error panel and replaces the content with about:blank, so
		// the broken page is not left under the panel.
		qrwv_content.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				DebugLog.info("errorCode = " + errorCode + " description = "
						+ description + " failingUrl =" + failingUrl);
				rl_networkError.setVisibility(View.VISIBLE);
				view.loadUrl("about:blank");
				super.onReceivedError(view, errorCode, description, failingUrl);
			};
		});
		qrwv_content.setScrollChangeListener(this);
		qrwv_content.setOnLongClickListener(this);
		qrwv_content.getSettings().setSupportZoom(false);

		ib_back.setOnClickListener(this);
		ib_collection.setOnClickListener(this);
		ib_share.setOnClickListener(this);
	}

	/**
	 * Wraps one UserActionItem in a UserAction and sends it as fastjson text in the content
	 * parameter. actionType must be a numeric string, because Integer.parseInt throws otherwise.
	 * Toasts appear only for collection; other actions are just logged.
	 */
	private void uploadInChargeMode(final String actionType,
			final int slideCount) {
		new RequestCallback() {
			UserActionSession _session;

			@Override
			public void JsonRequest() {
				_session = new UserActionSession(
						RecommandDetailWebviewActivity.this);
				_session.setJsonRequest(this);
				_session.setSessionExceptionHandler(new SessionExceptionHandler() {
					@Override
					public void handlerSessionException(Exception e) {
						if (e != null) {
							DebugLog.error("上传在线用户行为出错" + e.getMessage());
						} else {
							DebugLog.error("上传在线用户行为出错 exception 为 null");
						}
					}
				});
				_session.addParam("user_id",
						UserUtil.getUserId(RecommandDetailWebviewActivity.this));
				_session.addParam("action_type", NetParam.TYPE_USER_ACTION);

				UserAction userAction = new UserAction();

				List<UserActionItem> items = new ArrayList<UserActionItem>();

				UserActionItem item = new UserActionItem();

				item.setNews_id(m_id);
				item.setAction_type(Integer.parseInt(actionType));
				// Op time is in seconds, matching the offline actions saved elsewhere in this
				// class.
				item.setOp_time(System.currentTimeMillis() / 1000L);
				item.setSlide(slideCount);

				items.add(item);

				userAction.setContent(items);

				_session.addParam("content", JSON.toJSONString(userAction));
				_session.start();
			}

			@Override
			public void ReloadUIData() {
				switch (_session.getSingleData().getStatus()) {
				case Result.SUCCESS:
					if (actionType.equals(NetParam.TYPE_ADD_COLLECTION)) {
						ToastUtil.show(RecommandDetailWebviewActivity.this,
								R.string.add_to_collection_success);
					}
					DebugLog.info("在线用户行为上传成功");
					break;
				default:
					if (actionType.equals(NetParam.TYPE_ADD_COLLECTION)) {
						ToastUtil.show(RecommandDetailWebviewActivity.this,
								R.string.add_to_collection_failed);
					}

					DebugLog.info("在线用户行为上传失败");
					break;
				}
			}
		}.JsonRequest();
	}

	/**
	 * Runs on a new thread so the blocking request stays off the main thread, and reports back
	 * only through m_handler. A non-200 status or any exception, such as an unreachable host,
	 * sends ERROR.
	 */
	final void validateStatusCode(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					m_httpGet = new HttpGet(url);
					if (HttpClientFactory
							.executeRequest(RecommandDetailWebviewActivity.this, m_httpGet)
							.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
						m_handler.sendEmptyMessage(ERROR);
					} else {
						m_handler.sendEmptyMessage(OK);
					}
					m_httpGet.abort(); // only the status is read: hand the connection back
				} catch (Exception e) {
					m_handler.sendEmptyMessage(ERROR);
				}
			}
		}).start();
	}

	/**
	 * Receives the ReadFinishSession reply started in upload, parses it as UploadResult and only
	 * logs the outcome. The getResources check guards the lookups.
	 */
	@Override
	public void handleResponse(String response) {
		UploadResult result = JSON.parseObject(response, UploadResult.class);
		if (getResources() != null) {
			switch (result.getStatus()) {
			case Result.SUCCESS:
				DebugLog.info(getResources().getString(
						R.string.download_success));
				break;

			default:
				DebugLog.info(getResources().getString(
						R.string.download_failed));
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			scrollToFinishActivity();
			break;
		case R.id.ib_collection:
			onCollect();
			break;
		case R.id.ib_share:
			onShare();
			break;
		default:
			break;
		}
	}

	/**
	 * getData must come before setupView, which needs m_id and m_isOffLine, and setContentView
	 * must come before it so the views exist.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getData();
		initHandler();
		setContentView(R.layout.activity_in_charge_article_webview);
		setupView();

	}

	/**
	 * Reports the finished read with the scroll count, using the same three-path split as
	 * onCollect. The uploads are started before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			if (m_isOffLine) {
				uploadInChargeMode(NetParam.TYPE_READ_FINISH, m_scrollCount);
			} else {
				upload();
			}
		} else {// 无网络
			ActionHelper.saveOfflineAction(this, m_id, NetParam.TYPE_READ_FINISH, System.currentTimeMillis() / 1000L,
					m_scrollCount);
		}
		super.onDestroy();
	}

	/**
	 * Consumes the back key: API 18 and below use the swipe-style exit, newer versions a plain
	 * finish. Returning true skips the default back handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				scrollToFinishActivity();
			} else {
				RecommandDetailWebviewActivity.this.finish();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Returning true consumes every long press, so the WebView's own long-press handling never
	 * runs.
	 */
	@Override
	public boolean onLongClick(View v) {
		return true;
	}

	/**
	 * Worked trace with a title height of 100. A scroll to 150 gives rawY -150 < -100, so the
	 * state goes OFFSCREEN with lastY -150. At 300, lastY becomes -300. Moving back to 280 enters
	 * RETURNING. At 250 the translation is (-250+300)-100 = -50. At 180 it would be +20, so it is
	 * clamped to 0 and lastY becomes -280.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onScrollChanged() {
		int translationY = 0;
		m_scrollY = qrwv_content.getScrollY();
		int rawY = -m_scrollY;
		switch (m_state) {
		case STATE_OFFSCREEN:
			if (rawY <= m_lastY) {
				m_lastY = rawY;
			} else {
				m_state = STATE_RETURNING;
			}
			translationY = rawY;
			break;

		case STATE_ONSCREEN:
			if (rawY < -m_titleHeight) {
				m_state = STATE_OFFSCREEN;
				m_lastY = rawY;
			}
			translationY = rawY;
			break;

		case STATE_RETURNING:
			translationY = (rawY - m_lastY) - m_titleHeight;
			if (translationY > 0) {
				translationY = 0;
				m_lastY = rawY - m_titleHeight;
			}

			if (rawY == 0) {
				m_state = STATE_ONSCREEN;
				translationY = 0;
			}

			// If the page scrolls down again far enough while returning, the bar goes back to
			// following the page.
			if (translationY < -m_titleHeight) {
				m_state = STATE_OFFSCREEN;
				m_lastY = rawY;
			}
			break;
		}
		// API 11 and below get a zero-duration TranslateAnimation with fillAfter to hold the bar
		// in place; newer versions move the view directly.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
			m_anim = new TranslateAnimation(0, 0, translationY, translationY);
			m_anim.setFillAfter(true);// 设置动画结束之后的状态是否是动画的最终状态，true，表示是保留动画结束时的状态
			m_anim.setDuration(0);
			rl_title.startAnimation(m_anim);
		} else {
			rl_title.setTranslationY(translationY);
		}
	}

	@Override
	public void onScrollFinish() {
		m_scrollCount++;
	}

	/**
	 * Sends the read-finish event with slide set to the current scroll count; the reply arrives in
	 * handleResponse.
	 */
	@Override
	public void upload() {
		m_session = new ReadFinishSession(this);
		m_session.setUploadRequest(this);
		m_session.setShowError(false);
		m_session.addParam("user_id", UserUtil.getUserId(this));
		m_session.addParam("object_id", String.valueOf(m_id));
		m_session.addParam("action_type", NetParam.TYPE_READ_FINISH);
		m_session.addParam("slide", String.valueOf(m_scrollCount));
		m_session.start();
	}
}
