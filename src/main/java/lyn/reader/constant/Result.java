/*
 * Status codes read from server replies: SUCCESS and EMPTY for list results, plus three update
 * levels.
 */
package lyn.reader.constant;

public class Result {
	// 0: 成功
	public final static int SUCCESS = 0;
	// 100：本次为空
	public final static int EMPTY = 100;

	public final static int UPDATE_NO_NEED = 0;
	
	public final static int UPDATE_NEED = 1;
	
	public final static int UPDATE_FORCE = 2;
	
}
