/*
 * Starts dccx through Robolectric with a fixed ANDROID_ID, then calls its static entry points and
 * checks what they cause. The stub SDKs log in place of a service, so the tests read ShadowLog
 * lines under the ZDSDK, Dccx and DCAgent tags. Some tests also check started intents, the dialog,
 * device ids and files written to a temporary folder.
 */
package com.hz.jwqm.zd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches dccx as the host does, then calls its static entry points as the native code does.
 */
@RunWith(RobolectricTestRunner.class)
public class DccxTest {

	/**
	 * Equals the stub ZDSDK platform id; the tests expect it as the analytics channel, the payment
	 * type and the account type.
	 */
	private static final String PLATFORM = "zdsdk-standin";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Intent launch;
	private ActivityController<dccx> controller;
	private dccx activity;

	@Before
	public void launch() {
		// Must be set before setup, because the launch logs the android id and the stub login
		// signs in with it; guest42 then shows up in the reports.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "guest42");
		launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.hz.jwqm.zd");
		// setup() drives create, start and resume, so sdkInit and the first onSdkResume are logged
		// before any test body runs.
		controller = Robolectric.buildActivity(dccx.class, launch).setup();
		activity = controller.get();
	}

	/**
	 * Messages for one tag, in the order they were logged.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Passes when any single line contains every part, in any order within that line. Parts spread
	 * over several lines do not count.
	 */
	private static void assertLogged(String tag, String... parts) {
		for (String message : logs(tag)) {
			boolean all = true;
			for (String part : parts) {
				all &= message.contains(part);
			}
			if (all) {
				return;
			}
		}
		// The failure message lists every line of the tag, so a mismatch can be seen directly.
		fail("no " + tag + " line with " + String.join(", ", parts) + " in " + logs(tag));
	}

	@Test
	public void startInitialisesTheSdksAndShowsTheGlView() {
		// The launcher intent of the package has to resolve to dccx.
		assertEquals(dccx.class.getName(), launch.getComponent().getClassName());
		assertLogged("ZDSDK", "sdkInit");
		assertLogged("Dccx", "androidId=", "guest42");
		assertLogged("Dccx", "result=============0");
		assertLogged("DCAgent", "app=YOUR_DC_APP_ID channel=" + PLATFORM, "init");
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The stub Cocos2dxActivity puts onCreateView()'s view into content as its first child.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void lifecycleReachesZdsdkAndAnalytics() {
		// Each lifecycle step should forward to one ZDSDK call. start() adds no line, as the
		// expected list shows.
		controller.pause().stop().restart().start().resume().newIntent(new Intent());
		activity.onActivityResult(7, 0, null);
		controller.pause().stop().destroy();
		// The list starts with sdkInit and onSdkResume from setup. No sdkLogin appears, so
		// launching alone does not sign in.
		assertEquals(List.of("sdkInit", "onSdkResume", "onSdkPause", "onSdkStop", "onRestart",
				"onSdkResume", "onNewIntent", "onActivityResult", "onSdkPause", "onSdkStop",
				"onSdkDestory"), firstWords(logs("ZDSDK")));
		assertLogged("DCAgent", "sessionStart");
		assertLogged("DCAgent", "sessionEnd duration=");
	}

	/**
	 * The stub logs the call name first, so for example "onActivityResult requestCode=7
	 * resultCode=0" gives onActivityResult.
	 */
	private static List<String> firstWords(List<String> lines) {
		List<String> words = new ArrayList<String>();
		for (String line : lines) {
			words.add(line.split(" ")[0]);
		}
		return words;
	}

	@Test
	public void loginReportsTheGuestAccount() {
		dccx.showUserLoginView();
		// The stub login answers with the ANDROID_ID, so the account is guest42.
		assertLogged("DCAgent", "login accountId=guest42");
	}

	@Test
	public void paymentNamesTheProductAndStaysUnpaid() {
		// The last three arguments become money, cpOrderId and productId. Each order gets its own
		// product name and a count of 1.
		dccx.userSubmitPayment("r1", "hero", "3", "z1", "zone", "s1", "6", "A1", "8");
		dccx.userSubmitPayment("r1", "hero", "3", "z1", "zone", "s1", "30", "A2", "9");
		dccx.userSubmitPayment("r1", "hero", "3", "z1", "zone", "s1", "60", "A3", "7");
		assertLogged("ZDSDK", "doPay cpOrderId=A1 money=6 productId=8 productName=月卡 productCount=1");
		assertLogged("ZDSDK", "cpOrderId=A2", "productName=尊卡");
		assertLogged("ZDSDK", "cpOrderId=A3", "productName=钻石");
		// The stub answers doPay with onError, so no paymentSuccess report may follow.
		assertFalse(String.join("\n", logs("DCAgent")).contains("paymentSuccess"));
	}

	@Test
	public void paymentSuccessIsReportedInCny() {
		dccx.SplusPaySuccess("A1", "6");
		// The amount string "6" is reported as the int 6, with CNY as the currency, the platform
		// as the payment type, and no iapId.
		assertLogged("DCAgent", "paymentSuccess orderId=A1 iapId=null amount=6 currencyType=CNY paymentType="
				+ PLATFORM + " level=level-1");
	}

	@Test
	public void logoutReachesZdsdk() {
		dccx.userCallLogout("r1", "hero", "3", "z1", "zone", "s1");
		// The six role arguments arrive in GameInfo, as its toString prints them.
		assertLogged("ZDSDK", "onSdkLogOut roleId=r1 roleName=hero roleLevel=3 zoneId=z1 zoneName=zone serverId=s1");
	}

