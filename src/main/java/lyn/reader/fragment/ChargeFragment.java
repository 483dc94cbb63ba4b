/*
 * Lists articles saved for offline reading in a JSON file on external storage and opens them in
 * the detail web view. getChargeList reads and parses that file into m_list and rebinds the
 * adapter; it runs when the fragment is first created and again whenever updateData is called. A
 * tap opens the detail page marked as offline and then records a read-begin action. The action is
 * sent at once through a UserActionSession when a network is available, and handed to ActionHelper
 * otherwise. Taps index m_list by position, so m_list must stay the adapter's backing list.
 */
package lyn.reader.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;

import im.lyn.ioc.annotation.InjectView;
import im.lyn.session.RequestCallback;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.util.DebugLog;
import im.lyn.util.UserUtil;
import im.lyn.util.NetworkUtils;
import im.lyn.util.ActionHelper;
import im.lyn.view.LoadMoreListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lyn.reader.LynFragmentSupport;
import lyn.reader.R;
import lyn.reader.adapter.RecommandListAdapter;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.RecommandBrief;
import lyn.reader.dto.UserAction;
import lyn.reader.dto.UserActionItem;
import lyn.reader.net.UserActionSession;
import lyn.reader.ui.RecommandDetailWebviewActivity;

public class ChargeFragment extends LynFragmentSupport implements OnItemClickListener {
	private static final String TAG = ChargeFragment.class.getSimpleName();
	
	@InjectView(id = R.id.lv_recommand)
	LoadMoreListView lv_recommand;
	
	@InjectView(id = R.id.rl_progress)
	RelativeLayout rl_progress;
	
	/**
	 * Replaced as a whole on each getChargeList call and indexed by tap position in onItemClick.
	 */
	private List<RecommandBrief> m_list;

	/**
	 * Recreated on each reload, but only while the fragment is attached to an activity.
	 */
	private RecommandListAdapter m_adapter;
	
	public static final String CHARGE_LIST_FILE_NAME = "list";
	
