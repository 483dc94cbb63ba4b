/*
 * The full content of one recommendation, keyed by its news_id.
 */
package lyn.reader.dto;

public class RecommandDetail {

	private long news_id;
	private String content;
	
	public long getNews_id() {
		return news_id;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setNews_id(long news_id) {
		this.news_id = news_id;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
}
