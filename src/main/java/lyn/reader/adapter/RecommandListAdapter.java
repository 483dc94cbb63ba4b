/*
 * Adapter for the recommended news list that builds its rows itself in getView. Each item uses one
 * of two layouts: a large-image row when its large URL is non-blank, else a text row with title,
 * summary, optional thumbnail and read flag. Images load through one FinalBitmap, a task trims
 * title and summary lines, and related items slide in once.
 */
package lyn.reader.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import im.lyn.adapter.LynBaseAdapter;
import im.lyn.adapter.ViewHolder;
import im.lyn.util.DateUtil;
import im.lyn.util.DebugLog;
import im.lyn.util.ScreenUtil;

import java.util.List;

import lyn.reader.R;
import lyn.reader.dto.RecommandBrief;

import net.tsz.afinal.FinalBitmap;

public class RecommandListAdapter extends LynBaseAdapter<RecommandBrief> {

	private FinalBitmap m_finalBitmap;

	/**
	 * Screen width from ScreenUtil, the start x offset of the slide-in animation.
	 */
	private int m_width;

	/**
	 * Types must lie in 0 to TYPE_COUNT - 1; the list keeps one recycle pool per type.
	 */
	private static final int TYPE_TXT = 0;
	private static final int TYPE_IMAGE = 1;
	private static final int TYPE_COUNT = 2;

	@SuppressWarnings("deprecation")
	public RecommandListAdapter(Context context, List<RecommandBrief> list) {
		super(context, list);

		// The context must be an Activity, or this cast throws ClassCastException.
		m_width = ScreenUtil.getWidth((Activity) context);

		m_finalBitmap = FinalBitmap.create(context);
		// Three loader threads, bitmaps capped at 100 by 100, and the same placeholder while
		// loading and on failure.
		m_finalBitmap.configBitmapLoadThreadSize(3);
		m_finalBitmap.configBitmapMaxHeight(100);
		m_finalBitmap.configBitmapMaxWidth(100);

		m_finalBitmap.configLoadfailImage(R.drawable.small_loading);
		m_finalBitmap.configLoadingImage(R.drawable.small_loading);

	}

	public FinalBitmap getFinalBitmap() {
		return m_finalBitmap;
	}

	@Override
	public long getItemId(int position) {
		return m_list.get(position).getNews_id();
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// A null, empty or whitespace-only large URL gives the text layout; for example " " trims
		// to "" and so is TYPE_TXT.
		if (m_list.get(position).getLarge_url() != null
				&& !m_list.get(position).getLarge_url().trim().equals("")) {
			return TYPE_IMAGE;
		}
		return TYPE_TXT;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		RecommandBrief item = m_list.get(position);

		int type = getItemViewType(position);

		// Recycled rows already match their type, so only new rows are inflated.
		if (convertView == null) {
			switch (type) {
			case TYPE_TXT:
				convertView = LayoutInflater.from(m_context).inflate(
						getResourceId(), null);
				break;
			case TYPE_IMAGE:
				convertView = LayoutInflater.from(m_context).inflate(
						R.layout.recommand_list_item_big_img, null);
				break;
			default:
				break;
			}
		}

		switch (type) {
		case TYPE_TXT:

			TextView news_title = (TextView) convertView
					.findViewById(R.id.recommend_item_title);

			TextView news_des = (TextView) convertView
					.findViewById(R.id.recommend_item_des);
			// Reset to visible because a recycled row may have had its summary hidden by
			// GetLineCountTask.
			news_des.setVisibility(View.VISIBLE);

			news_title.setText(item.getTitle());
			news_des.setText(item.getSummary());
			GetLineCountTask getLineCountTask = new GetLineCountTask();
			getLineCountTask.execute(news_title, news_des);

			// The title is drawn bold; the date below scales seconds to milliseconds with 1000L,
			// so 1,400,000,000 becomes 1,400,000,000,000 as a long instead of overflowing int.
			news_title.getPaint().setFakeBoldText(true);
			((TextView) convertView.findViewById(R.id.recommend_item_date))
					.setText(DateUtil.formatTime(item.getTime() * 1000L));

			// Set both ways, as recycled rows keep the previous item's state.
			if (TextUtils.isEmpty(item.getPicUrl())) {
				convertView.findViewById(R.id.my_image_view)
						.setVisibility(View.GONE);
			} else {
				convertView.findViewById(R.id.my_image_view)
						.setVisibility(View.VISIBLE);
				m_finalBitmap.display(
						(ImageView) convertView.findViewById(R.id.my_image_view),
						item.getPicUrl());
			}
			if (item.isReaded())
				convertView.findViewById(R.id.recommend_item_flag)
						.setVisibility(View.VISIBLE);
			else
				convertView.findViewById(R.id.recommend_item_flag)
						.setVisibility(View.GONE);
			break;
		case TYPE_IMAGE:

			TextView big_title = (TextView) convertView
					.findViewById(R.id.small_line_txt);
			((TextView) convertView.findViewById(R.id.small_line_date))
					.setText(DateUtil.formatTime(item.getTime() * 1000L));
			big_title.setText(item.getTitle());
			big_title.getPaint().setFakeBoldText(true);
			ImageView img = (ImageView) convertView
					.findViewById(R.id.big_img_txt_sdv);
			m_finalBitmap.display(img, item.getLarge_url());
			if (item.isReaded())
				convertView.findViewById(R.id.recommend_list_big_flag)
						.setVisibility(View.VISIBLE);
			else
				convertView.findViewById(R.id.recommend_list_big_flag)
						.setVisibility(View.GONE);
			break;
		default:
			break;
		}

		// Related items slide in from the right screen edge to their place over 600 ms; fillAfter
		// keeps them at the end position.
		if (item.getIs_related() == 1) {
			DebugLog.info("play animation");
			TranslateAnimation translateAnimation = new TranslateAnimation(
					m_width, 0, 0, 0);
			translateAnimation.setDuration(600);
			translateAnimation.setFillAfter(true);
			translateAnimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Clearing the flag makes the slide play only once, not again on the next
					// rebind.
					m_list.get(position).setIs_related(0);
				}
			});
			convertView.startAnimation(translateAnimation);
		}

		return convertView;
		

	}

	@Override
	public int getResourceId() {
		return R.layout.recommand_list_item;
	}

	@Override
	protected void setupView(ViewHolder holder, int position, View convertView,
			ViewGroup parent) {

	}

	/**
	 * Limits the title to four lines and gives the summary the remaining lines.
	 */
	private class GetLineCountTask extends AsyncTask<TextView, Integer, TextView> {

		private TextView m_des;

		@Override
		protected TextView doInBackground(TextView... params) {
			// Nothing runs off the main thread; the two views are only passed through, so the line
			// count is read in onPostExecute.
			m_des = params[1];
			return params[0];
		}

		@Override
		protected void onPostExecute(TextView result) {
			super.onPostExecute(result);
			// Example: a two-line title leaves the summary two lines; a five-line title is capped
			// at four and the summary is hidden.
			int lineCount = result.getLineCount();
			result.setMaxLines(4);
			if (lineCount >= 4)
				m_des.setVisibility(View.GONE);
			else {
				m_des.setMaxLines(4 - lineCount);
				// End ellipsis is only set when the SDK is newer than Honeycomb.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
					m_des.setEllipsize(TextUtils.TruncateAt.END);
			}
		}

	}

}
