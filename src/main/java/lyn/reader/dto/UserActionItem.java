/*
 * One recorded user action: the news item, a numeric action code, the time in seconds and a slide
 * value.
 */
package lyn.reader.dto;

public class UserActionItem {
	private long news_id;
	/**
	 * Holds a TYPE_* code parsed to int; for example, TYPE_READ_BEGIN "3" becomes 3.
	 */
	private int action_type;
	/**
	 * ChargeFragment sets this to currentTimeMillis()/1000, so 1700000000123 ms becomes 1700000000
	 * seconds.
	 */
	private long op_time;
	private int slide;

	public long getNews_id() {
		return news_id;
	}

	public int getAction_type() {
		return action_type;
	}

	public long getOp_time() {
		return op_time;
	}

	public int getSlide() {
		return slide;
	}

	public void setNews_id(long news_id) {
		this.news_id = news_id;
	}

	public void setAction_type(int action_type) {
		this.action_type = action_type;
	}

	public void setOp_time(long op_time) {
		this.op_time = op_time;
	}

	public void setSlide(int slide) {
		this.slide = slide;
	}
	
}
