// Stand-in for the channel SDK's payment order, as the game sends it.
package com.zhidian.issueSDK.model;

public class GamePayInfo {

	private String money;
	private String cpOrderId;
	private String extInfo;
	private String notifyUrl;
	private String productId;
	private String productName;
	private int productCount;

	public void setMoney(String money) {
		this.money = money;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	@Override
	public String toString() {
		return "cpOrderId=" + cpOrderId + " money=" + money + " productId=" + productId
				+ " productName=" + productName + " productCount=" + productCount + " extInfo="
				+ extInfo + " notifyUrl=" + notifyUrl;
	}
}
