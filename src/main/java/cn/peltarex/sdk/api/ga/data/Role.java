package cn.peltarex.sdk.api.ga.data;

import cn.peltarex.b.c;
import cn.peltarex.b.d;
import cn.peltarex.b.e;

/**
 * Serialisable role record; readFrom and writeTo must keep the same field-to-tag pairing, 0
 * through 5.
 */
public class Role extends e implements Cloneable {
	
	protected String		roleId		= "";
	protected String 		roleName	= "";
	protected String 		race = "";
	protected String 		career = "";
	protected String 		gameSvr		= "";
	/**
	 * A level of -1 means "not set". The string fields start as "" so they are never null until a
	 * setter stores null.
	 */
	protected int 			level		= -1;
	
	/**
	 * @return the career
	 */
	public String getCareer() {
		return career;
	}
	/**
	 * @return the gameSvr
	 */
	public String getGameSvr() {
		return gameSvr;
	}
	/**
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}
	/**
	 * @return the race
	 */
	public String getRace() {
		return race;
	}

	/**
	 * @return the roleId
	 */
	public String getRoleId() {
		return roleId;
	}
	/**
	 * @return the roleName
	 */
	public String getRoleName() {
		return roleName;
	}
	@Override
	public void readFrom(c _is) {
		// Tags match writeTo: 0 roleId, 1 roleName, 2 race, 3 career, 4 gameSvr, 5 level. Changing
		// one side alone breaks round trips.
		roleId		= _is.a(0, false);
		roleName	= _is.a(1, false);
		race		= _is.a(2, false);
		career		= _is.a(3, false);
		gameSvr		= _is.a(4, false);
		// The current level, -1 unless set, is passed along with tag 5.
		level		= _is.a(level, 5, false);
	}
	/**
	 * @param career the career to set
	 */
	public void setCareer(String career) {
		this.career = career;
	}
	/**
	 * @param gameSvr the gameSvr to set
	 */
	public void setGameSvr(String gameSvr) {
		this.gameSvr = gameSvr;
	}
	/**
	 * @param level the level to set
	 */
	public void setLevel(int level) {
		this.level = level;
	}
	/**
	 * @param race the race to set
	 */
	public void setRace(String race) {
		this.race = race;
	}
	/**
	 * @param roleId the roleId to set
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	/**
	 * @param roleName the roleName to set
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	@Override
	public void writeTo(d _os) {
		// Null strings are skipped rather than written, but level is always written.
		if (null!=this.roleId)
			_os.a(this.roleId, 0);
		if (null!=this.roleName)
			_os.a(this.roleName, 1);
		if (null!=this.race)
			_os.a(this.race, 2);
		if (null!=this.career)
			_os.a(this.career, 3);
		if (null!=this.gameSvr)
			_os.a(this.gameSvr, 4);
		_os.a(this.level, 5);
	}
}