	@Test
	public void levelUpReportsOneStep() {
		dccx.getRoleUpdata("r1", "hero", "10", "z1", "zone", "s1");
		assertLogged("ZDSDK", "levelUpdate roleId=r1", "roleLevel=10");
		// The level "10" gives endLevel 10 and startLevel 9, a one-step rise with spendTime 1.
		assertLogged("DCAgent", "levelUp roleId=r1 startLevel=9 endLevel=10 spendTime=1");
	}

	@Test
	public void enteringWithARoleMakesItCurrent() {
		dccx.getRoleInfo("r1", "hero", "3", "z1", "zone", "s1", "elf");
		assertLogged("ZDSDK", "setGameInfo enterGame=true roleId=r1");
		// Race comes from the seventh argument; career is reported as 君王 although no career is
		// passed.
		assertLogged("DCAgent", "roleEnable roleId=r1 roleName=hero race=elf career=君王 gameSvr=s1 level=3");
	}

	@Test
	public void roleCreationReportsRoleAndAccountOfTheLoggedInUser() {
		dccx.showUserLoginView();
		dccx.getRoleCreateInfo("r1", "hero", "3", "z1", "zone", "s1", "elf");
		// account=guest42 is present only because the login above set DCAccount.current; without
		// it, report would print account=null.
		assertLogged("DCAgent", "account=guest42 createRole accountId=guest42 roleId=r1", "level=3");
		assertLogged("DCAgent", "createAccount accountId=guest42 age=25 gender=男 type=" + PLATFORM);
		assertLogged("ZDSDK", "createRole roleId=r1");
	}

	@Test
	public void backPressDisablesTheRoleAndAsksBeforeExit() {
		dccx.getRoleInfo("r1", "hero", "3", "z1", "zone", "s1", "elf");
		// The back press should first report roleDisable for the role entered above, then open the
		// stub's exit dialog.
		activity.onBackPressed();
		assertLogged("DCAgent", "roleDisable roleId=r1");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Confirming would call System.exit(0) and end the test JVM, so only cancel is pressed.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the queued main-thread work, so the dismissal has happened before the dialog is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Cancel must leave the activity running.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void deviceTokenFallsBackInOrder() {
		// The token falls back in order: telephony device id, then the Wi-Fi MAC, then ANDROID_ID,
		// then a generated id.
		TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setDeviceId("imei-1");
		assertEquals("imei-1", dccx.getDeviceToken());

		shadowOf(telephony).setDeviceId(new String(""));
		WifiManager wifi = activity.getSystemService(WifiManager.class);
		shadowOf(wifi.getConnectionInfo()).setMacAddress("aa:bb:cc:dd:ee:ff");
		assertEquals("aa:bb:cc:dd:ee:ff", dccx.getDeviceToken());

		shadowOf(wifi.getConnectionInfo()).setMacAddress(null);
		assertEquals("guest42", dccx.getDeviceToken());

		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, null);
		// With none of the ids available, the token must be 15 digits starting with 35.
		assertTrue(dccx.getDeviceToken().matches("35\\d{13}"));
	}

	@Test
	public void sharedPathIsTheExternalFilesFolder() {
		// The shared path must be the absolute path of the external files folder.
		assertEquals(activity.getExternalFilesDir(null).getAbsolutePath(), dccx.getSharedPath());
	}

	@Test
	public void forumOpensTheUrlWithAScheme() {
		// An empty address starts nothing.
		dccx.openGameBBS("");
		assertNull(shadowOf(activity).getNextStartedActivity());
		dccx.openGameBBS("bbs.example.com");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://bbs.example.com", view.getDataString());
		// An address that already has a scheme keeps it.
		dccx.openGameBBS("http://bbs.example.com");
		assertEquals("http://bbs.example.com", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	/**
	 * Each entry's content is its own name in UTF-8, so reading a file back shows which entry it
	 * came from.
	 */
	private File zip(String... names) throws Exception {
		File file = tmp.newFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			for (String name : names) {
				out.putNextEntry(new ZipEntry(name));
				out.write(name.getBytes("UTF-8"));
				out.closeEntry();
			}
		}
		return file;
	}

	@Test
	public void unzipExtractsEveryEntryAndRefusesOnesOutside() throws Exception {
		File dir = new File(tmp.getRoot(), "out");
		// The out folder does not exist yet, and d/b.txt needs a subfolder, so unZipFile has to
		// create the folders it writes into.
		dccx.unZipFile(zip("a.txt", "d/b.txt").getPath(), dir.getPath());
		assertEquals("a.txt", new String(Files.readAllBytes(new File(dir, "a.txt").toPath()), "UTF-8"));
		assertEquals("d/b.txt", new String(Files.readAllBytes(new File(dir, "d/b.txt").toPath()), "UTF-8"));

		try {
			// ../evil.txt would land beside out; the extraction must fail with ZipException before
			// writing it.
			dccx.unZipFile(zip("../evil.txt").getPath(), dir.getPath());
			fail("an entry outside the folder was extracted");
		} catch (ZipException expected) {
			assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
		}

		// A failed write must not leave the archive open.
		File archive = zip("x.txt");
		// A folder at x.txt makes opening the output file fail with FileNotFoundException.
		new File(dir, "x.txt").mkdirs();
		try {
			dccx.unZipFile(archive.getPath(), dir.getPath());
			fail("a file was written over a folder");
		} catch (FileNotFoundException expected) {
			// /proc/self/fd lists the process's open descriptors on Linux; none of them may still
			// point at the archive.
			for (File fd : new File("/proc/self/fd").listFiles()) {
				assertFalse(archive.getCanonicalPath().equals(fd.getCanonicalPath()));
			}
		}
	}
}
