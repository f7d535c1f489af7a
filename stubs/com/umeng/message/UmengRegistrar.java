// Stand-in for Umeng's push registration: no push server has registered this device, so the
// registration id is empty.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

	public static String getRegistrationId(Context context) {
		return "";
	}
}
