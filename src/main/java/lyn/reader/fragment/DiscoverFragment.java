/*
 * Takes a free-text discovery request and uploads it as feedback of the requirement kind. On
 * submit it shows a confirmation toast, copies the text into m_uploadContent, calls upload, then
 * moves focus to the root view and hides the keyboard. upload builds a FeedBackSession with this
 * fragment as its UploadRequest. The reply arrives in handleResponse, where it is parsed and only
 * logged. Page start and end are reported to the analytics agent on resume and pause.
 */
package lyn.reader.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import im.lyn.ioc.annotation.InjectView;
import im.lyn.session.UploadRequest;
import im.lyn.util.DebugLog;
import im.lyn.util.UserUtil;
import im.lyn.util.ToastUtil;

import lyn.reader.LynFragmentSupport;
import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.UploadResult;
import lyn.reader.net.FeedBackSession;

public class DiscoverFragment extends LynFragmentSupport implements UploadRequest {
	private static final String TAG = DiscoverFragment.class.getSimpleName();

	@InjectView(id = R.id.et_input)
	EditText et_input;
	
	@InjectView(id = R.id.btn_submit)
	private Button btn_submit;
	
	/**
	 * Replaced on each upload, so only the newest session is referenced.
	 */
	private FeedBackSession m_session;
	/**
	 * Must be set before upload runs; the submit handler copies the input text here first.
	 */
	String m_uploadContent;
	
	View m_contentView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		m_contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_discover, null);
		// Touching the page moves focus to the root view and hides the keyboard. Returning false
		// leaves the touch unconsumed so other handlers still receive it.
		m_contentView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The root must be focusable before requestFocus is called; otherwise focus stays
				// in the input field.
				m_contentView.setFocusable(true);
				m_contentView.setFocusableInTouchMode(true);
				m_contentView.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) 
						getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(m_contentView.getWindowToken(), 0);
				return false;
			}
		});
		return m_contentView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// When the screen opens, the input gets focus and the keyboard is toggled.
		et_input.requestFocus();
		if ( getActivity() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE); 
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			
			btn_submit.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if ( getActivity() != null) {
						// The toast is shown before upload runs, so it appears whatever the later
						// reply says.
						ToastUtil.show(getActivity(), "发现成功，我们将会为您提供更多相关内容");
						
						m_uploadContent = et_input.getText().toString();
						
						upload();
						
						m_contentView.setFocusable(true);
						m_contentView.setFocusableInTouchMode(true);
						m_contentView.requestFocus();
						InputMethodManager inputManager = (InputMethodManager) 
								getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(m_contentView.getWindowToken(), 0);
					}
				}
			});
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG); 
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}

	@Override
	public void handleResponse(String response) {
		// A null response is ignored. Otherwise the status is only logged, and every status other
		// than SUCCESS counts as a failure.
		if (response == null) {
			return;
		}
		
		// Parsed with fastjson into UploadResult, whose status is compared with the Result codes.
		UploadResult result = JSON.parseObject(response, UploadResult.class);
		
		switch (result.getStatus()) {
		case Result.SUCCESS:
			DebugLog.debug("requirement upload success");
			break;
		default:
			DebugLog.debug("requirement upload failure");
			break;
		}
	}

	@Override
	public void upload() {
		// Called from the submit handler after its getActivity() check. For example, typing
		// "sports" sends type=3 and content=sports alongside the user id and TYPE_FEED_BACK.
		m_session = new FeedBackSession(getActivity());
		m_session.setUploadRequest(this);
		m_session.addParam(NetParam.DEVICE_ID, UserUtil.getUserId(getActivity()));
		m_session.addParam(NetParam.TYPE, NetParam.TYPE_FEED_BACK);
		m_session.addParam(NetParam.UPLOAD_TYPE, NetParam.ACTION_TYPE_REQUIREMENT);
		m_session.addParam(NetParam.CONTENT, m_uploadContent);
		
		m_session.start();
	}
}
