/*
 * Swipe-back activity base that hands itself to AnnotationResolver.resolve whenever its content
 * view changes.
 */
package lyn.reader;

import im.lyn.ioc.AnnotationResolver;

public class InjectSwipeFragmentActivity extends SwipeBackSherlockActivity {
	
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		AnnotationResolver.resolve(this);
	}
	
}
