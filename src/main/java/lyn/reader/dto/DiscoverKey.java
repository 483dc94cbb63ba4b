/*
 * One discovery key word and the time it was submitted. The snake_case accessors give the JSON
 * property names add_time and key_word.
 */
package lyn.reader.dto;

/**
 * 发现关键字
 *
 */
public class DiscoverKey {

	/**
	 * 提交发现关键字的原始时间
	 */
	private long add_time;
	/**
	 * 关键字
	 */
	private String key_word;
	
	public long getAdd_time() {
		return add_time;
	}
	public String getKey_word() {
		return key_word;
	}
	
	public void setAdd_time(long add_time) {
		this.add_time = add_time;
	}
	public void setKey_word(String key_word) {
		this.key_word = key_word;
	}
}
