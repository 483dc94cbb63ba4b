package lyn.reader.dto;

/**
 * 版本检查结果
 */
public class CheckUpdateResult {

	private int status;
	/**
	 * 0 不需要更新，1 需要更新，2 强制更新
	 */
	private int type;
	/**
	 * 新版本下载地址
	 */
	private String path;
	/**
	 * 新版本说明
	 */
	private String v_desc;

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public String getPath() {
		return path;
	}

	public String getV_desc() {
		return v_desc;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setV_desc(String v_desc) {
		this.v_desc = v_desc;
	}
}
