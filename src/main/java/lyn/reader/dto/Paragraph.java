/*
 * One block of an article body. The type decides which fields matter: text blocks use paragraph,
 * while picture blocks use appendix together with picWidth and picHeight.
 */
package lyn.reader.dto;

public class Paragraph {
	/**
	 * 0 text 1 pic 5 line
	 */
	private int type;
	/**
	 * 段落内容
	 */
	private String paragraph;
	/**
	 * picture url
	 */
	private String appendix;
	/**
	 * 图片 宽
	 */
	private int picWidth;
	/**
	 * 图片 高
	 */
	private int picHeight;
	
	public int getType() {
		return type;
	}
	public String getParagraph() {
		return paragraph;
	}
	public String getAppendix() {
		return appendix;
	}
	public int getPicWidth() {
		return picWidth;
	}
	public int getPicHeight() {
		return picHeight;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	public void setParagraph(String paragraph) {
		this.paragraph = paragraph;
	}
	public void setAppendix(String appendix) {
		this.appendix = appendix;
	}
	/**
	 * If no size is set, width and height stay at 0, so the picture reads as zero-sized.
	 */
	public void setPicWidth(int picWidth) {
		this.picWidth = picWidth;
	}
	public void setPicHeight(int picHeight) {
		this.picHeight = picHeight;
	}
	
}
