package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.AppLocationTypeReq;
import com.hx.currency.data.beauty.api.AppLocationTypeResp;
import com.hx.currency.data.beauty.api.AppWorkListReq;
import com.hx.currency.data.beauty.api.AppWorkListResp;
import com.hx.currency.data.beauty.api.AppWorkLogReq;
import com.hx.currency.data.beauty.api.AppWorkLogResp;
import com.hx.currency.data.beauty.api.SaliencySegReq;
import com.hx.currency.data.beauty.api.SaliencySegResp;
import com.hx.currency.data.gold.api.RechargeReq;
import com.hx.currency.data.gold.api.RechargeResp;
import com.hx.currency.data.gold.api.RechargeResultReq;
import com.hx.currency.data.gold.api.RechargeResultResp;
import com.hx.currency.data.gold.api.RedPackageWithdrawReq;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.log.api.AppAdLogReq;
import com.hx.currency.data.task.api.XSTokenReq;
import com.hx.currency.data.task.api.XSTokenResp;
import com.hx.currency.utils.DesKeyProvider;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.DESUtil;
import com.qq.e.o.utils.DeviceIdUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.Utils;
import java.util.List;

public class HXCurrencySDK {
		public static final int USER_LOGOUT = 0;
		public static final int USER_LOGIN = 1;
		private String appCode;
		
		private Context context;
		private CurrencyConfig config;
		private BehaviorRecord behaviorRecord;
		private TerminalInfo terminalInfo;
		private SharedPreferences preferences;
				
		private String getLocalAppCode(){
				return appCode;
		}

		// Replaces the cached app code only with a non-empty, different value
		private void updateAppCode(String code) {
			if (!TextUtils.isEmpty(code) && !code.equals(appCode)) {
				appCode = code;
			}
		}
		
		private HXCurrencySDK() {
			 
		}
			
		private SharedPreferences getPrefs(){
			if(this.preferences == null){
				if(this.context == null){
					return null;
				}
				this.preferences = Utils.getSPByName(context, "hx_currency");
			}
			return this.preferences;
		}

		private void saveUserId(String data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("user_id", data).apply();
		}

