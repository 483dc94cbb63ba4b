// Plain stand-in for the Umeng analytics agent (called as com.umeng.a.b_2): every call does nothing.
package com.umeng.a;

import android.content.Context;

public class b_2 {
	private b_2() {
	}

	/** Page start (a page's tag). */
	public static void a(String page) {
	}

	/** Page end (a page's tag). */
	public static void b(String page) {
	}

	/** Activity pause. */
	public static void a(Context context) {
	}

	/** Activity resume. */
	public static void b(Context context) {
	}

	/** Init. */
	public static void c(Context context) {
	}

	/** A setting flag. */
	public static void a(boolean flag) {
	}
}
