/*
 * Request UI that shows charge progress as a bar inside a container layout. Showing it makes the
 * container visible and resets the bar to zero. ChargeSession forwards progress values through
 * setProgressInt. Dismiss and cancel handling do nothing.
 */
package lyn.reader.net;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import im.lyn.session.RequestUI;

public class ChargeProgressRequestUI implements RequestUI {

	private ProgressBar m_progressBar;
	private RelativeLayout m_progressRL;

	public RelativeLayout getProgressRL() {
		return m_progressRL;
	}

	public void setProgressRL(RelativeLayout m_progressRL) {
		this.m_progressRL = m_progressRL;
	}

	public ProgressBar getProgressBar() {
		return m_progressBar;
	}

	public void setProgressBar(ProgressBar m_progressBar) {
		this.m_progressBar = m_progressBar;
	}

	@Override
	public boolean isRequestUIShowing() {
		// setProgressRL must be called before this; the container's visibility is the only showing
		// state.
		return getProgressRL().getVisibility() == View.VISIBLE;
	}

	@Override
	public void showRequestUI() {
	    
	    getProgressRL().setVisibility(View.VISIBLE);
	    getProgressBar().setProgress(0);  
	}

	@Override
	public void dismissRequestUI() {

	}

	@Override
	public void setCancelable(boolean val) {

	}
	
	public void setProgressInt(int percent){
	    // Integer division scales the value to one twentieth, so 100 becomes 5 and 19 becomes 0.
	    getProgressBar().setProgress(percent/20);
	}
}
