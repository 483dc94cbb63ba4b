/*
 * A push reply: tip is used as the title and message as the body text.
 */
package lyn.reader.dto;

/***
 * 推送返回值
 *
 */
public class PushResult {
	/***
	 * 标题
	 */
	private String tip;
	/***
	 * 内容
	 */
	private String message;

	public String getTip() {
		return tip;
	}

	public String getMessage() {
		return message;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
