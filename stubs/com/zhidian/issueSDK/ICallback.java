// Stand-in for the channel SDK's answer callback (the channel's sign-in and billing service is
// not here).
package com.zhidian.issueSDK;

import com.zhidian.issueSDK.model.UserInfoModel;

public interface ICallback {

	void onError(int num, String s);

	void initSuccess();

	void loginSuccess(UserInfoModel userInfo);

	void logoutSuccess();

	void paySuccess();

	void setGameInfoSuccess(String extinfo);

	void exitSuccess();

	void createRoleSuccess();
}
