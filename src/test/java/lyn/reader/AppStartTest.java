/*
 * Runs the app from its launcher entry to a drawn home screen against the stub server. The launch
 * intent comes from the package manager and must name SplashActivity. After two seconds of looper
 * time, the splash must have started HomeActivity and be finishing. The home is then built from
 * that captured intent, and its list must hold one full server page. The decor view is measured
 * and laid out by hand at 480x800 so that rows exist as children and the window can be drawn into
 * a bitmap of the same size.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import lyn.reader.ui.HomeActivity;
import lyn.reader.ui.SplashActivity;

import org.junit.Test;
import stubs.server.NewsServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher screen checks the version, opens the home, which shows the recommended
 * list from the server; prints its titles and saves a screenshot to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestCase {

	@Test
	public void launchReachesRecommendedList() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		SplashActivity splash = start(SplashActivity.class, launch);
		// The splash hands off only after looper time passes, so nextStarted would find no intent
		// without this idle.
		idleFor(2000);
		Intent next = nextStarted();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		HomeActivity home = start(HomeActivity.class, next);
		ListView list = (ListView) home.findViewById(R.id.lv_recommand);
		// The count comes from the adapter, not from the rows that fit on screen.
		assertEquals(NewsServer.PAGE_SIZE, list.getAdapter().getCount());
		View root = home.getWindow().getDecorView();
		// These sizes must match the bitmap below, or the drawing would be clipped or leave blank
		// space.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		// Only rows that fit in 800 pixels are children, so fewer titles than PAGE_SIZE may print.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.recommend_item_title);
			// Rows come in two layouts, so the second id is the fallback; a row with neither view
			// fails at getText.
			if (title == null)
				title = (TextView) list.getChildAt(i).findViewById(R.id.small_line_txt);
			System.out.println(title.getText());
		}
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/home.png");
		FileOutputStream out = new FileOutputStream(png);
		// Quality 100 has no effect for PNG, which is lossless.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + png.getAbsolutePath());
	}
}
