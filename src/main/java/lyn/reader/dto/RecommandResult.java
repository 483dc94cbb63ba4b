/*
 * A list reply: a status code plus the RecommandBrief entries. It implements Serializable.
 */
package lyn.reader.dto;

import java.io.Serializable;
import java.util.List;

public class RecommandResult implements Serializable {
	
	/**
	 * If the parsed JSON has no status field, this stays 0, the value of Result.SUCCESS.
	 */
	private int status;
	
	private List<RecommandBrief> recommandList;
	
	public int getStatus() {
		return status;
	}
	
	public List<RecommandBrief> getRecommandList() {
		return recommandList;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setRecommandList(List<RecommandBrief> recommandList) {
		this.recommandList = recommandList;
	}
}
