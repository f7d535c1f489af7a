// Stand-in for the update service's client: no update server is here, so every query answers
// "no update".
package com.excelliance.kxqp.sdk;

import android.content.Context;
import android.util.Log;

public class GameSdk {

	private static final int NO_UPDATE = 0;

	public static void queryUpdate(Context context, IQueryUpdateCallback callback, boolean showTip) {
		Log.i("GameSdk", "queryUpdate " + context.getPackageName() + " showTip=" + showTip);
		callback.onUpdateResult(NO_UPDATE);
	}
}
