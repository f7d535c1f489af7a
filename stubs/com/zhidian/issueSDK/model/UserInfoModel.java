// Stand-in for the channel SDK's signed-in user.
package com.zhidian.issueSDK.model;

public class UserInfoModel {

	public String id;
}
