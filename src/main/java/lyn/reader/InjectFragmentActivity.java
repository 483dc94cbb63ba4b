/*
 * Activity base that hands itself to AnnotationResolver.resolve each time its content view is set
 * or changed.
 */
package lyn.reader;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import im.lyn.ioc.AnnotationResolver;

public class InjectFragmentActivity extends SherlockFragmentActivity{

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		AnnotationResolver.resolve(this);
	}
	
}
