/*
 * Lets the user type a suggestion and send it to the server. When the activity is created, the
 * input field takes focus and the soft keyboard is toggled. Tapping send shows a toast, copies the
 * text into m_uploadContent and starts a FeedBackSession through upload(), then hides the
 * keyboard. The session's reply arrives in handleResponse, which parses the JSON and only logs
 * whether it succeeded. Touching the content view also hides the keyboard, and onResume and
 * onPause bracket the page for MobclickAgent analytics.
 */
package lyn.reader.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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

import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;
import im.lyn.session.UploadRequest;
import im.lyn.ioc.annotation.InjectView;

import lyn.reader.LynFragmentSupport;
import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.UploadResult;
import lyn.reader.net.FeedBackSession;

public class FeedbackFragment extends LynFragmentSupport implements OnClickListener, UploadRequest
{
    private static final String TAG = FeedbackFragment.class.getSimpleName();

    @InjectView(id = R.id.btn_send)
    private Button btn_send;
    @InjectView(id = R.id.et_input)
    private EditText et_input;
    /**
     * Root view inflated in onCreateView; onClick and the touch listener move focus onto it so the
     * EditText gives up focus before the keyboard is hidden.
     */
    View m_contentView;
    private FeedBackSession m_session;
    /**
     * Snapshot of the input text taken in onClick; upload() reads it, so it must be set before
     * upload() runs.
     */
    private String m_uploadContent;

    private void setupView()
    {
        btn_send.setOnClickListener(this);
        // Focus goes to the input first, so the keyboard toggled below targets this field.
        et_input.requestFocus();
        FragmentActivity activity = getActivity();
        if(activity != null)
        {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state rather than forcing it open, with
            // HIDE_NOT_ALWAYS as the flag for the hide case.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void handleResponse(String response)
    {
        // A null response is ignored, and any status other than Result.SUCCESS is logged as a
        // failure; in both cases the user sees nothing.
        if(response != null)
        {
            UploadResult _uploadResult = JSON.parseObject(response, UploadResult.class);
            int status = _uploadResult.getStatus();
            switch(status)
            {
            case Result.SUCCESS:
                DebugLog.info("suggest upload success");
                break;

            default:
                DebugLog.info("suggest upload failure");
                break;
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        setupView();
    }


    @Override
    public void onClick(View v)
    {
        FragmentActivity activity = getActivity();
        if(activity != null)
        {
            // The toast is shown before upload() starts, so it appears whatever handleResponse
            // later receives.
            ToastUtil.showLong(activity, "\u53d1\u9001\u6210\u529f\uff0c\u8c22\u8c22\u60a8\u7684\u652f\u6301");
            m_uploadContent = et_input.getText().toString();
            upload();
            // Making the root focusable and requesting focus pulls focus off the EditText, and
            // then hideSoftInputFromWindow closes the keyboard for this window.
            m_contentView.setFocusable(true);
            m_contentView.setFocusableInTouchMode(true);
            m_contentView.requestFocus();

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(m_contentView.getWindowToken(), 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with a null parent, so the root is not attached here and is returned as is to
        // the fragment manager.
        m_contentView = inflater.inflate(R.layout.feedback_fragment, null);
        m_contentView.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                FragmentActivity activity = getActivity();
                if(activity != null)
                {
                    m_contentView.setFocusable(true);
                    m_contentView.setFocusableInTouchMode(true);
                    m_contentView.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(m_contentView.getWindowToken(), 0);
                }
                // Returning false leaves the touch unconsumed, so the event continues to other
                // handlers after the keyboard is hidden.
                return false;
            }
        });
        return m_contentView;
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // This is paired with MobclickAgent.onPageStart(TAG) in onResume, and both use the same tag.
        MobclickAgent.onPageEnd(TAG);
    }


    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }


    @Override
    public void upload()
    {
        // A new session is built on every call and replaces any earlier one in m_session; this
        // fragment is registered as its UploadRequest, the interface that declares handleResponse.
        m_session = new FeedBackSession(getActivity());
        m_session.setUploadRequest(this);
        // The user id comes from UserUtil for the current activity; action_type and type are
        // NetParam constants for a suggestion, and content is the text captured in onClick.
        m_session.addParam("user_id", UserUtil.getUserId(this.getActivity()));
        m_session.addParam("action_type", NetParam.TYPE_FEED_BACK);// 建议
        m_session.addParam("type", NetParam.ACTION_TYPE_SUGGEST);
        m_session.addParam("content", m_uploadContent);
        m_session.start();
    }

}
