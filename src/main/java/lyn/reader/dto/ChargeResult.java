/*
 * A charge reply: a status, a brief list, and a list of per-item content details. The getters
 * return the stored lists directly.
 */
package lyn.reader.dto;

import java.util.List;

public class ChargeResult {
	
	private int status;
	
	/**
	 * Each detail carries a news_id, so its content can be matched to an entry in recommandList.
	 */
	private List<RecommandDetail> recommandDetailList;
	private List<RecommandBrief> recommandList;
	
	public int getStatus() {
		return status;
	}
	
	public List<RecommandDetail> getRecommandDetailList() {
		return recommandDetailList;
	}
	
	public List<RecommandBrief> getRecommandList() {
		return recommandList;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setRecommandDetailList(List<RecommandDetail> recommandDetailList) {
		this.recommandDetailList = recommandDetailList;
	}
	
	public void setRecommandList(List<RecommandBrief> recommandList) {
		this.recommandList = recommandList;
	}

}
