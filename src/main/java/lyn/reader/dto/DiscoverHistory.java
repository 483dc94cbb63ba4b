/*
 * A reply that lists past discovery key words with a status code. Each entry is a DiscoverKey
 * holding the word and the time it was submitted.
 */
package lyn.reader.dto;

import java.util.List;

/**
 * 发现查询返回历史记录
 *
 */
public class DiscoverHistory {

	private int status;
	
	private List<DiscoverKey> listKeys;

	public int getStatus() {
		return status;
	}

	public List<DiscoverKey> getListKeys() {
		return listKeys;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setListKeys(List<DiscoverKey> listKeys) {
		this.listKeys = listKeys;
	}
	
}
