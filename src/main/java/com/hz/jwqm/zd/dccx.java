/*
 * Runs the Cocos2d-x game as its Android activity and connects it to the ZDSDK channel SDK, to the
 * DCAgent, DCAccount and DCRole analytics calls, and to push registration. Game code reaches Java
 * through the static methods, which find the live activity in dccx_ and hand the work to instance
 * methods; those post the ZDSDK and analytics calls onto the UI thread. Results go back to native
 * code through the native methods, such as loginCallBack. Login stores the account id in the
 * static userId, which role creation later reads, so login has to come first. Pay, logout, role
 * update, role info and role create each rebuild the shared static gameInfo, and the back-key exit
 * passes whichever one was built last.
 */
package com.hz.jwqm.zd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.peltarex.sdk.api.ga.DCAccount;
import cn.peltarex.sdk.api.ga.DCAgent;
import cn.peltarex.sdk.api.ga.DCRole;
import cn.peltarex.sdk.api.ga.DCVirtualCurrency;

import com.excelliance.kxqp.sdk.GameSdk;
import com.excelliance.kxqp.sdk.IQueryUpdateCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.mobclickcpp.MobClickCppHelper;
import com.zhidian.issueSDK.ICallback;
import com.zhidian.issueSDK.ZDSDK;
import com.zhidian.issueSDK.model.GameInfo;
import com.zhidian.issueSDK.model.GamePayInfo;
import com.zhidian.issueSDK.model.UserInfoModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class dccx extends Cocos2dxActivity{
	private static final String TAG = "Dccx";
	/**
	 * Order id and integer price from the most recent openPayDialog request. PaySuccess only logs
	 * orderID_, and its own local price_ hides this field.
	 */
	static String orderID_;
	static int price_ ;
	private static boolean isTest = true;
	static{
        // Loads libcocos2dcpp when the class is initialised, before any instance exists, so the
        // native methods below and the setSpName call in onCreate can be bound.
        System.loadLibrary("cocos2dcpp");
    }
	/**
	 * These native methods are implemented in the loaded library. This class calls loginCallBack
	 * with the account id and calls setSpName once in onCreate.
	 */
	public native void payCallBack(String orderId, String price);
	public native void loginCallBack(String state);
	public native void getUserInfoCallBack(String roleId, String roleName, String roleLV, String curServerId, String curServerName, String cpRoleId);
	public native void logoutCallBack();
    public native String receivePrivateKey();
    public native void setSpName(String name);
	public native int isReady();
    /**
     * Holds the most recently created activity. Every static entry point dereferences it, so none
     * of them may run before onCreate has assigned it.
     */
    private static dccx dccx_;
    private static String userId;
    /**
     * Role context shared by the pay, logout, role update, role info and role create requests,
     * each of which rebuilds it. It stays null until the first of them has run.
     */
    private static GameInfo gameInfo;
    private static DCRole role;
    private String fbAccessToken = "";
    /**
     * Evaluated during construction, before onCreate runs. onCreate, PaySuccess and
     * getUserCreateInfo read the platform id again into locals instead of using this field.
     */
    String platformId = ZDSDK.getInstance().getPlatformId();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>onCreate`````````````<<<<<<<<<<<<<");
    	super.onCreate(savedInstanceState);
    	MobClickCppHelper.init(this);
    	
    	// Assigned before the SDK calls below, so static entry points invoked from then on already
    	// find this activity.
    	dccx_ = this;
    	PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        mPushAgent.enable();
        setSpName("hz");
        // This local copy hides the field of the same name and becomes the last argument to
        // DCAgent.initWithAppIdAndChannelId.
        String platformId = ZDSDK.getInstance().getPlatformId();
        // callback and updateCallback are instance fields, so they were built during construction
        // and are already non-null here.
        ZDSDK.getInstance().sdkInit(this, callback);
        GameSdk.queryUpdate(this, updateCallback,true);
        DCAgent.initWithAppIdAndChannelId(this, "YOUR_DC_APP_ID", platformId);
    }
    
    
    @Override
	protected void onResume() {
		Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>onCreate<<<<<<<<<<<<<");
		super.onResume();
		// Resume and pause go to both ZDSDK and DCAgent. Stop, restart, new intents, activity
		// results and destroy go only to ZDSDK.
		ZDSDK.getInstance().onSdkResume(dccx.this);

        DCAgent.resume(this);
	}


	@Override
	protected void onPause() {
		Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>onCreate<<<<<<<<<<<<<");
		super.onPause();
		ZDSDK.getInstance().onSdkPause(dccx.this);

        DCAgent.pause(this);
	}
    
    @Override
    protected void onStop() {
    	Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>onStop<<<<<<<<<<<<<");
        super.onStop();
        ZDSDK.getInstance().onSdkStop(dccx.this);
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	ZDSDK.getInstance().onRestart(dccx.this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	ZDSDK.getInstance().onNewIntent(intent);
    }
    
    @Override
    protected void onDestroy() {
    	Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>onCreate<<<<<<<<<<<<<");
        super.onDestroy();
        ZDSDK.getInstance().onSdkDestory();
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
    	// buffer, in GLSurfaceView's red, green, blue, alpha, depth, stencil argument order.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	return glSurfaceView;
    }
    
    //可以在这里处理Sdk的退出事件  也可以通过sdkexit退出进行处理
    @Override
	public void onBackPressed() {
    	// super.onBackPressed is not called, so the key does not finish the activity by itself.
    	// ZDSDK gets the last gameInfo, which may still be null, and the process ends only when
    	// the SDK reports exitSuccess.
    	DCRole.disable();
    	ZDSDK.getInstance().onSdkExit(dccx.this,gameInfo,callback);
	}
    

    
 	public static String getDeviceToken()
	{
		// Tries the sources in order until one yields a non-empty value: the push registration id,
		// the telephony device id, the Wi-Fi MAC address, ANDROID_ID, and finally a value built
		// from Build fields.
		String umengToken = UmengRegistrar.getRegistrationId(dccx_);
		if(umengToken != null && !umengToken.equals(""))
		{
			Log.e(TAG,"umengToken:"+umengToken);
		}
		else
		{
			String t_oStrDeviceToken = "";
			TelephonyManager TelephonyMgr = (TelephonyManager) dccx_.getSystemService(Context.TELEPHONY_SERVICE);
			if( null != TelephonyMgr )
				t_oStrDeviceToken = TelephonyMgr.getDeviceId();

			if(t_oStrDeviceToken == null || t_oStrDeviceToken.equals("")){
				WifiManager wm = (WifiManager) dccx_.getSystemService(Context.WIFI_SERVICE);
				if( null != wm )
					t_oStrDeviceToken = wm.getConnectionInfo().getMacAddress();
			}

			if(t_oStrDeviceToken == null || t_oStrDeviceToken.equals("")){
				t_oStrDeviceToken = android.provider.Settings.Secure.getString(dccx_.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
			}

			if(t_oStrDeviceToken == null || t_oStrDeviceToken.equals(""))
				t_oStrDeviceToken="35"+Build.BOARD.length()%10+Build.BRAND.length()%10+Build.CPU_ABI.length()%10+Build.DEVICE.length()%10+Build.DISPLAY.length()%10+Build.HOST.length()%10+Build.ID.length()%10+Build.MANUFACTURER.length()%10+Build.MODEL.length()%10+Build.PRODUCT.length()%10+Build.TAGS.length()%10+Build.TYPE.length()%10+Build.USER.length()%10;
			Log.e(TAG, "t_oStrDeviceToken = [" + t_oStrDeviceToken + "]");
			umengToken = t_oStrDeviceToken;
		}
		return umengToken;
	}
 	public static String getSharedPath()
	{
		// Returns the path of the app-specific external files directory, using the context
		// obtained from Cocos2dxActivity's getContext.
		String t_oStrDirPath = getContext().getExternalFilesDir(null).getAbsolutePath();
		Log.e(TAG,"t_oStrDirPath = ["+t_oStrDirPath+"]");
		return t_oStrDirPath;
	}
 	public static void openGameBBS(String in_oStrURL)
	{
		try{
			Log.e(TAG,"openGameBBS path:"+in_oStrURL);
			// An empty string opens nothing. A null argument throws inside the try, and the
			// exception is only printed.
			if(!in_oStrURL.equals(""))
			{
				if(!in_oStrURL.startsWith("http", 0))
				{
					in_oStrURL = "https://" +in_oStrURL;
				}
				Log.e(TAG,"openGameBBS2 path:"+in_oStrURL);
				Uri uri =Uri.parse(in_oStrURL);
				Intent it = new Intent(Intent.ACTION_VIEW,uri);
				dccx_.startActivity(it);
			}

		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}  	
 	
 	/**
 	 * Static entry that reaches the live activity; the login itself runs on the UI thread through
 	 * openLoginDialog.
 	 */
 	public static void showUserLoginView(){
 		
 		dccx_.openLoginDialog();
 	}
 	
 	public void openLoginDialog() {
 		Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>open<<<<<<<<<<<as<<");
 		runOnUiThread(new Runnable() {
 			@Override
 			public void run() {
 				Log.e(TAG, "Start Login View");
 				ZDSDK.getInstance().sdkLogin(dccx.this, callback);
 			}
 		});
 	}
 	
	/**
	 * One listener is handed to every ZDSDK call in this class, so its methods receive the results
	 * of the init, login, pay, logout, role and exit requests.
	 */
	private ICallback callback = new ICallback() {
		@Override
		public void onError(int num, String s) {
			// 回调发生错误
		}
		@Override
		public void initSuccess() {		
			//初始化sdk完成后会回调此方法
			String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			Log.d(TAG,"androidId======================================" + androidId );
		}
		@Override
		public void loginSuccess(UserInfoModel userInfo) {	
			// Every branch stores userInfo.id in userId. The value is then reported to DCAccount
			// and to native code, and getUserCreateInfo uses it later.
			if(userId != null){
				if(userId != userInfo.id){
					userId = userInfo.id;
				}else{
					userId = userInfo.id;
				}
			}else{
				userId = userInfo.id;
			}
			Log.d(TAG,"userId+++++++++++" + userId );
			DCAccount.login(userId);
			loginCallBack(userId);
		}
		
		@Override
		public void logoutSuccess() {	
			//注销成功
		    
		}
		@Override
		public void paySuccess() {		
			//支付成功

		}
		
		@Override
		public void setGameInfoSuccess(String extinfo) {
		}
		
		@Override
		public void exitSuccess() 
		{
			//推出成功回调
            dccx.this.finish();
            // finish alone would leave the process running; System.exit(0) ends it right
            // afterwards.
            System.exit(0);

		}

		@Override
		public void createRoleSuccess() {
		}
	};
	
	public static void showLoginByFB(){
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result goes to ZDSDK first. The native login callback runs again only when
		// fbAccessToken holds a non-empty value.
		ZDSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		Log.d(TAG,"onActivityResult[]");
		if(fbAccessToken.length() > 0){
			ZDSDK.getInstance().getPlatformId();
			loginCallBack(fbAccessToken);
		}
	}
	
	/**
	 * Pay entry point. price must parse as an integer, such as "30", because openPayDialog and
	 * PaySuccess both pass it to Integer.parseInt.
	 */
	public static void userSubmitPayment(String roleId, String roleName, String roleLv, String zoneId, String zoneName, String serverId, String price, String orderID, String productId) {
		dccx_.openPayDialog(roleId, roleName, roleLv, zoneId, zoneName, serverId, price, orderID, productId);
		Log.d(TAG,"!!!!!!!!!!!!!!!!!!!!!!!!!!!!3[3]");
	}
	
	public static void SplusPaySuccess(String orderId, String Price) { 
		// Only records the payment with analytics; ZDSDK is not called here.
		dccx_.PaySuccess(orderId,Price);                        
	}
	
	public void PaySuccess(String orderId, String price) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		        		
        		// This local hides the static price_. A price such as "6.00" makes parseInt throw
        		// inside the Runnable, and then nothing is reported.
        		int price_ = Integer.parseInt(price);
        		String platformId = ZDSDK.getInstance().getPlatformId();
        		// Passes the order id, the integer price, the currency code CNY, the platform id
        		// and the fixed string level-1, with null as the second argument.
        		DCVirtualCurrency.paymentSuccess(orderId, null, price_, "CNY", platformId, "level-1");
        		Log.d(TAG,"orderID_=========" + orderID_ +"price_=======" + price_ + "platformId===========" + platformId );
        		            }
        });
	}
	
	public void openPayDialog(final String roleId, final String roleName, final String roleLv, final String zoneId, final String zoneName, final String serverId, final String price, final String orderID, final String productId) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
            		// Saved before the price is parsed, so orderID_ changes even when parsing then
            		// fails and doPay is never reached.
            		orderID_ = orderID;
            		price_ = Integer.parseInt(price);
            	
            	// Replaces the shared gameInfo, so a later back-key exit passes the role and zone
            	// of this pay request.
            	gameInfo = new GameInfo();
            	gameInfo.setRoleId(roleId);
            	gameInfo.setRoleLevel(roleLv);
            	gameInfo.setRoleName(roleName);
            	gameInfo.setZoneId(zoneId);
            	gameInfo.setZoneName(zoneName);
            	gameInfo.setServerId(serverId);

				GamePayInfo payInfo = new GamePayInfo();
				// 金额  
				payInfo.setMoney(price);
				// 游戏订单号
				payInfo.setCpOrderId(orderID);
				// 扩展信息
				payInfo.setExtInfo("160718216920");
				// 游戏回调地址 
				payInfo.setNotifyUrl("http://203.0.113.10/DCManager/ZDNotify");
				// 商品ID 
				payInfo.setProductId(productId);
				// 商品数量 
				payInfo.setProductCount(1);
				
				// The string constant comes first, so a null productId falls through to the
				// default name instead of throwing. Products 8 and 9 get their own names.
				if("8".equals(productId)){
					payInfo.setProductName("月卡");
				}else if("9".equals(productId)){
					payInfo.setProductName("尊卡");
				}else{
					payInfo.setProductName("钻石");	
				}			
				
				// The outcome arrives on callback, whose paySuccess has an empty body. Analytics
				// is updated only when SplusPaySuccess is called separately.
				ZDSDK.getInstance().doPay(dccx.this, gameInfo, payInfo, callback);
				Log.d(TAG,"!!!!!!!!!!!!!!!!!!!!!!!!!!!!1[111]");
	
            }
        });
	}
	
	public static void showUserCenter(){
		dccx_.openUcenterDialog();
	}
	
	/**
	 * The body is empty, so showUserCenter has no visible effect.
	 */
	public void openUcenterDialog() {
		
	}
	
	public static void userCallLogout(String roleId, String roleName, String roleLv, String zoneId, String zoneName, String serverId){ 
		dccx_.logout(roleId, roleName, roleLv, zoneId, zoneName, serverId);                        
	}
	
	public void logout(final String roleId, final String roleName, final String roleLv, final String zoneId, final String zoneName, final String serverId) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		gameInfo = new GameInfo();
            	gameInfo.setRoleId(roleId);
            	gameInfo.setRoleLevel(roleLv);
            	gameInfo.setRoleName(roleName);
            	gameInfo.setZoneId(zoneId);
            	gameInfo.setZoneName(zoneName);
            	gameInfo.setServerId(serverId);
        		// Sends the rebuilt gameInfo to ZDSDK. The outcome reaches callback.logoutSuccess,
        		// which has an empty body.
        		ZDSDK.getInstance().onSdkLogOut(dccx.this,gameInfo,callback);    
            }
        });
    }
	
	
	public static void getRoleUpdata(String roleId, String roleName, String roleLv, String zoneId, String zoneName, String serverId){ 
		dccx_.userRoleUpdata(roleId, roleName, roleLv, zoneId, zoneName, serverId);                        
	}

	
	public void userRoleUpdata(final String roleId, final String roleName, final String roleLv, final String zoneId, final String zoneName, final String serverId) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		gameInfo = new GameInfo();
            	gameInfo.setRoleId(roleId);
            	gameInfo.setRoleLevel(roleLv);
            	gameInfo.setRoleName(roleName);
            	gameInfo.setZoneId(zoneId);
            	gameInfo.setZoneName(zoneName);
            	gameInfo.setServerId(serverId);

            	ZDSDK.getInstance().levelUpdate(dccx.this, gameInfo);
            	
            	// The change is reported as a single step up: roleLv "12" gives a levelUp from 11
            	// to 12.
            	int roleLv_ = Integer.parseInt(roleLv);
            	DCRole.levelUp(roleId,roleLv_ - 1,roleLv_,1L);
            	
            }
        });
    }
	public static void getRoleInfo(String roleId, String roleName, String roleLv, String zoneId, String zoneName, String serverId, String roleFamily){ 
		dccx_.getUserInfo(roleId, roleName, roleLv, zoneId, zoneName, serverId, roleFamily);                        
	}

	/*获取该用户的角色*/
	public void getUserInfo(final String roleId, final String roleName, final String roleLv, final String zoneId, final String zoneName, final String serverId, final String roleFamily) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	
            	gameInfo = new GameInfo();
            	gameInfo.setRoleId(roleId);
            	gameInfo.setRoleLevel(roleLv);
            	gameInfo.setRoleName(roleName);
            	gameInfo.setZoneId(zoneId);
            	gameInfo.setZoneName(zoneName);
            	gameInfo.setServerId(serverId);
        		
        		// ZDSDK receives the role with its zone and server. The analytics role built next
        		// carries the server, level, family and name, but no zone.
        		ZDSDK.getInstance().setGameInfo(dccx.this, gameInfo,true,callback);
            	int roleLv_ = Integer.parseInt(roleLv);
            	// This local hides the static role field, so only getUserCreateInfo updates that
            	// field.
            	DCRole role = DCRole.newBuilder().setRoleId(roleId)  //角色ID
            	  .setGameServer(serverId)   //服务器  
            	  .setCareer("君王")   //职业  
            	  .setLevel(roleLv_) // 等级
            	  .setRace(roleFamily) //种族,可选                             
            	  .setRoleName(roleName) //角色名,可选  
            	 .build();  
            	
            	 // Makes this the current analytics role; onBackPressed calls DCRole.disable
            	 // before the exit.
            	 DCRole.enable(role); //设置当前角色
            }
        });
    }
	
	
	public static void getRoleCreateInfo(String roleId, String roleName, String roleLv, String zoneId, String zoneName, String serverId, String roleFamily){ 
		dccx_.getUserCreateInfo(roleId, roleName, roleLv, zoneId, zoneName, serverId, roleFamily);                        
	}
	
	/*用户角色创建*/
	public void getUserCreateInfo(final String roleId, final String roleName, final String roleLv, final String zoneId, final String zoneName, final String serverId, final String roleFamily) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	
            	/*角色创建统计*/
            	
            	int roleLv_ = Integer.parseInt(roleLv);
            	String platformId = ZDSDK.getInstance().getPlatformId();
            	role = DCRole.newBuilder().setRoleId(roleId)  //角色ID
            	  .setGameServer(serverId) //服务器
            	  .setCareer("君王") //职业
            	  .setLevel(roleLv_) // 等级
            	  .setRace(roleFamily) //种族,可选                             
            	  .setRoleName(roleName) //角色名,可选  
            	 .build();  
            	
            	   // Uses the static userId set in loginSuccess, so a role created before any
            	   // login passes null as the account id.
            	   DCRole.createRole(userId, role); //创建新的角色
            	

            	   // The account is built with fixed age and gender values and uses the platform
            	   // id as its type.
            	   DCAccount account = DCAccount.newBuilder()
            	          .setAccountId(userId)//accountid 必填        
            	          .setAge(25)                             //年龄 选填 
            	          .setGender("男")//性别 选填
            	          .setType(platformId)//账户类型（匿名类型） 选填
            	          .build();
            	   DCAccount.createAccount(account);
            	Log.d(TAG,"!!!!!!!!!!!!!!!!!!YYYYYYYYYYYYY");
            	
            	gameInfo = new GameInfo();
            	gameInfo.setRoleId(roleId);
            	gameInfo.setRoleLevel(roleLv);
            	gameInfo.setRoleName(roleName);
            	gameInfo.setZoneId(zoneId);
            	gameInfo.setZoneName(zoneName);
            	gameInfo.setServerId(serverId);
        		
        		// This call runs after both analytics records. If roleLv fails to parse at the
        		// start of run, all three calls are skipped.
        		ZDSDK.getInstance().createRole(dccx.this, gameInfo,callback);
        		Log.d(TAG,"!!!!!!!!!!!!!!!!!!!zzzzzzzzzzzz");
            }
        });
    }
	
	/**
	 * Extracts every entry of archive under decompressDir, creating directories as needed and
	 * overwriting files of the same name.
	 */
	public static void unZipFile(String archive,String decompressDir) 
	        throws IOException, FileNotFoundException,ZipException {
	   try (ZipFile zf = new ZipFile(archive)) {
	    Enumeration<?> e = zf.entries();
	    while (e.hasMoreElements()) {
	     ZipEntry ze = (ZipEntry) e.nextElement();
	     String entryName = ze.getName();
	     String path = decompressDir + "/" + entryName;
	     // Runs before any mkdirs or write. An entry that resolves outside decompressDir stops the
	     // whole extraction with a ZipException, and entries already written stay on disk.
	     checkEntryInside(decompressDir, path, entryName);
	     if (ze.isDirectory()) {
	      System.out.println("正在创建解压目录 - " + entryName);
	      File decompressDirFile = new File(path);
	      if (!decompressDirFile.exists()) {
	       decompressDirFile.mkdirs();
	      }
	     } else {
	      System.out.println("正在创建解压文件 - " + entryName);
	      // path always contains the slash added above, so lastIndexOf finds one. For example,
	      // entry a/b.txt under /x gives path /x/a/b.txt and parent /x/a.
	      String fileDir = path.substring(0, path.lastIndexOf("/"));
	      File fileDirFile = new File(fileDir);
	      if (!fileDirFile.exists()) {
	       fileDirFile.mkdirs();
	      }
	      try (BufferedOutputStream bos = new BufferedOutputStream(
	        new FileOutputStream(decompressDir + "/" + entryName));
	        BufferedInputStream bi = new BufferedInputStream(zf.getInputStream(ze))) {
	       // Copies in 1024-byte chunks until read returns -1. The try-with-resources blocks close
	       // both streams, and the outer block closes the ZipFile, even when an exception is
	       // thrown.
	       byte[] readContent = new byte[1024];
	       int readCount = bi.read(readContent);
	       while (readCount != -1) {
	        bos.write(readContent, 0, readCount);
	        readCount = bi.read(readContent);
	       }
	      }
	     }
	    }
	   }
	}
	
	private static void checkEntryInside(String decompressDir, String path, String entryName) throws IOException {
		// Both paths are made canonical so that ".." segments are resolved before the comparison.
		// For example, entry ../f under /x/out resolves to /x/f and is rejected.
		String basePath = new File(decompressDir + "/").getCanonicalPath();
		// The trailing separator stops a sibling such as /x/outer from passing as a path inside
		// /x/out.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		String targetPath = new File(path).getCanonicalPath();
		// A target equal to the base itself, such as a "./" entry, is accepted.
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new ZipException("Zip entry outside target directory: " + entryName);
		}
	}
	
	/**
	 * Update-query listener passed to GameSdk.queryUpdate in onCreate; it only logs the integer
	 * result.
	 */
	final IQueryUpdateCallback updateCallback = new IQueryUpdateCallback() {

		@Override
		public void onUpdateResult(int result) {
			Log.d(TAG,"result=============" + result);
		}
		
	};

}
