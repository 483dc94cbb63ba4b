/*
 * One entry of a recommendation list: id, title, summary, time, picture URLs, a relation flag and
 * a read flag. ChargeFragment builds these from a JSON array read from a file.
 */
package lyn.reader.dto;

import java.io.Serializable;

public class RecommandBrief implements Serializable {
	/**
	 * ChargeFragment uses this id as the object id both when it opens the detail page and when it
	 * records a read action.
	 */
	private long news_id;
	private String title;
	private String summary;
	private long time;
	private String picUrl;
	/**
	 * An int flag, not a boolean, so values other than 0 and 1 can be stored.
	 */
	private int is_related;
	private boolean isReaded;
	private String large_url;

	public int getIs_related() {
		return is_related;
	}

	public String getLarge_url() {
		return large_url;
	}

	/**
	 * For fastjson, isReaded and setReaded map to the property "readed", not "isReaded".
	 */
	public boolean isReaded() {
		return isReaded;
	}

	public void setIs_related(int is_related) {
		this.is_related = is_related;
	}

	public void setLarge_url(String large_url) {
		this.large_url = large_url;
	}

	public void setReaded(boolean isReaded) {
		this.isReaded = isReaded;
	}

	public long getNews_id() {
		return news_id;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getSummary() {
		return summary;
	}
	
	public long getTime() {
		return time;
	}
	
	/**
	 * ChargeFragment passes this URL on only when it is non-null and not blank after trimming.
	 */
	public String getPicUrl() {
		return picUrl;
	}
	
	public void setNews_id(long news_id) {
		this.news_id = news_id;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	
}
