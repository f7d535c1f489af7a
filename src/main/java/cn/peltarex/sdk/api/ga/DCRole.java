/*
 * Builds game roles and reports role events through DCAgent.report. One static current role is
 * shared by every call: enable sets it, disable reports it and then clears it, and levelUp changes
 * its level when the role ids match. Role reports use toString(), so each log line lists every
 * role field.
 */
package cn.peltarex.sdk.api.ga;

import cn.peltarex.sdk.api.ga.data.Role;

/**
 * A game role of the analytics SDK, and the role that is current for reports.
 */
public class DCRole extends Role {

	/**
	 * Null until enable runs, and null again after disable; levelUp only touches it while it is
	 * set.
	 */
	private static DCRole current;

	/**
	 * Makes role the current role.
	 */
	public static void enable(DCRole role) {
		current = role;
		DCAgent.report("roleEnable", role.toString());
	}

	public static void disable() {
		// String.valueOf turns a missing role into the text null, so disable with no current role
		// still reports.
		DCAgent.report("roleDisable", String.valueOf(current));
		current = null;
	}

	public static void createRole(String accountId, DCRole role) {
		DCAgent.report("createRole", "accountId=" + accountId + " " + role);
	}

	/**
	 * Reports a level step; the current role, when it is roleId, moves to endLevel.
	 */
	public static void levelUp(String roleId, int startLevel, int endLevel, long spendTime) {
		// A levelUp for any other role id is still reported but changes no stored role.
		if (current != null && roleId.equals(current.getRoleId())) {
			current.setLevel(endLevel);
		}
		DCAgent.report("levelUp", "roleId=" + roleId + " startLevel=" + startLevel + " endLevel="
				+ endLevel + " spendTime=" + spendTime);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	@Override
	public String toString() {
		// Example: roleId=r1 roleName=hero race=elf career=君王 gameSvr=s1 level=3.
		return "roleId=" + roleId + " roleName=" + roleName + " race=" + race + " career=" + career
				+ " gameSvr=" + gameSvr + " level=" + level;
	}

	public static class Builder {

		private final DCRole role = new DCRole();

		public Builder setRoleId(String roleId) {
			role.setRoleId(roleId);
			return this;
		}

		public Builder setRoleName(String roleName) {
			role.setRoleName(roleName);
			return this;
		}

		public Builder setRace(String race) {
			role.setRace(race);
			return this;
		}

		public Builder setCareer(String career) {
			role.setCareer(career);
			return this;
		}

		public Builder setGameServer(String gameServer) {
			role.setGameSvr(gameServer);
			return this;
		}

		public Builder setLevel(int level) {
			role.setLevel(level);
			return this;
		}

		public DCRole build() {
			return role;
		}
	}
}
