// Small working replacement for the afinal library's FinalBitmap: loads pictures over HTTP on a
// thread pool, scales them to the configured maximum size, caches them in memory (shared by all
// instances) and shows them on ImageViews on the main thread.
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalBitmap {
	// one cache for the process, sized in KB to an eighth of the heap
	private static final LruCache<String, Bitmap> s_cache = new LruCache<String, Bitmap>(
			(int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8 / 1024)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return Math.max(1, value.getByteCount() / 1024);
		}
	};
	// the URL each view last asked for (main thread only)
	private static final Map<ImageView, String> s_wanted = new WeakHashMap<>();

	private final Handler m_main = new Handler(Looper.getMainLooper());
	private ExecutorService m_pool;
	private int m_threads = 3;
	private int m_maxWidth, m_maxHeight; // 0 = no limit
	private int m_loadingRes, m_failRes; // 0 = none

	private FinalBitmap() {
	}

	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}

	public FinalBitmap configBitmapLoadThreadSize(int size) {
		m_threads = Math.max(1, size);
		return this;
	}

	public FinalBitmap configBitmapMaxHeight(int height) {
		m_maxHeight = height;
		return this;
	}

	public FinalBitmap configBitmapMaxWidth(int width) {
		m_maxWidth = width;
		return this;
	}

	public FinalBitmap configLoadfailImage(int resId) {
		m_failRes = resId;
		return this;
	}

	public FinalBitmap configLoadingImage(int resId) {
		m_loadingRes = resId;
		return this;
	}

	/** The cached picture for a URL, or null. */
	public Bitmap getBitmapFromCache(String url) {
		return url == null ? null : s_cache.get(url);
	}

	/** Shows the loading image, then the picture at url once loaded (the fail image if it cannot be). */
	public void display(final ImageView view, final String url) {
		if (view == null)
			return;
		s_wanted.put(view, url);
		Bitmap cached = getBitmapFromCache(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		if (m_loadingRes != 0)
			view.setImageResource(m_loadingRes);
		if (url == null || url.trim().isEmpty()) {
			showFail(view);
			return;
		}
		pool().execute(() -> {
			Bitmap bmp = null;
			try {
				bmp = load(url);
			} catch (Exception | OutOfMemoryError e) {
				// falls through to the fail image
			}
			if (bmp != null)
				s_cache.put(url, bmp);
			final Bitmap result = bmp;
			m_main.post(() -> {
				if (!url.equals(s_wanted.get(view)))
					return; // the view was reused for another URL
				if (result != null)
					view.setImageBitmap(result);
				else
					showFail(view);
			});
		});
	}

	private void showFail(ImageView view) {
		if (m_failRes != 0)
			view.setImageResource(m_failRes);
	}

	private synchronized ExecutorService pool() {
		if (m_pool == null)
			m_pool = Executors.newFixedThreadPool(m_threads, r -> {
				Thread t = new Thread(r, "FinalBitmap-loader");
				t.setDaemon(true);
				return t;
			});
		return m_pool;
	}

	// fetches and decodes, scaled down to fit the max size
	private Bitmap load(String url) throws Exception {
		byte[] data;
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() / 100 != 2)
				return null;
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;)
					out.write(buf, 0, n);
				data = out.toByteArray();
			}
		} finally {
			conn.disconnect();
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, opts);
		if (opts.outWidth <= 0 || opts.outHeight <= 0)
			return null;
		int maxW = m_maxWidth > 0 ? m_maxWidth : Integer.MAX_VALUE;
		int maxH = m_maxHeight > 0 ? m_maxHeight : Integer.MAX_VALUE;
		int sample = 1;
		while (opts.outWidth / (sample * 2) >= maxW && opts.outHeight / (sample * 2) >= maxH)
			sample *= 2;
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sample;
		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
		if (bmp == null)
			return null;
		float scale = Math.min((float) maxW / bmp.getWidth(), (float) maxH / bmp.getHeight());
		if (scale < 1f) {
			int w = Math.max(1, Math.round(bmp.getWidth() * scale));
			int h = Math.max(1, Math.round(bmp.getHeight() * scale));
			Bitmap scaled = Bitmap.createScaledBitmap(bmp, w, h, true);
			if (scaled != bmp)
				bmp.recycle();
			bmp = scaled;
		}
		return bmp;
	}
}
