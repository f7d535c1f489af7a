// Stand-in for Umeng's push agent (the push service is not here).
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

	private final Context context;

	private PushAgent(Context context) {
		this.context = context;
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void onAppStart() {
		Log.i("Umeng", "push app start " + context.getPackageName());
	}

	public void enable() {
		Log.i("Umeng", "push enable " + context.getPackageName());
	}
}
