/*
 * Sends a share request as soon as the screen opens, and reacts to the server's reply. An empty
 * reply counts as success: the widget image scales in, stays for 5 s, fades out over 1 s, and the
 * screen closes 2 s after the fade starts. Any other reply shows a failure toast and closes at
 * once. Tapping the image opens SplashActivity and closes this screen.
 */
package lyn.reader.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import im.lyn.session.UploadRequest;
import im.lyn.util.ToastUtil;

import lyn.reader.R;
import lyn.reader.net.ShareSession;

public class ShareActivity extends FragmentActivity implements UploadRequest {
	private static final String TAG = ShareActivity.class.getSimpleName();
	ImageView iv_widget;
	private ShareSession m_session;

	@Override
	public void handleResponse(String msg) {
		// Success is signalled by an empty or null message, not by any particular content. Any
		// text at all is treated as a failure.
		if (TextUtils.isEmpty(msg)) {
			iv_widget.setVisibility(View.VISIBLE);
			// The image grows from half size to full size around its own centre over 500 ms.
			// fillAfter keeps it at full size once the animation ends.
			ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(500);
			scaleAnimation.setFillAfter(true);
			iv_widget.startAnimation(scaleAnimation);
			
			// The fade begins 5 s after the reply arrives, and finish runs 2 s after that, so the
			// screen closes about 7 s after the reply.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
					alphaAnimation.setDuration(1000);
					alphaAnimation.setFillAfter(true);
					
					iv_widget.startAnimation(alphaAnimation);
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							finish();
							
						}
					}, 2000);
				}
			}, 5 * 1000);
		} else {
			ToastUtil.showShort(this, "分享失败");
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		iv_widget = (ImageView) findViewById(R.id.iv_widget);
		iv_widget.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(ShareActivity.this, SplashActivity.class));
				finish();
			}
		});
		// The request is sent only after the image and its click listener are set up, since
		// handleResponse uses iv_widget.
		upload();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	public void upload() {
		m_session = new ShareSession(this);
		m_session.setUploadRequest(this);
		m_session.start();
	}

}
