/*
 * Checks Role's tagged round trip through the d writer and the c reader, including skipped null
 * strings, absent int tags and required tags.
 */
package cn.peltarex.sdk.api.ga.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cn.peltarex.b.c;
import cn.peltarex.b.d;
import cn.peltarex.sdk.api.ga.DCRole;

import org.junit.Test;

public class RoleTest {

	@Test
	public void roundTripKeepsEveryField() {
		DCRole role = DCRole.newBuilder().setRoleId("r1").setRoleName("hero").setRace("elf")
				.setCareer("mage").setGameServer("s1").setLevel(7).build();
		d out = new d();
		role.writeTo(out);
		// A plain Role reads the bytes that a DCRole wrote, so the stream holds only the shared
		// fields.
		Role back = new Role();
		back.readFrom(new c(out.a()));
		assertEquals("r1", back.getRoleId());
		assertEquals("hero", back.getRoleName());
		assertEquals("elf", back.getRace());
		assertEquals("mage", back.getCareer());
		assertEquals("s1", back.getGameSvr());
		assertEquals(7, back.getLevel());
	}

	@Test
	public void nullStringsAreNotWrittenAndAnAbsentLevelKeepsItsValue() {
		Role role = new Role();
		role.setRoleId(null);
		role.setRoleName(null);
		role.setRace(null);
		role.setCareer(null);
		role.setGameSvr(null);
		d out = new d();
		role.writeTo(out);
		// Only the level is left: tag, type and a four-byte int.
		assertEquals(6, out.a().length);

		d noLevel = new d();
		// Only tag 0 is written, as a string; it reads back as the role id, so tag 0 holds roleId.
		noLevel.a("r2", 0);
		Role back = new Role();
		// Set first, so the test can see that an absent level tag keeps 12 instead of resetting
		// it.
		back.setLevel(12);
		back.readFrom(new c(noLevel.a()));
		assertEquals("r2", back.getRoleId());
		assertNull(back.getRoleName());
		assertEquals(12, back.getLevel());
	}

	@Test
	public void anAbsentRequiredTagThrows() {
		c in = new c(new d().a());
		try {
			// This is the String reader with required true: the empty stream has no tag 0, so
			// field() throws IllegalStateException.
			in.a(0, true);
			fail("an absent required tag was read");
		} catch (IllegalStateException expected) {
		}
	}
}