		private void saveUserType(int type) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("user_type", type).apply();
		}
		private void saveUserPhone(String data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("user_phone", data).apply();
		}
		private String getUserPhone(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("user_phone", "");
		}

		private void saveWxNickName(String data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("wx_nick_name", data).apply();
		}
		private String getWxNickName(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("wx_nick_name", "");
		}
		
		private void saveNickName(String data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("nick_name", data).apply();
		}
		private String getNickName(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("nick_name", "");
		}
		
		private void saveHeadImage(String data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("head_image", data).apply();
		}
		private String getHeadImage(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("head_image", "");
		}
		
		private void saveBirthday(String data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("birthday", data).apply();
		}
		private String getBirthday(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("birthday", "");
		}
		
		private void saveGender(int data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("gender", data).apply();
		}
		private int getGender(){
			if(getPrefs() == null) return 0;
			return getPrefs().getInt("gender", 0);
		}
		private void saveMagicData(String data) {
			if (!TextUtils.isEmpty(data)) {
				if(getPrefs() == null) return;
				getPrefs().edit().putString("magic_data", data).apply();
			}
		}
		private String getMagicData() {
			if(getPrefs() == null) return "";
			return getPrefs().getString("magic_data", "");
		}
		
		private void saveChannelTypeId(int channelTypeId) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("channel_type_id", channelTypeId).apply();
		}

		private void saveRpAmount(double rpAmount) {
			if(getPrefs() == null) return;
			getPrefs().edit().putFloat("rp_amount", (float) rpAmount).apply();
		}
		private void saveRpOpen(int rpOpen) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("rp_open", rpOpen).apply();
		}
		private void saveLoginState(int loginState) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("login_state", loginState).apply();
		}
		private void saveGoldNumber(int gn) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("gold_number", gn).apply();
		}

		private void saveVipValid(String vip_valid) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("vip_valid", vip_valid).apply();
		}
		private String getVipValid() {
			if(getPrefs() == null) return "";
			return getPrefs().getString("vip_valid", "");
		}
		private void savePlanId(String planId) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("plan_id", planId).apply();
		}
		
		private void saveTodayState(int todayState) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("today_state", todayState).apply();
		}

		private int getTodayState() {
			if(getPrefs() == null) return 0;
			return getPrefs().getInt("today_state", 0);
		}

		private void saveIsVip(int isVip) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("is_vip", isVip).apply();
		}

		private void saveOpenId(String openId) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("open_id", openId).apply();
		}
		private String getOpenId(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("open_id", "");
		}

		private boolean isFirstInstall(){
			if(getPrefs() == null) return true;
			return getPrefs().getBoolean("is_install", true);
		}

		private void markNotInstalled(){
			if(getPrefs() == null) return;
			getPrefs().edit().putBoolean("is_install", false).apply();
		}

		// =========================
		// API
		// =========================

		public static boolean checkFirstInstall(HXCurrencySDK instance){
			return instance.isFirstInstall();
		}

		/**
		 * 设置是否为第一次安装
		 * */
		public static void putNotInstalled(HXCurrencySDK instance){
			instance.markNotInstalled();
		}

		//金币数量
		public static void putGoldNumber(HXCurrencySDK instance,int number){
			instance.saveGoldNumber(number);
		}

	public static void putUserPhone(HXCurrencySDK instance,String phone){
			instance.saveUserPhone(phone);
		}

		public static void putChannelTypeId(HXCurrencySDK instance,int channelTypeId){
		instance.saveChannelTypeId(channelTypeId);
		}

		public static void putBirthday(HXCurrencySDK instance,String birthday){
			instance.saveBirthday(birthday);
		}

		public static void putGender(HXCurrencySDK instance,int gender){
			instance.saveGender(gender);
		}

		public static void putWxNickName(HXCurrencySDK instance,String nickName){
			instance.saveWxNickName(nickName);
		}

		public static void putNickName(HXCurrencySDK instance,String nickName) {
				instance.saveNickName(nickName);
		}

		public static void putHeadImage(HXCurrencySDK instance,String headImage){
			instance.saveHeadImage(headImage);
		}

		public static void putRpAmount(HXCurrencySDK instance,double rpAmount){
			instance.saveRpAmount(rpAmount);
		}

		public static void putRpOpen(HXCurrencySDK instance,int open){
			instance.saveRpOpen(open);
		}

		public static void putLoginState(HXCurrencySDK instance,int t){
			instance.saveLoginState(t);
		}

		public static void putVipValid(HXCurrencySDK instance,String t){
			instance.saveVipValid(t);
		}

		public static void putPlanId(HXCurrencySDK instance,String t){
			instance.savePlanId(t);
		}

		public static void putTodayState(HXCurrencySDK instance,int t){
			instance.saveTodayState(t);
		}

		public static void putIsVip(HXCurrencySDK instance,int t){
			instance.saveIsVip(t);
		}

		public static void putOpenId(HXCurrencySDK instance,String openId){
			instance.saveOpenId(openId);
		}

		public static void putUserType(HXCurrencySDK instance,int userType){
			instance.saveUserType(userType);
		}

		public static void putUserId(HXCurrencySDK instance,String data) {
			instance.saveUserId(data);
		}

		public static void putMagicData(HXCurrencySDK instance,String data) {
			instance.saveMagicData(data);
		}
		
		public static void putAppCode(HXCurrencySDK instance,String appCode){
			instance.updateAppCode(appCode);
		}

		public static void putBehaviorRecord(HXCurrencySDK instance,BehaviorRecord record){
			instance.setBehaviorRecord(record);
		}

		public static void initTerminalInfoOf(HXCurrencySDK instance,Context context){
			instance.initTerminalInfo(context);
		}

		public static void sendAppAdLogOf(HXCurrencySDK instance,AppAdLogReq req,HttpUtil.HttpUtilCallback callback){
			instance.sendAppAdLog(req, callback);
		}

		public static Context contextOf(HXCurrencySDK instance){
			return instance.context;
		}

		public static TerminalInfo terminalInfoOf(HXCurrencySDK instance){
			return instance.terminalInfo;
		}

		public static String appCodeOf(HXCurrencySDK instance){
			return instance.getLocalAppCode();
		}

		public static String magicDataOf(HXCurrencySDK instance){
			return instance.getMagicData();
		}
		
		public static String parseXsTokenOf(HXCurrencySDK currencySDK,String response){
				return currencySDK.parseXsToken(response);
		}

		private void setBehaviorRecord(BehaviorRecord behaviorRecord) {
			this.behaviorRecord = behaviorRecord;
		}

		/**
		 * 请求xsToken
		 * @param callback
		 */
		private void requestXsToken(final HttpUtil.HttpUtilCallback callback) {

			XSTokenReq req = new XSTokenReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());

			HXCurrencyHttpUtil.sendXSTokenReq(req, new HttpUtil.HttpUtilCallback() {

				@Override
				public void onSuccess(int responseCode, String response) {
					XSTokenResp resp = JsonUtil.parseObject(response,
							XSTokenResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		private String parseXsToken(String response) {
			XSTokenResp resp = JsonUtil.parseObject(response,
	                XSTokenResp.class);
			if (resp != null) {
			    String tn = resp.getTn();
			    if (!TextUtils.isEmpty(tn)) {
					ILog.e("new xsToken: " + tn);
					return tn;
				}
			}
			return "";

		}

		private void sendAppAdLog(AppAdLogReq req, final HttpUtil.HttpUtilCallback callback) {
			req.setTerminalInfo(terminalInfo);
			HXCurrencyHttpUtil.sendAppAdLogReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					BaseResp resp = JsonUtil.parseObject(response, BaseResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		public void recharge(int rid, String tk, int pt, HttpUtil.HttpUtilCallback callback) {
			recharge(rid, tk, pt, 0, 0, "", "", "", "", callback);
		}

		public void recharge(int rid, String tk, int pt, int pci, int bid, String un, String idn, String ph, String cn,
				final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			RechargeReq req = new RechargeReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());
			req.setRid(rid);
			req.setTk(tk);
			req.setPt(pt);
			req.pci = pci;
			req.bid = bid;
			req.un = un;
			req.idn = idn;
			req.ph = ph;
			req.cn = cn;
			HXCurrencyHttpUtil.sendRechargeReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					RechargeResp resp = JsonUtil.parseObject(response, RechargeResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		public void getRechargeResult(String or, int pte, String on, int hp, HttpUtil.HttpUtilCallback callback) {
			getRechargeResult(or, pte, on, hp, "", "", 0, callback);
		}

		public void getRechargeResult(String or, int pte, String on, int hp, String ss, String sc, int pci,
				final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			RechargeResultReq req = new RechargeResultReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());
			req.setOr(or);
			req.setPte(pte);
			req.setOn(on);
			req.setHp(hp);
			req.ss = ss;
			req.sc = sc;
			req.pci = pci;
			HXCurrencyHttpUtil.sendRechargeResultReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					RechargeResultResp resp = JsonUtil.parseObject(response, RechargeResultResp.class);
					if(resp != null) {
						if (resp.getErrorCode() == 0) {
							putIsVip(HXCurrencySDK.this, resp.getVip());
							putVipValid(HXCurrencySDK.this, resp.getEd());
						}
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		public void redPackageWithdraw(int rid, HttpUtil.HttpUtilCallback callback) {
			withdrawRedPackage(rid, "", "", callback);
		}

		public void redPackageWithdraw(int rid, String ia, String iun, HttpUtil.HttpUtilCallback callback) {
			withdrawRedPackage(rid, ia, iun, callback);
		}

		private void withdrawRedPackage(int rid, String ia, String iun, final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			RedPackageWithdrawReq req = new RedPackageWithdrawReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());
			req.setRid(rid);
			if (!ia.isEmpty()) {
				req.setIa(ia);
			}
			if (!iun.isEmpty()) {
				req.setIun(iun);
			}
			HXCurrencyHttpUtil.sendRedPackageWithdrawReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					BaseResp resp = JsonUtil.parseObject(response, BaseResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		public void AppLocationTypeReq(final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			AppLocationTypeReq req = new AppLocationTypeReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.uid = getUserId();
			HXCurrencyHttpUtil.sendAppLocationTypeReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					AppLocationTypeResp resp = JsonUtil.parseObject(response, AppLocationTypeResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		public void AppWorkListReq(Integer ltid, Integer pg, Integer pn, final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			AppWorkListReq req = new AppWorkListReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.uid = getUserId();
			req.ltid = ltid;
			req.pg = pg;
			req.pn = pn;
			HXCurrencyHttpUtil.sendAppWorkListReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					AppWorkListResp resp = JsonUtil.parseObject(response, AppWorkListResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		public void AppWorkLogReq(Integer wid, Integer ty, Integer ltid, Integer lid,
				final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			AppWorkLogReq req = new AppWorkLogReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.uid = getUserId();
			req.wid = wid;
			req.ty = ty;
			req.ltid = ltid;
			req.lid = lid;
			HXCurrencyHttpUtil.sendAppWorkLogReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					AppWorkLogResp resp = JsonUtil.parseObject(response, AppWorkLogResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		public void SaliencySeg(List<String> ibl, List<String> iul, Integer om, final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			SaliencySegReq req = new SaliencySegReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());
			req.setIbl(ibl);
			req.setIul(iul);
			req.setOm(om);
			HXCurrencyHttpUtil.sendSaliencySegReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					SaliencySegResp resp = JsonUtil.parseObject(response, SaliencySegResp.class);
					if(resp != null) {
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		private void initTerminalInfo(Context context) {
			if(context != null) {
				terminalInfo = getTerminalInfo(context);
				terminalInfo.setMem(DeviceIdUtil.getPhoneMemory(context));
				terminalInfo.setStg(DeviceIdUtil.getPhoneStorage());
			}
		}

		private static boolean initialized = false;
		public static String getSdkVersion(){
			return "10.6.4.3";
		}
		
		public static void setDebugMode(boolean debug) {
			initialized = debug;
		}
		
	    /**
	     * @return 是否打开
	     */
	    public static boolean isDebugMode() {
	        return initialized;
	    }

	public static HXCurrencySDK getInstance() {
		return SingletonHolder.instance;
	}

	public static String getDecryptUserId(String data) {
		String desKey = DesKeyProvider.getDesKey(HXCurrencySDK.isDebugMode());
		byte[] decrypt = DESUtil.decryptString(data,desKey.getBytes());
		return new String(decrypt).trim();
	}

	public static final class SingletonHolder {
			static final HXCurrencySDK instance = new HXCurrencySDK();
	}	

}
