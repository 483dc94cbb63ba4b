/*
 * Wraps a list of UserActionItem. ChargeFragment serializes it with fastjson as the CONTENT of a
 * user-action upload.
 */
package lyn.reader.dto;

import java.util.List;

/**
 * 用户行为
 *
 */
public class UserAction {

	private List<UserActionItem> content;

	public List<UserActionItem> getContent() {
		return content;
	}

	public void setContent(List<UserActionItem> content) {
		this.content = content;
	}
	
}
