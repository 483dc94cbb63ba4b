/*
 * Looks up the annotated id in the target's Activity, or in a support Fragment's host Activity,
 * and writes the view it finds into the field.
 */
package im.lyn.ioc.injector;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import im.lyn.ioc.annotation.InjectView;

import java.lang.reflect.Field;

public class ViewInjector {

	/**
	 * Any other target, or a Fragment whose getActivity is null, is skipped silently; an id that
	 * is not found stores null in the field.
	 */
	public static void inject(InjectView injectView, Field field, Object target) {
		Activity act = null;
		if (target instanceof Activity) {
			act = (Activity) target;
		} else if (target instanceof Fragment) {
			act = ((Fragment) target).getActivity();
		}

		if (act != null) {
			View view = act.findViewById(injectView.id());
			try {
				field.set(target, view);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

}
