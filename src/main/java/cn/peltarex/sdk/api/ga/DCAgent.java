package cn.peltarex.sdk.api.ga;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

/**
 * Entry point of the analytics SDK. The analytics server is not here: each report is one log
 * line under the tag {@value #TAG}, in place of the upload.
 */
public class DCAgent {

	static final String TAG = "DCAgent";

	private static String appId;
	private static String channelId;
	private static long sessionStart;

	/**
	 * Keeps appId and channelId for every report that follows.
	 */
	public static void initWithAppIdAndChannelId(Context context, String appId, String channelId) {
		DCAgent.appId = appId;
		DCAgent.channelId = channelId;
		report("init", "package=" + context.getPackageName());
	}

	public static void resume(Context context) {
		sessionStart = SystemClock.elapsedRealtime();
		report("sessionStart", "");
	}

	public static void pause(Context context) {
		report("sessionEnd", "duration=" + (SystemClock.elapsedRealtime() - sessionStart));
	}

	static void report(String event, String values) {
		Log.i(TAG, "app=" + appId + " channel=" + channelId + " account=" + DCAccount.current
				+ " " + event + " " + values);
	}
}
