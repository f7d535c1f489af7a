package cn.peltarex.sdk.api.ga;

/**
 * A player account of the analytics SDK, and the account that reports are made for.
 */
public class DCAccount {

	static String current;

	private String accountId;
	private int age;
	private String gender;
	private String type;

	/**
	 * Makes accountId the account of every report that follows.
	 */
	public static void login(String accountId) {
		current = accountId;
		DCAgent.report("login", "accountId=" + accountId);
	}

	public static void createAccount(DCAccount account) {
		DCAgent.report("createAccount", "accountId=" + account.accountId + " age=" + account.age
				+ " gender=" + account.gender + " type=" + account.type);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {

		private final DCAccount account = new DCAccount();

		public Builder setAccountId(String accountId) {
			account.accountId = accountId;
			return this;
		}

		public Builder setAge(int age) {
			account.age = age;
			return this;
		}

		public Builder setGender(String gender) {
			account.gender = gender;
			return this;
		}

		public Builder setType(String type) {
			account.type = type;
			return this;
		}

		public DCAccount build() {
			return account;
		}
	}
}