	/**
	 * Evaluated once at class load: the external storage root followed by
	 * /Android/data/lyn.reader/charge/. The list file is this path plus CHARGE_LIST_FILE_NAME.
	 */
	public static final String CHARGE_DIR = new StringBuffer(Environment.getExternalStorageDirectory().getPath())
									.append("/Android/data/lyn.reader/charge/").toString();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The progress layout becomes the footer and onLoadMoreComplete is called right away,
		// because the whole list comes from one file and there is no load-more step.
		lv_recommand.setFooterView(rl_progress);
		lv_recommand.onLoadMoreComplete();
		lv_recommand.setOnItemClickListener(this);
		// If reading fails, the stack trace is printed and this call sets no adapter.
		try {
			getChargeList();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_charge_list, null);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The Intent, the network check and the offline save all need the activity, so nothing
		// runs while the fragment is detached.
		if ( getActivity() != null) {
			Intent intent = new Intent(getActivity(), RecommandDetailWebviewActivity.class);
			// position is used directly as an index into m_list.
			long objectId = m_list.get(position).getNews_id();
			intent.putExtra(NetParam.RECOMMAND_ID, objectId);
			intent.putExtra("title", m_list.get(position).getTitle());
			intent.putExtra("is_offline", true);
			
			// The picture URL extra is added only for a non-null, non-blank URL; a value such as "
			// " is skipped.
			if (m_list.get(position).getPicUrl() != null && !m_list.get(position).getPicUrl().trim().equals("")) {
				intent.putExtra("bitmapUrl", m_list.get(position).getPicUrl());
			}
			startActivity(intent);
			
			// Upload right away when online, otherwise keep the action for later
			if (NetworkUtils.isNetworkAvailable(getActivity())) {
				uploadInChargeMode(objectId);
			} else {
				// The time is stored in seconds (millis / 1000), the same unit the online path
				// uses for op_time.
				ActionHelper.saveOfflineAction(getActivity(), objectId, NetParam.TYPE_READ_BEGIN,
						System.currentTimeMillis() / 1000L, 0);
			}
		}
	}

	/**
	 * Public hook that reloads the list from the file; IO errors are printed rather than thrown.
	 */
	public void updateData() {
		try {
			getChargeList();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the whole list file into memory and parses it as a JSON array of RecommandBrief. A
	 * missing file gives an empty list instead of an error.
	 */
	private void getChargeList() throws IOException {
		
		File listFile = new File(new StringBuilder(CHARGE_DIR)
				.append(CHARGE_LIST_FILE_NAME).toString());
		
		if (listFile.exists()) {
			// The stream is closed in finally, so it is released even when parsing throws.
			FileInputStream fis = new FileInputStream(listFile);
			try {
				// The buffer is sized by available(), and new String(buffer) decodes the bytes
				// with the platform default charset.
				byte[] buffer = new byte[fis.available()];
				fis.read(buffer);
				
				m_list = JSON.parseArray(new String(buffer), RecommandBrief.class);
			} finally {
				fis.close();
			}
		} else {
			m_list = new ArrayList<RecommandBrief>();
		}
		
		// The adapter needs a Context, so it is rebuilt only while attached; a detached call still
		// replaces m_list.
		if (getActivity() != null) {
			m_adapter = new RecommandListAdapter(getActivity(), m_list);
			lv_recommand.setAdapter(m_adapter);
		}
	}
	
	/**
	 * Builds a one-off request that uploads a single read-begin action for newsId.
	 */
	private void uploadInChargeMode(final long newsId) {
		// The anonymous callback is created and its JsonRequest is called immediately; the session
		// keeps a reference to it through setJsonRequest.
		new RequestCallback() {
			
			// Assigned in JsonRequest and read in ReloadUIData, so JsonRequest must run first.
			UserActionSession _session;

			@Override
			public void JsonRequest() {
				_session = new UserActionSession(getActivity());
				_session.setJsonRequest(this);
				_session.setSessionExceptionHandler(new SessionExceptionHandler() {

					@Override
					public void handlerSessionException(Exception e) {
						// Failures are only logged; nothing is kept for a later retry.
						if (e != null) {
							DebugLog.error("上传充电开始阅读失败" + e.getMessage());
						} else {
							DebugLog.error("上传充电开始阅读失败exception 为 null");
						}
					}
				});

				// The request carries the user id, the type TYPE_USER_ACTION, and the action list
				// as JSON under CONTENT.
				_session.addParam(NetParam.DEVICE_ID, UserUtil.getUserId(getActivity()));
				_session.addParam(NetParam.TYPE, NetParam.TYPE_USER_ACTION);

				// The payload has the shape {"content":[{...}]}. For example: news_id 42,
				// action_type 3, op_time in seconds, and slide left at its default of 0.
				UserAction userAction = new UserAction();
				List<UserActionItem> content = new ArrayList<UserActionItem>();
				UserActionItem item = new UserActionItem();
				item.setNews_id(newsId);
				// The constant is a string, so it is parsed to the int 3 before being stored in
				// the item.
				item.setAction_type(Integer.parseInt(NetParam.TYPE_READ_BEGIN));
				item.setOp_time(System.currentTimeMillis() / 1000L);
				content.add(item);
				userAction.setContent(content);
				_session.addParam(NetParam.CONTENT, JSON.toJSONString(userAction));

				_session.start();
			}

			@Override
			public void ReloadUIData() {
				// Any status other than Result.SUCCESS, including Result.EMPTY, is logged as a
				// failure.
				switch (_session.getSingleData().getStatus()) {
				case Result.SUCCESS:
					DebugLog.debug("充电开始阅读上传成功");
					break;
					
				default:
					DebugLog.debug("充电开始阅读上传失败");
					break;
				}
			}
		}.JsonRequest();
	}
}
