// Stand-in for the channel's sign-in and billing SDK (its service is not here). It signs the
// device in as a guest, answers every payment unpaid, and logs each call under the tag ZDSDK.
package com.zhidian.issueSDK;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.zhidian.issueSDK.model.GameInfo;
import com.zhidian.issueSDK.model.GamePayInfo;
import com.zhidian.issueSDK.model.UserInfoModel;

public class ZDSDK {

	private static final String TAG = "ZDSDK";
	private static final int ERROR_LOGIN = 1;
	private static final int ERROR_UNPAID = 2;
	private static final ZDSDK instance = new ZDSDK();

	public static ZDSDK getInstance() {
		return instance;
	}

	public String getPlatformId() {
		return "zdsdk-standin";
	}

	public void sdkInit(Activity activity, ICallback callback) {
		Log.i(TAG, "sdkInit");
		callback.initSuccess();
	}

	/**
	 * Signs the device in as a guest whose id is its ANDROID_ID.
	 */
	public void sdkLogin(Activity activity, ICallback callback) {
		String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		Log.i(TAG, "sdkLogin guest=" + androidId);
		if (androidId == null || androidId.isEmpty()) {
			callback.onError(ERROR_LOGIN, "no device id to sign in with");
			return;
		}
		UserInfoModel user = new UserInfoModel();
		user.id = androidId;
		callback.loginSuccess(user);
	}

	public void onSdkLogOut(Activity activity, GameInfo gameInfo, ICallback callback) {
		Log.i(TAG, "onSdkLogOut " + gameInfo);
		callback.logoutSuccess();
	}

	public void createRole(Activity activity, GameInfo gameInfo, ICallback callback) {
		Log.i(TAG, "createRole " + gameInfo);
		callback.createRoleSuccess();
	}

	public void setGameInfo(Activity activity, GameInfo gameInfo, boolean enterGame, ICallback callback) {
		Log.i(TAG, "setGameInfo enterGame=" + enterGame + " " + gameInfo);
		callback.setGameInfoSuccess("");
	}

	/**
	 * No payment service is here: every order stays unpaid.
	 */
	public void doPay(Activity activity, GameInfo gameInfo, GamePayInfo payInfo, ICallback callback) {
		Log.i(TAG, "doPay " + payInfo + " " + gameInfo);
		callback.onError(ERROR_UNPAID, "unpaid");
	}

	public void levelUpdate(Activity activity, GameInfo gameInfo) {
		Log.i(TAG, "levelUpdate " + gameInfo);
	}

	/**
	 * Asks the player; confirming answers exitSuccess.
	 */
	public void onSdkExit(Activity activity, GameInfo gameInfo, final ICallback callback) {
		Log.i(TAG, "onSdkExit " + gameInfo);
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.exitSuccess();
					}
				})
				.setNegativeButton("Cancel", null)
				.show();
	}

	public void onSdkResume(Activity activity) {
		Log.i(TAG, "onSdkResume");
	}

	public void onSdkPause(Activity activity) {
		Log.i(TAG, "onSdkPause");
	}

	public void onSdkStop(Activity activity) {
		Log.i(TAG, "onSdkStop");
	}

	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent " + intent);
	}

	public void onSdkDestory() {
		Log.i(TAG, "onSdkDestory");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
	}
}
