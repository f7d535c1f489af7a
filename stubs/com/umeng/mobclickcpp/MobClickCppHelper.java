// Stand-in for Umeng's analytics bridge for C++ games (the analytics service is not here).
package com.umeng.mobclickcpp;

import android.content.Context;
import android.util.Log;

public class MobClickCppHelper {

	public static void init(Context context) {
		Log.i("Umeng", "analytics init " + context.getPackageName());
	}
}
