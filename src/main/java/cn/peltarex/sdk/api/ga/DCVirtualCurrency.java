/*
 * Passes a successful payment to DCAgent.report as one paymentSuccess line, each argument written
 * as key=value in a fixed order, with no checks or conversion.
 */
package cn.peltarex.sdk.api.ga;

/**
 * Payment reports of the analytics SDK.
 */
public class DCVirtualCurrency {

	public static void paymentSuccess(String orderId, String iapId, int currencyAmount,
			String currencyType, String paymentType, String level) {
		DCAgent.report("paymentSuccess", "orderId=" + orderId + " iapId=" + iapId + " amount="
				+ currencyAmount + " currencyType=" + currencyType + " paymentType=" + paymentType
				+ " level=" + level);
	}
}
