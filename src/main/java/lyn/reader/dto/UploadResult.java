package lyn.reader.dto;

/**
 * 上传结果
 */
public class UploadResult {

	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
