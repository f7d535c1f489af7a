// Stand-in for the channel SDK's role record, as the game sends it.
package com.zhidian.issueSDK.model;

public class GameInfo {

	private String roleId;
	private String roleName;
	private String roleLevel;
	private String zoneId;
	private String zoneName;
	private String serverId;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	@Override
	public String toString() {
		return "roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel + " zoneId="
				+ zoneId + " zoneName=" + zoneName + " serverId=" + serverId;
	}
}
