/*
 * Shows the static about page by inflating its layout and adds no other behaviour.
 */
package lyn.reader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lyn.reader.LynFragmentSupport;
import lyn.reader.R;

public class AboutFragment extends LynFragmentSupport {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Because the parent is null, the layout root's layout parameters are not resolved against
		// the container.
		return inflater.inflate(R.layout.fragment_about, null);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
}
