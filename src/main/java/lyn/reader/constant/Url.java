/*
 * Server address constants. SERVICE is HOST with one script name appended.
 */
package lyn.reader.constant;

public class Url {
	public static final String HOST = "http://www.news.example/cgi-bin/reader/";
	
	public static final String ROOT = "http://www.news.example";
	
	public static final String SERVICE = "http://www.news.example/cgi-bin/reader/service.cgi";
}
