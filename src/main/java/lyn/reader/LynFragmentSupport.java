/*
 * Support fragment base that hands itself to AnnotationResolver.resolve in onViewCreated, after
 * onCreateView has returned its view hierarchy.
 */
package lyn.reader;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import im.lyn.ioc.AnnotationResolver;

public class LynFragmentSupport extends Fragment {
    
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		AnnotationResolver.resolve(this);
	}
	
}
