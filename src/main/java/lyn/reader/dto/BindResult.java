/*
 * Plain data holder for a bind reply: the marketer's name, the marketing name and an integer
 * status code that the change screens switch on.
 */
package lyn.reader.dto;

/**
 * 绑定结果类
 * 
 */
public class BindResult {

	private String u_name; // 营销者姓名
	/**
	 * Compared with Result.SUCCESS, 100 and 101 by the caller; any other value counts as failure.
	 */
	private int status;
	private String m_name; // 营销名称

	public BindResult() {
	}

	public String getM_name() {
		return m_name;
	}

	public int getStatus() {
		return status;
	}

	public String getU_name() {
		return u_name;
	}

	public void setM_name(String m_name) {
		this.m_name = m_name;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setU_name(String u_name) {
		this.u_name = u_name;
	}
}
