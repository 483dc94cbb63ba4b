package im.lyn.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import lyn.reader.R;
import lyn.reader.adapter.ShareAdapter;
import lyn.reader.dto.UserAction;
import lyn.reader.dto.UserActionItem;

/**
 * User actions: those taken offline are kept for a later upload; sharing goes to the app the user
 * picks.
 */
public class ActionHelper {

	private static final String WX_PACKAGE = "com.tencent.mm";
	private static final String WX_TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

	/**
	 * Appends the action to the UserAction JSON in AppFiles.USER_ACTION_FILE, which
	 * NetworkStatusReceiver uploads when the network comes back.
	 */
	public static void saveOfflineAction(Context context, long newsId, String actionType, long opTime, int slide) {
		String stored = FileUtil.getString(context, AppFiles.USER_ACTION_FILE);
		UserAction userAction = stored.trim().equals("") ? null : JSON.parseObject(stored, UserAction.class);
		if (userAction == null) {
			userAction = new UserAction();
		}
		if (userAction.getContent() == null) {
			userAction.setContent(new ArrayList<UserActionItem>());
		}
		UserActionItem item = new UserActionItem();
		item.setNews_id(newsId);
		item.setAction_type(Integer.parseInt(actionType));
		item.setOp_time(opTime);
		item.setSlide(slide);
		userAction.getContent().add(item);
		FileUtil.save(context, AppFiles.USER_ACTION_FILE, JSON.toJSONString(userAction));
	}

	/**
	 * Lists the apps that take shared text, WeChat Moments first when WeChat is installed, and
	 * sends the title and link to the one picked. The picture is not sent.
	 */
	public static void share(final Context context, String title, String url, Bitmap bitmap) {
		final Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, title + " " + url);

		PackageManager packageManager = context.getPackageManager();
		final List<ResolveInfo> list = packageManager.queryIntentActivities(send, 0);
		ResolveInfo wx = null;
		for (ResolveInfo info : list) {
			if (WX_PACKAGE.equals(info.activityInfo.packageName)) {
				wx = info;
			}
		}
		final boolean isShowWX = wx != null;
		if (isShowWX) {
			list.add(0, wx);
		}

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
		ListView lv_share = (ListView) view.findViewById(R.id.lv_share);
		lv_share.setAdapter(new ShareAdapter(context, list, packageManager, isShowWX));
		final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
		lv_share.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ActivityInfo info = list.get(position).activityInfo;
				Intent intent = new Intent(send);
				intent.setClassName(info.packageName, isShowWX && position == 0 ? WX_TIMELINE : info.name);
				context.startActivity(intent);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * The share link's parameter: the text in URL-safe Base64.
	 */
	public static String encode(String text) {
		try {
			return Base64.encodeToString(text.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}
}
