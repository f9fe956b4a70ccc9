/*
 * Wraps a remote service for rewards, payments, image processing and logging in an Android app.
 * Each public call fills a request object, sends it through HXCurrencyHttpUtil and reports the raw
 * reply to an HttpUtilCallback. State shared by all calls lives in two places: a SharedPreferences
 * store opened from the context given to initialize, and one TerminalInfo object that is built
 * once and then changed in place. Callers take the single instance from getInstance and call
 * initialize first, then usually initData or a login call so that a user id and magic data get
 * stored. Replies feed the store: magic data on nearly every call, and gold, VIP and profile
 * fields on the calls that return them. The XS write calls, and sendAppAdLog with act 2 or 7,
 * first run a token request and send the real request only from its callback.
 */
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
import com.hx.currency.data.beauty.api.EmojiEditReq;
import com.hx.currency.data.beauty.api.EmojiEditResp;
import com.hx.currency.data.beauty.api.EmoticonEditReq;
import com.hx.currency.data.beauty.api.FaceAgeReq;
import com.hx.currency.data.beauty.api.FaceAgeResp;
import com.hx.currency.data.beauty.api.FaceAnimeReq;
import com.hx.currency.data.beauty.api.FaceAnimeResp;
import com.hx.currency.data.beauty.api.FaceChangeReq;
import com.hx.currency.data.beauty.api.FaceChangeResp;
import com.hx.currency.data.beauty.api.FaceEffectReq;
import com.hx.currency.data.beauty.api.FaceEffectResp;
import com.hx.currency.data.beauty.api.FacePrettyReq;
import com.hx.currency.data.beauty.api.FacePrettyResp;
import com.hx.currency.data.beauty.api.HairEditReq;
import com.hx.currency.data.beauty.api.HairEditResp;
import com.hx.currency.data.beauty.api.HairStyleEditReq;
import com.hx.currency.data.beauty.api.HairStyleEditResp;
import com.hx.currency.data.beauty.api.HumanSegmentReq;
import com.hx.currency.data.beauty.api.HumanSegmentResp;
import com.hx.currency.data.beauty.api.ImageEnhanceReq;
import com.hx.currency.data.beauty.api.ImageEnhanceResp;
import com.hx.currency.data.beauty.api.ImageStyleConversionReq;
import com.hx.currency.data.beauty.api.ImageStyleConversionResp;
import com.hx.currency.data.beauty.api.ImageSuperResolutionReq;
import com.hx.currency.data.beauty.api.ImageSuperResolutionResp;
import com.hx.currency.data.beauty.api.IntelligentExpansionReq;
import com.hx.currency.data.beauty.api.IntelligentExpansionResp;
import com.hx.currency.data.beauty.api.IntelligentSegmentReq;
import com.hx.currency.data.beauty.api.LipColorReq;
import com.hx.currency.data.beauty.api.LipColorResp;
import com.hx.currency.data.beauty.api.LivePhotoReq;
import com.hx.currency.data.beauty.api.LivePhotoResp;
import com.hx.currency.data.beauty.api.OldPhotoRepairReq;
import com.hx.currency.data.beauty.api.OldPhotoRepairResp;
import com.hx.currency.data.beauty.api.PaintClearReq;
import com.hx.currency.data.beauty.api.PaintClearResp;
import com.hx.currency.data.beauty.api.PhotoBackgroundTemplateReq;
import com.hx.currency.data.beauty.api.PhotoBackgroundTemplateResp;
import com.hx.currency.data.beauty.api.PhotoBackgroundTypeReq;
import com.hx.currency.data.beauty.api.PhotoBackgroundTypeResp;
import com.hx.currency.data.beauty.api.PhotoTemplateReq;
import com.hx.currency.data.beauty.api.PhotoTemplateResp;
import com.hx.currency.data.beauty.api.PhotoTypeReq;
import com.hx.currency.data.beauty.api.PhotoTypeResp;
import com.hx.currency.data.beauty.api.RealImgMakeImgReq;
import com.hx.currency.data.beauty.api.RealImgMakeImgResp;
import com.hx.currency.data.beauty.api.SaliencySegReq;
import com.hx.currency.data.beauty.api.SaliencySegResp;
import com.hx.currency.data.beauty.api.SeeDream4CommitReq;
import com.hx.currency.data.beauty.api.SeeDream4CommitResp;
import com.hx.currency.data.beauty.api.SeeDream4TaskReq;
import com.hx.currency.data.beauty.api.SeeDream4TaskResp;
import com.hx.currency.data.car.api.CarInfoEditReq;
import com.hx.currency.data.car.api.CarInfoReq;
import com.hx.currency.data.car.api.CarInfoResp;
import com.hx.currency.data.car.api.CarPayConfigReq;
import com.hx.currency.data.car.api.CarPayConfigResp;
import com.hx.currency.data.car.api.CarPayRecordReq;
import com.hx.currency.data.car.api.CarPayRecordResp;
import com.hx.currency.data.car.api.CarPayReq;
import com.hx.currency.data.car.api.CarPayResp;
import com.hx.currency.data.car.api.CarPayResultReq;
import com.hx.currency.data.car.api.CarValuationDeleteReq;
import com.hx.currency.data.car.api.CarValuationDetailReq;
import com.hx.currency.data.car.api.CarValuationDetailResp;
import com.hx.currency.data.car.api.CarValuationRecordReq;
import com.hx.currency.data.car.api.CarValuationRecordResp;
import com.hx.currency.data.car.api.CarValuationSaveReq;
import com.hx.currency.data.car.api.CarViolateSaveReq;
import com.hx.currency.data.car.api.CarViolateSearchReq;
import com.hx.currency.data.car.api.CarViolateSearchResp;
import com.hx.currency.data.car.model.CarInfo;
import com.hx.currency.data.car.model.CarValuation;
import com.hx.currency.data.car.model.CarViolate;
import com.hx.currency.data.drama.api.DramaDataLogReq;
import com.hx.currency.data.drama.api.DramaModuleReq;
import com.hx.currency.data.drama.api.DramaModuleResp;
import com.hx.currency.data.drama.model.DramaLogInfo;
import com.hx.currency.data.edu.api.QuestionApiReq;
import com.hx.currency.data.edu.api.QuestionApiResp;
import com.hx.currency.data.gold.api.AddGoldReq;
import com.hx.currency.data.gold.api.AddGoldResp;
import com.hx.currency.data.gold.api.AlipayBreakReq;
import com.hx.currency.data.gold.api.AlipayConfigReq;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.hx.currency.data.gold.api.AlipayRefundReq;
import com.hx.currency.data.gold.api.BindReq;
import com.hx.currency.data.gold.api.BindResp;
import com.hx.currency.data.gold.api.CallbackTaskReq;
import com.hx.currency.data.gold.api.DoubleReward2Req;
import com.hx.currency.data.gold.api.DoubleReward2Resp;
import com.hx.currency.data.gold.api.DoubleRewardReq;
import com.hx.currency.data.gold.api.DoubleRewardResp;
import com.hx.currency.data.gold.api.ExchangeRecordReq;
import com.hx.currency.data.gold.api.ExchangeRecordResp;
import com.hx.currency.data.gold.api.ExchangeReq;
import com.hx.currency.data.gold.api.ExchangeResp;
import com.hx.currency.data.gold.api.GoldRecordReq;
import com.hx.currency.data.gold.api.GoldRecordResp;
import com.hx.currency.data.gold.api.InitReq;
import com.hx.currency.data.gold.api.InitResp;
import com.hx.currency.data.gold.api.LoginInitReq;
import com.hx.currency.data.gold.api.LoginInitResp;
import com.hx.currency.data.gold.api.LoginReq;
import com.hx.currency.data.gold.api.LoginResp;
import com.hx.currency.data.gold.api.LuckyConfigReq;
import com.hx.currency.data.gold.api.LuckyConfigResp;
import com.hx.currency.data.gold.api.LuckyExchangeReq;
import com.hx.currency.data.gold.api.LuckyListReq;
import com.hx.currency.data.gold.api.LuckyListResp;
import com.hx.currency.data.gold.api.LuckyRecordReq;
import com.hx.currency.data.gold.api.LuckyRecordResp;
import com.hx.currency.data.gold.api.LuckyReq;
import com.hx.currency.data.gold.api.LuckyResp;
import com.hx.currency.data.gold.api.ModifyInformationReq;
import com.hx.currency.data.gold.api.ModifyInformationResp;
import com.hx.currency.data.gold.api.OpenRedPackageReq;
import com.hx.currency.data.gold.api.OpenRedPackageResp;
import com.hx.currency.data.gold.api.RechargeConfigReq;
import com.hx.currency.data.gold.api.RechargeConfigResp;
import com.hx.currency.data.gold.api.RechargeRecordReq;
import com.hx.currency.data.gold.api.RechargeRecordResp;
import com.hx.currency.data.gold.api.RechargeReq;
import com.hx.currency.data.gold.api.RechargeResp;
import com.hx.currency.data.gold.api.RechargeResultReq;
import com.hx.currency.data.gold.api.RechargeResultResp;
import com.hx.currency.data.gold.api.RedPackageLuckyNewReq;
import com.hx.currency.data.gold.api.RedPackageLuckyNewResp;
import com.hx.currency.data.gold.api.RedPackageLuckyReq;
import com.hx.currency.data.gold.api.RedPackageLuckyResp;
import com.hx.currency.data.gold.api.RedPackageRecordReq;
import com.hx.currency.data.gold.api.RedPackageRecordResp;
import com.hx.currency.data.gold.api.RedPackageRoundsReq;
import com.hx.currency.data.gold.api.RedPackageRoundsResp;
import com.hx.currency.data.gold.api.RedPackageWatchVideoReq;
import com.hx.currency.data.gold.api.RedPackageWithdrawReq;
import com.hx.currency.data.gold.api.SignConfigReq;
import com.hx.currency.data.gold.api.SignConfigResp;
import com.hx.currency.data.gold.api.SignReq;
import com.hx.currency.data.gold.api.SignResp;
import com.hx.currency.data.gold.api.StoreReq;
import com.hx.currency.data.gold.api.StoreResp;
import com.hx.currency.data.gold.api.TaskCompleteReq;
import com.hx.currency.data.gold.api.TaskCompleteResp;
import com.hx.currency.data.gold.api.TaskConfigReq;
import com.hx.currency.data.gold.api.TaskConfigResp;
import com.hx.currency.data.gold.api.TokenReq;
import com.hx.currency.data.gold.api.TokenResp;
import com.hx.currency.data.gold.api.UnBindReq;
import com.hx.currency.data.gold.api.UnBindResp;
import com.hx.currency.data.gold.api.UnionVipConfigReq;
import com.hx.currency.data.gold.api.UnionVipConfigResp;
import com.hx.currency.data.gold.api.VerifyCodeReq;
import com.hx.currency.data.gold.api.WatchVideoReq;
import com.hx.currency.data.gold.api.WatchVideoResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.gold.model.UserInfo;
import com.hx.currency.data.huawei.api.HwOrderAndCallbackReq;
import com.hx.currency.data.huawei.api.HwProductIdsReq;
import com.hx.currency.data.huawei.api.HwProductIdsResp;
import com.hx.currency.data.huawei.api.HwUnsubscribeAndRefundReq;
import com.hx.currency.data.idphoto.api.IdPhotoApiReq;
import com.hx.currency.data.idphoto.api.IdPhotoApiResp;
import com.hx.currency.data.log.api.AdWeightReq;
import com.hx.currency.data.log.api.AdWeightResp;
import com.hx.currency.data.log.api.AppAdLogReq;
import com.hx.currency.data.log.api.AppEventLogReq;
import com.hx.currency.data.log.api.AppUsageLogReq;
import com.hx.currency.data.log.api.PressureClickReq;
import com.hx.currency.data.log.api.UserBehaviorReq;
import com.hx.currency.data.oss.api.StsReq;
import com.hx.currency.data.oss.api.StsResp;
import com.hx.currency.data.pdd.api.PddRedActivityConfigReq;
import com.hx.currency.data.pdd.api.PddRedActivityConfigResp;
import com.hx.currency.data.pdd.api.PddRedGetAmountReq;
import com.hx.currency.data.pdd.api.PddRedGetAmountResp;
import com.hx.currency.data.pdd.api.PddRedWithdrawalReq;
import com.hx.currency.data.push.PushConversionReq;
import com.hx.currency.data.push.PushDeviceTokenReq;
import com.hx.currency.data.qa.api.QAAddHpReq;
import com.hx.currency.data.qa.api.QAAddHpResp;
import com.hx.currency.data.qa.api.QAAnswerReportReq;
import com.hx.currency.data.qa.api.QAAnswerReportResp;
import com.hx.currency.data.qa.api.QAAnswerStatisticsReq;
import com.hx.currency.data.qa.api.QAAnswerStatisticsResp;
import com.hx.currency.data.qa.api.QABoxExchangeReq;
import com.hx.currency.data.qa.api.QABoxExchangeResp;
import com.hx.currency.data.qa.api.QAClassifyConfigReq;
import com.hx.currency.data.qa.api.QAClassifyConfigResp;
import com.hx.currency.data.qa.api.QAClassifyReceiveReq;
import com.hx.currency.data.qa.api.QADoubleRewardReq;
import com.hx.currency.data.qa.api.QADoubleRewardResp;
import com.hx.currency.data.qa.api.QAIncomeConfigReq;
import com.hx.currency.data.qa.api.QAIncomeConfigResp;
import com.hx.currency.data.qa.api.QAIncomeReq;
import com.hx.currency.data.qa.api.QAIncomeResp;
import com.hx.currency.data.qa.api.QAInviteConfigReq;
import com.hx.currency.data.qa.api.QAInviteConfigResp;
import com.hx.currency.data.qa.api.QAInviteReceiveReq;
import com.hx.currency.data.qa.api.QAInviteRecordReq;
import com.hx.currency.data.qa.api.QAInviteRecordResp;
import com.hx.currency.data.qa.api.QALogoutReq;
import com.hx.currency.data.qa.api.QALuckyConfigReq;
import com.hx.currency.data.qa.api.QALuckyConfigResp;
import com.hx.currency.data.qa.api.QALuckyReq;
import com.hx.currency.data.qa.api.QALuckyResp;
import com.hx.currency.data.qa.api.QANewcomerPackReq;
import com.hx.currency.data.qa.api.QANewcomerPackResp;
import com.hx.currency.data.qa.api.QAOnlineReq;
import com.hx.currency.data.qa.api.QAOnlineResp;
import com.hx.currency.data.qa.api.QAOpenBoxReq;
import com.hx.currency.data.qa.api.QAOpenBoxResp;
import com.hx.currency.data.qa.api.QAPiggyBankReq;
import com.hx.currency.data.qa.api.QAPiggyBankResp;
import com.hx.currency.data.qa.api.QAPushAppConfigReq;
import com.hx.currency.data.qa.api.QAPushAppConfigResp;
import com.hx.currency.data.qa.api.QAPushAppDownloadReq;
import com.hx.currency.data.qa.api.QAPushAppReceiveReq;
import com.hx.currency.data.qa.api.QAPushAppReceiveResp;
import com.hx.currency.data.qa.api.QAPushAppRecordReq;
import com.hx.currency.data.qa.api.QAPushAppRecordResp;
import com.hx.currency.data.qa.api.QARankReq;
import com.hx.currency.data.qa.api.QARankResp;
import com.hx.currency.data.qa.api.QARedEnvelopeConfigReq;
import com.hx.currency.data.qa.api.QARedEnvelopeConfigResp;
import com.hx.currency.data.qa.api.QARedEnvelopeReceiveReq;
import com.hx.currency.data.qa.api.QATaskCompleteReq;
import com.hx.currency.data.qa.api.QATaskCompleteResp;
import com.hx.currency.data.qa.api.QATaskConfigReq;
import com.hx.currency.data.qa.api.QATaskConfigResp;
import com.hx.currency.data.qa.api.QATokenReq;
import com.hx.currency.data.qa.api.QAWatchVideoReq;
import com.hx.currency.data.qa.api.QAWatchVideoResp;
import com.hx.currency.data.qa.api.QAWithdrawConfigReq;
import com.hx.currency.data.qa.api.QAWithdrawConfigResp;
import com.hx.currency.data.qa.api.QAWithdrawRecordReq;
import com.hx.currency.data.qa.api.QAWithdrawRecordResp;
import com.hx.currency.data.qa.api.QAWithdrawReq;
import com.hx.currency.data.qa.api.QAWithdrawResp;
import com.hx.currency.data.scanner.api.ScanReq;
import com.hx.currency.data.scanner.api.ScanResp;
import com.hx.currency.data.task.api.XSAuditDetailsReq;
import com.hx.currency.data.task.api.XSAuditDetailsResp;
import com.hx.currency.data.task.api.XSAuditRecordReq;
import com.hx.currency.data.task.api.XSAuditRecordResp;
import com.hx.currency.data.task.api.XSCashRecordReq;
import com.hx.currency.data.task.api.XSCashRecordResp;
import com.hx.currency.data.task.api.XSCommitTaskReq;
import com.hx.currency.data.task.api.XSEditTaskReq;
import com.hx.currency.data.task.api.XSMessageCountReq;
import com.hx.currency.data.task.api.XSMessageCountResp;
import com.hx.currency.data.task.api.XSMessageReq;
import com.hx.currency.data.task.api.XSMessageResp;
import com.hx.currency.data.task.api.XSOrderAuditReq;
import com.hx.currency.data.task.api.XSOrderRecordReq;
import com.hx.currency.data.task.api.XSOrderRecordResp;
import com.hx.currency.data.task.api.XSProcessTaskReq;
import com.hx.currency.data.task.api.XSPublishRecordReq;
import com.hx.currency.data.task.api.XSPublishRecordResp;
import com.hx.currency.data.task.api.XSPublishTaskReq;
import com.hx.currency.data.task.api.XSPublishTaskResp;
import com.hx.currency.data.task.api.XSRechargeConfigReq;
import com.hx.currency.data.task.api.XSRechargeConfigResp;
import com.hx.currency.data.task.api.XSRechargeReq;
import com.hx.currency.data.task.api.XSRechargeResp;
import com.hx.currency.data.task.api.XSRechargeResultReq;
import com.hx.currency.data.task.api.XSRechargeResultResp;
import com.hx.currency.data.task.api.XSTaskDetailsReq;
import com.hx.currency.data.task.api.XSTaskDetailsResp;
import com.hx.currency.data.task.api.XSTaskListReq;
import com.hx.currency.data.task.api.XSTaskListResp;
import com.hx.currency.data.task.api.XSTaskSignUpReq;
import com.hx.currency.data.task.api.XSTaskTypeReq;
import com.hx.currency.data.task.api.XSTaskTypeResp;
import com.hx.currency.data.task.api.XSTokenReq;
import com.hx.currency.data.task.api.XSTokenResp;
import com.hx.currency.data.task.api.XSWithdrawalReq;
import com.hx.currency.data.task.api.XSWithdrawalResp;
import com.hx.currency.data.trygame.api.TGCurrentIncomeReq;
import com.hx.currency.data.trygame.api.TGCurrentIncomeResp;
import com.hx.currency.data.trygame.api.TGIncomeRecordReq;
import com.hx.currency.data.trygame.api.TGIncomeRecordResp;
import com.hx.currency.data.trygame.api.TGRemainIncomeReq;
import com.hx.currency.data.trygame.api.TGRemainIncomeResp;
import com.hx.currency.data.wallpaper.api.WallpaperReq;
import com.hx.currency.data.wallpaper.api.WallpaperResp;
import com.hx.currency.utils.DesKeyProvider;
import com.hx.currency.utils.TerminalInfoCollector;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.DESUtil;
import com.qq.e.o.utils.DeviceIdUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.Utils;
import com.zt.encode.EncodeUtil;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Client for the currency service. Every request method runs the same steps. It refreshes the
 * terminal info, then attaches it with the app code, the cached magic data and the user ID. It
 * sends the request, and on a parsed response it stores the returned magic data before passing the
 * raw body to the caller's listener. The listener is optional: a null one is skipped for both
 * success and failure.
 *
 * Facade over the HTTP endpoints. Every request method follows the same sequence: refresh the
 * terminal info, stamp the request with app code, magic data and user id, then, on success, store
 * the magic data from the response before handing the raw JSON to the caller.
 *
 * Client for the lucky-draw, Q&A, photo-beautify and Pdd red-packet config endpoints. Every
 * request method follows one order: refresh terminal info, fill ac, mda and uid, send, then on
 * success store the returned mda before forwarding the raw response. Keep this order when adding
 * an endpoint. A new endpoint that skips putMagicData leaves later requests sending the older mda.
 *
 * Client for the currency backend. Every request follows one pattern: fill in the terminal info,
 * app code, magic data and usually the user id. Send it, save the magic data the reply returns,
 * then hand the raw reply to the caller. User fields come from SharedPreferences, and every getter
 * falls back to 0 or "" when no preferences are available.
 *
 * Every public method has the same shape. Refresh terminal info, then fill the request with the
 * app code, the current magic data and the user id, and send it. On success, store the magic data
 * the server returned before handing the raw body to the caller. Each response's magic data is
 * carried into the next request, so reordering these steps would send a stale value.
 *
 * Client for the currency and image-processing endpoints. Every request carries the same terminal
 * info, app code, uid and the last magic data the server returned. Each response's mda is stored
 * again, so requests should go out one after another to keep that value current.
 *
 * Builds each request from the stored app code, terminal info, user id and mda, and sends it
 * through HXCurrencyHttpUtil. Selected response fields are written back to storage before the raw
 * body reaches the caller. Every method accepts a null listener, and then the result is simply
 * dropped.
 *
 * Client facade. Each public method builds one request, fills in the shared fields, sends it
 * through HXCurrencyHttpUtil and passes the outcome to the caller's callback. Results arrive only
 * through the listener, never as a return value.
 *
 * Each public call sends one request through HXCurrencyHttpUtil and reports back through the
 * HttpUtilCallback it was given. Server-returned mda and gold are saved through the static helpers
 * on this instance.
 *
 * Client entry point for the gold and task calls. Each public call builds a request from the
 * stored app code, user id and magic data, sends it, and keeps server-returned state in the
 * preferences before the caller hears back.
 */
public class HXCurrencySDK {
		/**
		 * Values for the login_state key: logout writes 0 through saveLoginState, and login and
		 * loginInit write the literal 1 on a successful reply, so getLoginState can be compared
		 * with these two constants.
		 */
		public static final int USER_LOGOUT = 0;
		public static final int USER_LOGIN = 1;
		/**
		 * Code set through putAppCode, which getQaToken feeds with the token from its reply. Only
		 * getLocalAppCode and peekAppCode read it. getAppCode reads the config instead, so the two
		 * values are independent. sendAppAdLog uses this one as df and as the last EncodeUtil
		 * argument.
		 */
		private String appCode;
		
		/**
		 * Set only by initialize. Until then getPrefs returns null, so every getter answers with
		 * its default, every save is dropped, and initTerminalInfo leaves terminalInfo as it is.
		 */
		private Context context;
		/**
		 * Set by initialize. getAppCode, getBdToken, getParams and getImageLoader answer "" or
		 * null while it is null, so a request built before initialize carries an empty app code.
		 */
		private CurrencyConfig config;
		/**
		 * Taken from the dto field of a successful initData or loginInit reply. It stays null
		 * until one arrives, and each later reply overwrites it, with null if that reply has none.
		 */
		private BehaviorRecord behaviorRecord;
		/**
		 * Copied into each request right after initTerminalInfo runs.
		 *
		 * Set by initTerminalInfo and then attached to every request. Each method calls
		 * initTerminalInfo first, so this field is read only after that call.
		 */
		private TerminalInfo terminalInfo;
		/**
		 * Cached store handle. getPrefs opens it on first use once a context exists, and
		 * initialize opens it directly.
		 */
		private SharedPreferences preferences;
				
		/**
		 * Returns the value putAppCode stores, not the configured app code; getAppCode gives the
		 * configured one.
		 */
		private String getLocalAppCode(){
				return appCode;
		}

		// Replaces the cached app code only with a non-empty, different value
		private void updateAppCode(String code) {
			// Example: with appCode holding "t1", a token of null, "" or "t1" changes nothing,
			// while "t2" replaces it. An empty token therefore never wipes an earlier one.
			if (!TextUtils.isEmpty(code) && !code.equals(appCode)) {
				appCode = code;
			}
		}
		
		/**
		 * Private, so the instance SingletonHolder creates is the only one. Every field starts
		 * null or zero until initialize and the first replies fill them.
		 */
		private HXCurrencySDK() {
			 
		}
			
		private SharedPreferences getPrefs(){
			// Opens the store on first use and keeps the handle, so later calls skip the lookup.
			if(this.preferences == null){
				// No context yet means no store. The method returns null, and every caller then
				// falls back to its default or drops its write.
				if(this.context == null){
					return null;
				}
				// Uses the same store name as initialize, so whichever of the two runs first, both
				// read and write the same keys.
				this.preferences = Utils.getSPByName(context, "hx_currency");
			}
			return this.preferences;
		}

		private void saveUserId(String data) {
			// The save is skipped without notice when no store is available; nothing reports the
			// lost write.
			if(getPrefs() == null) return;
			// apply updates the in-memory values at once and writes to disk in the background, so
			// a getUserId on the next line already sees the new id. clearUserId passes "" here to
			// blank the id.
			getPrefs().edit().putString("user_id", data).apply();
		}

		private void saveUserType(int type) {
			// user_type is read back by getUserType and copied into getUserInfo.
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("user_type", type).apply();
		}
		/**
		 * Stores the phone returned by the bind, login, loginInit, initData and unBind replies.
		 * getUserPhone reads it back with "" as the default.
		 */
		private void saveUserPhone(String data) {
			if(getPrefs() == null) return;
			getPrefs().edit().putString("user_phone", data).apply();
		}
		private String getUserPhone(){
			// Returns "" both when no store exists and when no phone was saved, so a caller cannot
			// tell the two cases apart.
			if(getPrefs() == null) return "";
			return getPrefs().getString("user_phone", "");
		}

		private void saveWxNickName(String data) {
			// Written from the wnn field of login-type, bind and unBind replies, and of a
			// successful modifyInformation.
			if(getPrefs() == null) return;
			getPrefs().edit().putString("wx_nick_name", data).apply();
		}
		private String getWxNickName(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("wx_nick_name", "");
		}
		
		private void saveNickName(String data) {
			// Written from the nn field. modifyInformation does not touch this key, only the wx
			// nick name.
			if(getPrefs() == null) return;
			getPrefs().edit().putString("nick_name", data).apply();
		}
		private String getNickName(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("nick_name", "");
		}
		
		private void saveHeadImage(String data) {
			// Stores the hiu value; getUserInfo exposes it as the head image URL.
			if(getPrefs() == null) return;
			getPrefs().edit().putString("head_image", data).apply();
		}
		private String getHeadImage(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("head_image", "");
		}
		
		private void saveBirthday(String data) {
			// Stored as the string the server sends; nothing here parses or checks its format.
			if(getPrefs() == null) return;
			getPrefs().edit().putString("birthday", data).apply();
		}
		private String getBirthday(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("birthday", "");
		}
		
		private void saveGender(int data) {
			// 0 is also the default getGender returns, and modifyInformation leaves gd off the
			// request when it is 0. So on both sides of this class, 0 means that no gender is set.
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("gender", data).apply();
		}
		private int getGender(){
			if(getPrefs() == null) return 0;
			return getPrefs().getInt("gender", 0);
		}
		private void saveMagicData(String data) {
			// Empty or null magic data is ignored, so a reply that omits mda keeps the previous
			// value for the next request. Example: with "m1" stored, a reply whose mda is ""
			// leaves "m1", and the next request sends "m1" again.
			if (!TextUtils.isEmpty(data)) {
				// The empty check runs first, so an empty value returns before the store is even
				// looked up.
				if(getPrefs() == null) return;
				getPrefs().edit().putString("magic_data", data).apply();
			}
		}
		private String getMagicData() {
			// Returns "" before initialize and before the first reply. That empty value is what
			// the first requests send as mda.
			if(getPrefs() == null) return "";
			return getPrefs().getString("magic_data", "");
		}
		
		private void saveChannelTypeId(int channelTypeId) {
			// Read back by getChTypeId. initialize uses a non-zero stored value to override the
			// configured channel type.
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("channel_type_id", channelTypeId).apply();
		}

		private void saveRpAmount(double rpAmount) {
			if(getPrefs() == null) return;
			// The double is narrowed to float because the store has no double type. Example: 0.1
			// is saved as 0.1f, and getRPAmount then returns 0.10000000149011612, so compare
			// amounts with a tolerance or round them first.
			getPrefs().edit().putFloat("rp_amount", (float) rpAmount).apply();
		}
		private void saveRpOpen(int rpOpen) {
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("rp_open", rpOpen).apply();
		}
		private void saveLoginState(int loginState) {
			// This class writes only 0, through logout, and 1, through login and loginInit.
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("login_state", loginState).apply();
		}
		private void saveGoldNumber(int gn) {
			// Overwrites the cached balance with the server's gn. No method here adds to or
			// subtracts from the balance locally.
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("gold_number", gn).apply();
		}

		private void saveVipValid(String vip_valid) {
			// Holds the server's ed string unchanged; getUserInfo exposes it as the VIP validity.
			if(getPrefs() == null) return;
			getPrefs().edit().putString("vip_valid", vip_valid).apply();
		}
		private String getVipValid() {
			if(getPrefs() == null) return "";
			return getPrefs().getString("vip_valid", "");
		}
		private void savePlanId(String planId) {
			// Read back by getPid. Once set, initialize puts it into the terminal info's channel
			// on every start, and initData and loginInit stop adopting new plan ids.
			if(getPrefs() == null) return;
			getPrefs().edit().putString("plan_id", planId).apply();
		}
		
		private void saveTodayState(int todayState) {
			// Written from ts by initData, login and loginInit; bind and unBind do not write it.
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("today_state", todayState).apply();
		}

		private int getTodayState() {
			if(getPrefs() == null) return 0;
			return getPrefs().getInt("today_state", 0);
		}

		private void saveIsVip(int isVip) {
			// Read back by getVip. Written by recharge results, the login-type replies, bind and
			// unBind.
			if(getPrefs() == null) return;
			getPrefs().edit().putInt("is_vip", isVip).apply();
		}

		private void saveOpenId(String openId) {
			// Written from oi by the login-type, bind and unBind replies.
			if(getPrefs() == null) return;
			getPrefs().edit().putString("open_id", openId).apply();
		}
		private String getOpenId(){
			if(getPrefs() == null) return "";
			return getPrefs().getString("open_id", "");
		}

		private boolean isFirstInstall(){
			// Returns true both when no store is available and when is_install was never written,
			// so a fresh install and an SDK that is not yet initialized look the same here.
			if(getPrefs() == null) return true;
			return getPrefs().getBoolean("is_install", true);
		}

		private void markNotInstalled(){
			// The only writer of is_install, and it only writes false. Nothing in this class sets
			// the key back to true.
			if(getPrefs() == null) return;
			getPrefs().edit().putBoolean("is_install", false).apply();
		}

		// =========================
		// API
		// =========================

		public static boolean checkFirstInstall(HXCurrencySDK instance){
			// Static forwarders like this one take the instance as an argument. The anonymous
			// callbacks below call them with HXCurrencySDK.this to reach private state.
			return instance.isFirstInstall();
		}

		/**
		 * 设置是否为第一次安装
		 * */
		public static void putNotInstalled(HXCurrencySDK instance){
			// After this runs, isFirstInstall returns false for as long as the store keeps the
			// key.
			instance.markNotInstalled();
		}

		//金币数量
		public static void putGoldNumber(HXCurrencySDK instance,int number){
			// Callers pass the gn of replies that reported errorCode 0, or the full profile from a
			// login-type reply.
			instance.saveGoldNumber(number);
		}

	public static void putUserPhone(HXCurrencySDK instance,String phone){
			// Goes straight to saveUserPhone; with no store the value is dropped.
			instance.saveUserPhone(phone);
		}

		public static void putChannelTypeId(HXCurrencySDK instance,int channelTypeId){
		// Only initData and loginInit call this, and only with a non-zero cty while adopting a
		// plan id.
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
			// Goes through saveRpAmount, which narrows the value to float.
			instance.saveRpAmount(rpAmount);
		}

		public static void putRpOpen(HXCurrencySDK instance,int open){
			// Stores the red-package open flag that getRPOpen returns.
			instance.saveRpOpen(open);
		}

		public static void putLoginState(HXCurrencySDK instance,int t){
			// Only the constants 0 and 1 reach this from inside the class.
			instance.saveLoginState(t);
		}

		public static void putVipValid(HXCurrencySDK instance,String t){
			instance.saveVipValid(t);
		}

		public static void putPlanId(HXCurrencySDK instance,String t){
			// Writing a non-empty plan id here blocks any later adoption of a plan id from the
			// server.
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
			// Same as saveUserId: "" blanks the id, and the next requests send that blank uid.
			instance.saveUserId(data);
		}

		public static void putMagicData(HXCurrencySDK instance,String data) {
			// Goes through saveMagicData, so an empty mda leaves the stored one in place. Nearly
			// every reply handler in this class calls it.
			instance.saveMagicData(data);
		}
		
		public static void putAppCode(HXCurrencySDK instance,String appCode){
			// Goes through updateAppCode, which ignores empty and unchanged values.
			instance.updateAppCode(appCode);
		}

		public static void putBehaviorRecord(HXCurrencySDK instance,BehaviorRecord record){
			// Assigns directly, so a null record from a reply replaces the current one.
			instance.setBehaviorRecord(record);
		}

		public static void initTerminalInfoOf(HXCurrencySDK instance,Context context){
			// Lets callbacks refresh terminal info with the stored context; with a null context it
			// does nothing.
			instance.initTerminalInfo(context);
		}

		public static void sendAppAdLogVia(HXCurrencySDK instance,AppAdLogReq req,HttpUtil.HttpUtilCallback callback){
			// The token callback in the public sendAppAdLog uses this to reach the private
			// overload that attaches terminal info.
			instance.sendAppAdLog(req, callback);
		}

		public static Context getContextOf(HXCurrencySDK instance){
			// Returns null before initialize.
			return instance.context;
		}

		public static TerminalInfo peekTerminalInfo(HXCurrencySDK instance){
			// Returns the live shared object, not a copy, so setters called on the result change
			// what every later request sends.
			return instance.terminalInfo;
		}

		public static String peekAppCode(HXCurrencySDK instance){
			// Returns the token that getQaToken keeps through putAppCode; sendAppAdLog copies it
			// into df.
			return instance.getLocalAppCode();
		}

		public static String peekMagicData(HXCurrencySDK instance){
			// Reads the store at call time. Inside a token callback it therefore already holds the
			// mda that the token reply stored.
			return instance.getMagicData();
		}
		
		public static String parseXsTokenOf(HXCurrencySDK currencySDK,String response){
				// Returns the tn field of a token reply, or "".
				return currencySDK.parseXsToken(response);
		}

		private void setBehaviorRecord(BehaviorRecord behaviorRecord) {
			this.behaviorRecord = behaviorRecord;
		}

		/**
		 * 请求xsToken
		 * @param callback
		 */
		private void requestDf(final HttpUtil.HttpUtilCallback callback) {

			// Only the XS write calls use this, and each sends its real request from this
			// callback's success path. A failed token request therefore means the real request is
			// never sent, and the caller sees only onFailed. It does not call initTerminalInfo, so
			// it sends terminalInfo as it was last built.
			XSTokenReq req = new XSTokenReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());

			HXCurrencyHttpUtil.sendXSTokenReq(req, new HttpUtil.HttpUtilCallback() {

				@Override
				public void onSuccess(int responseCode, String response) {
					// The raw body is parsed here only for mda. parseXsToken parses the same body
					// again to get tn.
					XSTokenResp resp = JsonUtil.parseObject(response,
							XSTokenResp.class);
					if(resp != null) {
						// Stored before the caller's callback runs, so the follow-up request built
						// there reads this new mda through peekMagicData.
						putMagicData(HXCurrencySDK.this, resp.getMda());
					}
					// The caller gets the raw body and pulls the token out itself.
					if (callback != null) {
						callback.onSuccess(responseCode, response);
					}
				}

				@Override
				public void onFailed(int errorCode, Throwable error) {
					// A failed token request is passed on unchanged, and the stored mda stays as
					// it was.
					if (callback != null) {
						callback.onFailed(errorCode, error);
					}
				}
			});
		}

		/**
		 * Returns tn when the reply parses and tn is non-empty. A body that does not parse, a
		 * missing tn and an empty tn all give "", and the follow-up request then sends "" as df.
		 */
		private String parseXsToken(String response) {
			XSTokenResp resp = JsonUtil.parseObject(response,
	                XSTokenResp.class);
			if (resp != null) {
			    String tn = resp.getTn();
			    if (!TextUtils.isEmpty(tn)) {
					// Each token extracted here is written to the log.
					ILog.e("new xsToken: " + tn);
					return tn;
				}
			}
			return "";

		}

		private void sendAppAdLog(AppAdLogReq req, final HttpUtil.HttpUtilCallback callback) {
			// Terminal info is attached at send time rather than when the request is built. So the
			// ts, uuid, df and sd that the public sendAppAdLog's token callback set are on the
			// object sent.
			req.setTerminalInfo(terminalInfo);
			HXCurrencyHttpUtil.sendAppAdLogReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					// Parsed as BaseResp, since an ad log reply is read only for mda.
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

		/**
		 * Short form of recharge: pci and bid default to 0, and un, idn, ph and cn to "". The full
		 * overload therefore always gets non-null strings from this path.
		 */
		public void recharge(int rid, String tk, int pt, HttpUtil.HttpUtilCallback callback) {
			recharge(rid, tk, pt, 0, 0, "", "", "", "", callback);
		}

		public void recharge(int rid, String tk, int pt, int pci, int bid, String un, String idn, String ph, String cn,
				final HttpUtil.HttpUtilCallback callback) {
			// Refreshes the memory and storage figures on the shared terminal info before it is
			// attached.
			initTerminalInfo(context);
			RechargeReq req = new RechargeReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());
			// rid, tk and pt go through setters. The next six values are written straight to
			// public request fields.
			req.setRid(rid);
			req.setTk(tk);
			req.setPt(pt);
			// These fields take whatever is passed, null strings included, when a caller uses the
			// full overload directly.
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
						// Only mda is stored from this reply; any order data reaches the caller
						// through the raw body.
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

		/**
		 * Short form: ss and sc default to "" and pci to 0.
		 */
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
			// or, pte, on and hp go through setters; ss, sc and pci are written as public fields
			// below.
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
						// The VIP flag and its expiry are saved only on errorCode 0. Example: a
						// reply with errorCode 1 and vip 1 leaves is_vip unchanged, but the next
						// line still stores its mda.
						if (resp.getErrorCode() == 0) {
							putIsVip(HXCurrencySDK.this, resp.getVip());
							putVipValid(HXCurrencySDK.this, resp.getEd());
						}
						// Stored whatever the errorCode is, so even a rejected result check moves
						// the magic data on for the next request.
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
			// Delegates with empty ia and iun, which withdrawRedPackage then leaves off the
			// request.
			withdrawRedPackage(rid, "", "", callback);
		}

		public void redPackageWithdraw(int rid, String ia, String iun, HttpUtil.HttpUtilCallback callback) {
			// ia and iun must not be null, because withdrawRedPackage calls isEmpty on them.
			withdrawRedPackage(rid, ia, iun, callback);
		}

		/**
		 * Shared body of both redPackageWithdraw overloads. rid is always sent; ia and iun are
		 * sent only when non-empty, so "" means leave the field off.
		 */
		private void withdrawRedPackage(int rid, String ia, String iun, final HttpUtil.HttpUtilCallback callback) {
			initTerminalInfo(context);
			RedPackageWithdrawReq req = new RedPackageWithdrawReq();
			req.setTerminalInfo(terminalInfo);
			req.setAc(getAppCode());
			req.setMda(getMagicData());
			req.setUid(getUserId());
			req.setRid(rid);
			// Uses String.isEmpty rather than TextUtils.isEmpty, so "" is skipped but a null
			// argument throws here before anything is sent.
			if (!ia.isEmpty()) {
				req.setIa(ia);
			}
			if (!iun.isEmpty()) {
				req.setIun(iun);
			}
			HXCurrencyHttpUtil.sendRedPackageWithdrawReq(req, new HttpUtil.HttpUtilCallback() {
				@Override
				public void onSuccess(int responseCode, String response) {
					// Only mda is read from the withdrawal reply; the outcome reaches the caller
					// in the raw body.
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

		/**
		 * Requests the location type list. It sets uid through the public field instead of setUid,
		 * but the value is the same stored user id.
		 */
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
					// Parsed as AppLocationTypeResp; the types themselves reach the caller only
					// through the raw body.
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

		/**
		 * Paged work list. ltid, pg and pn are boxed Integers copied unchanged, so a null argument
		 * leaves that request field null.
		 */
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
					// The list stays in the raw body for the caller; only mda is taken from the
					// parsed reply.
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

		/**
		 * Logs a work action. wid, ty, ltid and lid are boxed and copied unchanged, nulls
		 * included.
		 */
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

		/**
		 * Saliency segmentation. ibl and iul are two image lists and om a boxed value; all three
		 * pass through without checks.
		 */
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
					// The segmentation result stays in the raw body; the parse serves only to
					// update mda.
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

		/**
		 * Most request methods call this first. With a null context it does nothing and leaves
		 * terminalInfo as it was, which is null before initialize.
		 */
		private void initTerminalInfo(Context context) {
			if(context != null) {
				// getTerminalInfo returns the cached object once one exists, so this does not
				// rebuild it. The same instance is reused, and only the two lines below refresh
				// it.
				terminalInfo = getTerminalInfo(context);
				// Memory and storage are read again for each request, so each one reports current
				// figures.
				terminalInfo.setMem(DeviceIdUtil.getPhoneMemory(context));
				terminalInfo.setStg(DeviceIdUtil.getPhoneStorage());
			}
		}

		/**
		 * Holds the flag that setDebugMode writes and isDebugMode returns; getDecryptUserId uses
		 * it to pick the DES key.
		 */
		private static boolean initialized = false;
		/**
		 * Returns a fixed string literal; nothing in this class reads it.
		 */
		public static String getSdkVersion(){
			return "10.6.4.3";
		}
		
		public static void setDebugMode(boolean debug) {
			// Static, so the flag applies to the single instance and to getDecryptUserId, which is
			// static too.
			initialized = debug;
		}
		
	    /**
	     * @return 是否打开
	     */
	    public static boolean isDebugMode() {
	        // False until setDebugMode(true) is called.
	        return initialized;
	    }

	public static HXCurrencySDK getInstance() {
		// SingletonHolder is initialized on its first access, so the instance is created on the
		// first call here and the same one is returned afterwards.
		return SingletonHolder.instance;
	}

	public static String getDecryptUserId(String data) {
		// The key depends on debug mode, so data encrypted with one mode's key gives a different
		// result when decrypted while the other mode is set.
		String desKey = DesKeyProvider.getDesKey(HXCurrencySDK.isDebugMode());
		// getBytes without a charset uses the platform's default encoding for the key bytes.
		byte[] decrypt = DESUtil.decryptString(data,desKey.getBytes());
		// Also decodes with the platform's default charset. trim then drops leading and trailing
		// characters up to U+0020, including any zero bytes left in the decrypted block.
		return new String(decrypt).trim();
	}

	// Holds the lazily created singleton instance.
	public static final class SingletonHolder {
			/**
			 * The JVM runs this initializer once, so every caller shares this object and all of
			 * its state.
			 */
			static final HXCurrencySDK instance = new HXCurrencySDK();
	}	

	/**
     * 描述：增加金币
     */
    public void addGold(int type, int gold, HttpUtil.HttpUtilCallback listener) {
        // tp and gd carry the type and gold amount as given; the server's new balance comes back
        // as gn.
        initTerminalInfo(context);
        AddGoldReq req = new AddGoldReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTp(type);
        req.setGd(gold);
        HXCurrencyHttpUtil.sendAddGoldReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                // Transport failures reach the listener directly; neither the balance nor mda
                // changes.
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                AddGoldResp resp = JsonUtil.parseObject(responseBody, AddGoldResp.class);
                if (resp != null) {
                    // The cached balance is replaced only on errorCode 0, so a rejected add keeps
                    // the old number while the reply's mda is still saved.
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * Sends an order number and a token in the on and tk fields. The reply is read only for mda.
     */
    public void alipayRefund(String orderNumber, String token, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AlipayRefundReq req = new AlipayRefundReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setOn(orderNumber);
        req.setTk(token);
        HXCurrencyHttpUtil.sendAlipayRefundReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * Binds an account. type picks the extra field: 1 sends mobile, 4 sends qn, and any other type
     * sends neither. verifyCode and cf are always sent.
     */
    public void bind(int type, String mobile, String verifyCode, String qn, int cf, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        BindReq req = new BindReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTp(type);
        // Example: type 4 with mobile "m" and qn "q" sends qn "q" and drops "m". Type 2 with the
        // same arguments sends neither value.
        if (type == 1) {
            req.setMb(mobile);
        } else if (type == 4) {
            req.setQn(qn);
        }
        req.setCode(verifyCode);
        req.setCf(cf);
        HXCurrencyHttpUtil.sendBindReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BindResp resp = JsonUtil.parseObject(responseBody, BindResp.class);
                if (resp != null) {
                    // mda is stored before the errorCode check, so a rejected bind still updates
                    // it.
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                    if (resp.getErrorCode() == 0) {
                        // store the bound account's profile locally
                        putNickName(HXCurrencySDK.this, resp.getNn());
                        putWxNickName(HXCurrencySDK.this, resp.getWnn());
                        putHeadImage(HXCurrencySDK.this, resp.getHiu());
                        putGender(HXCurrencySDK.this, resp.getGd());
                        putBirthday(HXCurrencySDK.this, resp.getBd());
                        putUserPhone(HXCurrencySDK.this, resp.getPhone());
                        putOpenId(HXCurrencySDK.this, resp.getOi());
                        // Gold, user type, VIP and red-package fields are replaced here too.
                        // today_state and login_state are not part of a bind reply and keep their
                        // earlier values.
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                        putUserType(HXCurrencySDK.this, resp.getType());
                        putIsVip(HXCurrencySDK.this, resp.getVip());
                        putVipValid(HXCurrencySDK.this, resp.getEd());
                        putRpOpen(HXCurrencySDK.this, resp.getOrp());
                        putRpAmount(HXCurrencySDK.this, resp.getRga());
                    }
                }
                // The listener is told after the store is updated, so it can read the new profile
                // through getUserInfo.
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：汽车估值编辑
     */
    public void carInfoEdit(CarInfo vo, int type, HttpUtil.HttpUtilCallback listener) {
        // Sends a CarInfo object together with a type; the object goes on the request unchanged.
        initTerminalInfo(context);
        CarInfoEditReq req = new CarInfoEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setVo(vo);
        req.setType(type);
        HXCurrencyHttpUtil.sendCarInfoEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                // Only mda is read; whether the edit succeeded is in the raw body.
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：汽车估值支付
     */
    public void carPay(int carId, String token, int payType, String licenseEndDate, String carInsuranceCompany, String carType, String carFrameNumber1, String carFrameNumber2, String firstLicenseTime, String licensePlateNumber, String vin, int type, HttpUtil.HttpUtilCallback listener) {
        // Maps the long argument list onto request fields in order: carId to cid, token to tk,
        // payType to pte, licenseEndDate to lpe, carInsuranceCompany to cio, carType to ct, the
        // two frame numbers to cfn and cen, firstLicenseTime to flt, licensePlateNumber to la, vin
        // to dm and type to tt.
        initTerminalInfo(context);
        CarPayReq req = new CarPayReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setCid(carId);
        req.setTk(token);
        req.setPte(payType);
        req.setLpe(licenseEndDate);
        req.setCio(carInsuranceCompany);
        req.setCt(carType);
        req.setCfn(carFrameNumber1);
        req.setCen(carFrameNumber2);
        req.setFlt(firstLicenseTime);
        req.setLa(licensePlateNumber);
        req.setDm(vin);
        req.setTt(type);
        HXCurrencyHttpUtil.sendCarPayReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                // Parsed with the pay reply type but held as BaseResp, since only mda is read
                // here.
                BaseResp resp = JsonUtil.parseObject(responseBody, CarPayResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * Works only on the device: it sets login_state to 0, then blanks the stored user id. Profile,
     * gold, VIP and magic data stay in the store, and later requests send uid "" until initData or
     * a login stores a new one.
     */
    public void clearUserId() {
        logout();
        saveUserId("");
    }

    /**
     * 描述：汽车估值删除
     */
    public void deleteCarValuation(List<Integer> carIds, HttpUtil.HttpUtilCallback listener) {
        // Deletes several valuations in one call; carIds goes on the request as the list it is.
        initTerminalInfo(context);
        CarValuationDeleteReq req = new CarValuationDeleteReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setCid(carIds);
        HXCurrencyHttpUtil.sendCarValuationDeleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：奖励翻倍
     */
    public void doubleReward(int scene, int gold, double cash, int packageId, int taskId, HttpUtil.HttpUtilCallback listener) {
        // Only some extras reach the request: tid for scene 2 or 3, ca for scene 6 and ppid for
        // scene 7. scene and gold are always sent.
        initTerminalInfo(context);
        DoubleRewardReq req = new DoubleRewardReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSc(scene);
        req.setGd(gold);
        // Example: scene 6, cash 1.5 and taskId 9 send sc 6, gd and ca 1.5 with no tid. Scene 3
        // with the same arguments sends tid 9 and no ca.
        if ((scene == 2) || (scene == 3)) {
            req.setTid(taskId);
        }
        if (scene == 6) {
            req.setCa(cash);
        }
        if (scene == 7) {
            req.setPpid(packageId);
        }
        HXCurrencyHttpUtil.sendDoubleRewardReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                DoubleRewardResp resp = JsonUtil.parseObject(responseBody, DoubleRewardResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // gn is trusted only on errorCode 0; otherwise the cached balance is kept.
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：奖励翻倍2.0
     */
    public void doubleReward2(int scene, int gold, double cash, int packageId, int taskId, String orderId, HttpUtil.HttpUtilCallback listener) {
        // Same scene rules as doubleReward, plus orderId, which is sent for every scene.
        initTerminalInfo(context);
        DoubleReward2Req req = new DoubleReward2Req();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSc(scene);
        req.setGd(gold);
        if ((scene == 2) || (scene == 3)) {
            req.setTid(taskId);
        }
        if (scene == 6) {
            req.setCa(cash);
        }
        if (scene == 7) {
            req.setPpid(packageId);
        }
        // Unlike the scene-dependent fields, oid is always set, even when it is null.
        req.setOid(orderId);
        HXCurrencyHttpUtil.sendDoubleReward2Req(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                DoubleReward2Resp resp = JsonUtil.parseObject(responseBody, DoubleReward2Resp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // As in doubleReward, the balance changes only when the reply reports
                        // errorCode 0.
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：emoji编辑
     */
    public void emojiEdit(String imageBase, int scene, HttpUtil.HttpUtilCallback listener) {
        // Sends one base image and a scene number.
        initTerminalInfo(context);
        EmojiEditReq req = new EmojiEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(imageBase);
        req.setSc(scene);
        HXCurrencyHttpUtil.sendEmojiEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                // The edited image reaches the caller only in the raw body.
                BaseResp resp = JsonUtil.parseObject(responseBody, EmojiEditResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：表情包编辑
     */
    public void emoticonEdit(List<String> imageBaseList, List<String> imageUrlList, String text, HttpUtil.HttpUtilCallback listener) {
        // Sends two image lists and a text; nothing is checked on the device.
        initTerminalInfo(context);
        EmoticonEditReq req = new EmoticonEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(imageBaseList);
        req.setIul(imageUrlList);
        req.setTe(text);
        HXCurrencyHttpUtil.sendEmoticonEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, EmojiEditResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：兑换商品
     */
    public void exchange(int goodId, String receiverName, String receiverPhone, String receiverAddress, String remark, HttpUtil.HttpUtilCallback listener) {
        // Exchanges goods by goodId. Receiver name, phone, address and remark are each sent only
        // when non-empty, and none of them may be null.
        initTerminalInfo(context);
        ExchangeReq req = new ExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setGid(goodId);
        // Example: exchange(3, "", "", "", "note", cb) sends gid 3 and cr "note" with no receiver
        // fields.
        if(!receiverName.isEmpty()){
            req.setCn(receiverName);
        }
        if(!receiverPhone.isEmpty()){
            req.setCp(receiverPhone);
        }
        if(!receiverAddress.isEmpty()){
            req.setCa(receiverAddress);
        }
        if(!remark.isEmpty()){
            req.setCr(remark);
        }
        HXCurrencyHttpUtil.sendExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                ExchangeResp resp = JsonUtil.parseObject(responseBody, ExchangeResp.class);
                if (resp != null) {
                    // The gold left after the exchange is saved only on errorCode 0.
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * Face age: a base image, an image URL and a list of age images, all passed through.
     */
    public void faceAge(String imageBase, String imageUrl, List<String> ageImageList, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        FaceAgeReq req = new FaceAgeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(imageBase);
        req.setIu(imageUrl);
        req.setAil(ageImageList);
        HXCurrencyHttpUtil.sendFaceAgeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, FaceAgeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * animeStyle is sent in the dge field.
     */
    public void faceAnime(String imageBase, String imageUrl, String animeStyle, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        FaceAnimeReq req = new FaceAnimeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(imageBase);
        req.setIu(imageUrl);
        req.setDge(animeStyle);
        HXCurrencyHttpUtil.sendFaceAnimeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, FaceAnimeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * Sends two parallel lists of base images and image URLs; their lengths are not compared here.
     */
    public void faceChange(List<String> imageBaseList, List<String> imageUrlList, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        FaceChangeReq req = new FaceChangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(imageBaseList);
        req.setIul(imageUrlList);
        HXCurrencyHttpUtil.sendFaceChangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, FaceChangeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * Sends only the common fields: terminal info, app code, mda and uid.
     */
    public void breakAlipay(HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AlipayBreakReq req = new AlipayBreakReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendAlipayBreakReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

  private static boolean sInitialized;

  /**
   * Null until a successful initData or loginInit reply supplies one.
   */
  public BehaviorRecord getBehaviorRecord() {
    return behaviorRecord;
  }

  /**
   * Reads the configured app code, not the value putAppCode stores; returns "" before initialize.
   */
  public String getAppCode() {
    if (config == null) {
      return "";
    }
    return config.getAppCode();
  }

  /**
   * Sent as bdid by initData, login, loginInit, the QA reward calls and the ad logs; returns ""
   * before initialize.
   */
  public String getBdToken() {
    if (config == null) {
      return "";
    }
    return config.getBdToken();
  }

  /**
   * Returns null before initialize.
   */
  public CurrencyConfig getConfig() {
    return config;
  }

  /**
   * initialize only logs a message when this is null and then carries on.
   */
  public IImageLoader getImageLoader() {
    if (config == null) {
      return null;
    }
    return config.getImageLoader();
  }

  public void faceEffect(String imageBase, String imageUrl, String effectType,
                         final HttpUtil.HttpUtilCallback resultCallback) {
    // effectType is a string sent in the type field.
    initTerminalInfo(context);

    FaceEffectReq req = new FaceEffectReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setIb(imageBase);
    req.setIu(imageUrl);
    req.setType(effectType);

    HXCurrencyHttpUtil.sendFaceEffectReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        // The effect result reaches the caller in the raw body.
        FaceEffectResp resp = JsonUtil.parseObject(result, FaceEffectResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Sends a base image in addition to the common fields.
   */
  public void facePretty(String imageBase, final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    FacePrettyReq req = new FacePrettyReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setIb(imageBase);

    HXCurrencyHttpUtil.sendFacePrettyReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        FacePrettyResp resp = JsonUtil.parseObject(result, FacePrettyResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Sends an exposure amount as em and an ad space as as. The weights come back only in the raw
   * body.
   */
  public void getAdWeight(double exposureMoney, String adSpace,
                          final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    AdWeightReq req = new AdWeightReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setEm(exposureMoney);
    req.setAs(adSpace);

    HXCurrencyHttpUtil.sendAdWeightReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        AdWeightResp resp = JsonUtil.parseObject(result, AdWeightResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * No parameters beyond the common fields; the config reaches the caller in the raw body.
   */
  public void getAlipayConfig(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    AlipayConfigReq req = new AlipayConfigReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendAlipayConfigReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        AlipayConfigResp resp = JsonUtil.parseObject(result, AlipayConfigResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Sends only a page number as pnm; the list arrives in the raw body.
   */
  public void getCarInfo(int pageNum,
                         final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarInfoReq req = new CarInfoReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setPnm(pageNum);

    HXCurrencyHttpUtil.sendCarInfoReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarInfoResp resp = JsonUtil.parseObject(result, CarInfoResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Fetches the car pay config with the common fields only.
   */
  public void getCarPayConfig(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarPayConfigReq req = new CarPayConfigReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendCarPayConfigReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarPayConfigResp resp = JsonUtil.parseObject(result, CarPayConfigResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * pageNum is always sent. startTime and endTime are boxed, so null means that filter is left
   * off.
   */
  public void getCarPayRecord(int pageNum, Integer startTime, Integer endTime,
                              final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarPayRecordReq req = new CarPayRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setPnm(pageNum);
    // Example: getCarPayRecord(1, null, 200, cb) sends pnm 1 and tet 200 with no se.
    if (startTime != null) {
      req.setSe(startTime);
    }
    if (endTime != null) {
      req.setTet(endTime);
    }

    HXCurrencyHttpUtil.sendCarPayRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarPayRecordResp resp = JsonUtil.parseObject(result, CarPayRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Checks a car payment by order reference, pay type and order number, sent as or, pte and ono.
   */
  public void getCarPayResult(String orderRef, int payType, String orderNo,
                              final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarPayResultReq req = new CarPayResultReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setOr(orderRef);
    req.setPte(payType);
    req.setOno(orderNo);

    HXCurrencyHttpUtil.sendCarPayResultReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        BaseResp resp = JsonUtil.parseObject(result, BaseResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * carNumber is sent in the on field.
   */
  public void getCarValuationDetail(String carNumber,
                                    final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarValuationDetailReq req = new CarValuationDetailReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setOn(carNumber);

    HXCurrencyHttpUtil.sendCarValuationDetailReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarValuationDetailResp resp = JsonUtil.parseObject(result, CarValuationDetailResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Pages through valuation records by pnm.
   */
  public void getCarValuationRecord(int pageNum,
                                    final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarValuationRecordReq req = new CarValuationRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setPnm(pageNum);

    HXCurrencyHttpUtil.sendCarValuationRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarValuationRecordResp resp = JsonUtil.parseObject(result, CarValuationRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * carNumber goes in on, as in getCarValuationDetail.
   */
  public void getCarViolateInfos(String carNumber, final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarViolateSearchReq req = new CarViolateSearchReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setOn(carNumber);

    HXCurrencyHttpUtil.sendCarViolateSearchReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarViolateSearchResp resp = JsonUtil.parseObject(result, CarViolateSearchResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public int getChTypeId() {
    // Channel type saved when a plan id was adopted; returns 0 when none was saved or no store
    // exists.
    if (getPrefs() == null) return 0;
    return getPrefs().getInt("channel_type_id", 0);
  }

  public String getCurDate() {
    if (getPrefs() == null) {
      return "";
    }
    // Returns the formatted date that setCurDate saved, or "". Compare it only with a date
    // formatted the same way.
    return getPrefs().getString("today", "");
  }

  public int getLoginState() {
    if (getPrefs() == null) {
      return 0;
    }
    // Compare the result with USER_LOGIN and USER_LOGOUT; it is 0 before initialize.
    return getPrefs().getInt("login_state", 0);
  }

  public int getGoldNumber() {
    if (getPrefs() == null) {
      return 0;
    }
    // The last gn saved from a successful reply, or 0.
    return getPrefs().getInt("gold_number", 0);
  }

  public int getFreeTimes() {
    if (getPrefs() == null) {
      return 5;
    }
    // Defaults to 5 both with no store and when the key is unset, so a fresh install starts at 5.
    // The key is free-times with a hyphen, unlike the other keys, and setFreeTimes writes the same
    // one.
    return getPrefs().getInt("free-times", 5);
  }

  /**
   * No parameters beyond the common fields; the module data comes back in the raw body.
   */
  public void getDramaModule(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    DramaModuleReq req = new DramaModuleReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendDramaModuleReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        DramaModuleResp resp = JsonUtil.parseObject(result, DramaModuleResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Fetches the exchange record with the common fields only.
   */
  public void getExchangeRecord(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    ExchangeRecordReq req = new ExchangeRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendExchangeRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        ExchangeRecordResp resp = JsonUtil.parseObject(result, ExchangeRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Fetches the gold record; the cached balance is not updated from this reply.
   */
  public void getGoldRecord(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    GoldRecordReq req = new GoldRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendGoldRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        GoldRecordResp resp = JsonUtil.parseObject(result, GoldRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Fetches product ids with the common fields only.
   */
  public void getHwProductIds(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    HwProductIdsReq req = new HwProductIdsReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendHwProductIdsReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        HwProductIdsResp resp = JsonUtil.parseObject(result, HwProductIdsResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Fetches the draw configuration with the common fields only.
   */
  public void getLuckyConfig(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    LuckyConfigReq req = new LuckyConfigReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendLuckyConfigReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        LuckyConfigResp resp = JsonUtil.parseObject(result, LuckyConfigResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * This request carries app code and mda but sets no uid.
   */
  public void getLuckyList(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    LuckyListReq req = new LuckyListReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());

    HXCurrencyHttpUtil.sendLuckyListReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        LuckyListResp resp = JsonUtil.parseObject(result, LuckyListResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }


    /**
     * 金币配置-抽奖记录接口
     */
    public void getLuckyRecord(final HttpUtil.HttpUtilCallback listener) {
        // Fetches draw records with the common fields only.
        initTerminalInfo(context);
        LuckyRecordReq req = new LuckyRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendLuckyRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // Parsed with the record reply type, but only mda is read.
                BaseResp rsp = JsonUtil.parseObject(response, LuckyRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });

    }


    /**
     * 问答配置-新人礼包接口
     */
    public void getNewcomerPack(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the newcomer pack with the common fields only.
        initTerminalInfo(context);
        QANewcomerPackReq req = new QANewcomerPackReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQANewcomerPackReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // The pack contents are not stored; the caller reads them from the raw body.
                BaseResp rsp = JsonUtil.parseObject(response, QANewcomerPackResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * Configured params string, sent as ps by initData, login, loginInit and several reward calls;
     * returns "" before initialize.
     */
    public String getParams() {
        if (config == null) {
            return "";
        }
        return config.getParams();
    }


    /**
     * 拼多多-红包配置接口
     */
    public void getPddRedActivityConfig(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the red-packet activity config with the common fields only.
        initTerminalInfo(context);
        PddRedActivityConfigReq req = new PddRedActivityConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendPddRedActivityConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PddRedActivityConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });

    }


    /**
     * 美化-背景模板接口
     */
    public void getPhotoBackgroundTemplate(int bgId, int piz, int psz, final HttpUtil.HttpUtilCallback listener) {
        // bgId is sent as bgid; piz and psz pass through unchanged.
        initTerminalInfo(context);
        PhotoBackgroundTemplateReq req = new PhotoBackgroundTemplateReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBgid(bgId);
        req.setPiz(piz);
        req.setPsz(psz);
        HXCurrencyHttpUtil.sendPhotoBackgroundTemplateReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoBackgroundTemplateResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 美化-背景分类接口
     */
    public void getPhotoBackgroundType(final HttpUtil.HttpUtilCallback listener) {
        // Fetches background types with the common fields only.
        initTerminalInfo(context);
        PhotoBackgroundTypeReq req = new PhotoBackgroundTypeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendPhotoBackgroundTypeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoBackgroundTypeResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 美化-照片模板接口
     */
    public void getPhotoTemplate(int pty, int piz, int psz, final HttpUtil.HttpUtilCallback listener) {
        // pty, piz and psz pass through unchanged.
        initTerminalInfo(context);
        PhotoTemplateReq req = new PhotoTemplateReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPty(pty);
        req.setPiz(piz);
        req.setPsz(psz);
        HXCurrencyHttpUtil.sendPhotoTemplateReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoTemplateResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 美化-照片分类接口
     */
    public void getPhotoType(final HttpUtil.HttpUtilCallback listener) {
        // Fetches photo types with the common fields only.
        initTerminalInfo(context);
        PhotoTypeReq req = new PhotoTypeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendPhotoTypeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoTypeResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    public String getPid() {
        // Plan id adopted from an init or login reply, or "". A non-empty value blocks later
        // adoption and overrides the channel in initialize.
        if (getPrefs() == null) {
            return "";
        }
        return getPrefs().getString("plan_id", "");
    }


    /**
     * 问答配置-收益配置接口
     */
    public void getQAIncomeConfig(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the QA income config with the common fields only.
        initTerminalInfo(context);
        QAIncomeConfigReq req = new QAIncomeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAIncomeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAIncomeConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-抽奖配置接口
     */
    public void getQALuckyConfig(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the QA draw config with the common fields only.
        initTerminalInfo(context);
        QALuckyConfigReq req = new QALuckyConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQALuckyConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QALuckyConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-任务配置接口
     */
    public void getQATaskConfig(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the QA task config with the common fields only.
        initTerminalInfo(context);
        QATaskConfigReq req = new QATaskConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQATaskConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QATaskConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-提现配置接口
     */
    public void getQAWithdrawConfig(int iok, final HttpUtil.HttpUtilCallback listener) {
        // iok passes through unchanged alongside the common fields.
        initTerminalInfo(context);
        QAWithdrawConfigReq req = new QAWithdrawConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIok(iok);
        HXCurrencyHttpUtil.sendQAWithdrawConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAWithdrawConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-提现记录接口
     */
    public void getQAWithdrawRecord(final HttpUtil.HttpUtilCallback listener) {
        // Fetches QA withdrawal records with the common fields only.
        initTerminalInfo(context);
        QAWithdrawRecordReq req = new QAWithdrawRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAWithdrawRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAWithdrawRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-题目类型接口
     */
    public void getQaClassifyConfig(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the QA question categories with the common fields only.
        initTerminalInfo(context);
        QAClassifyConfigReq req = new QAClassifyConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAClassifyConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAClassifyConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-邀请配置接口
     */
    public void getQaInviteConfig(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the QA invite config with the common fields only.
        initTerminalInfo(context);
        QAInviteConfigReq req = new QAInviteConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAInviteConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAInviteConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-邀请记录接口
     */
    public void getQaInviteRecord(final HttpUtil.HttpUtilCallback listener) {
        // Fetches QA invite records with the common fields only.
        initTerminalInfo(context);
        QAInviteRecordReq req = new QAInviteRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAInviteRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAInviteRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-拉新APP配置接口
     */
    public void getQaPushAppConfig(final HttpUtil.HttpUtilCallback listener) {
        // Fetches the QA app-promotion config with the common fields only.
        initTerminalInfo(context);
        QAPushAppConfigReq req = new QAPushAppConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAPushAppConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAPushAppConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-拉新APP记录接口
     */
    public void getQaPushAppRecord(final HttpUtil.HttpUtilCallback listener) {
        // Fetches QA app-promotion records with the common fields only.
        initTerminalInfo(context);
        QAPushAppRecordReq req = new QAPushAppRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAPushAppRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAPushAppRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }

    /**
     * Fetches the QA red-envelope config with the common fields only.
     */
    public void getQaRedEnvelopeConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QARedEnvelopeConfigReq req = new QARedEnvelopeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQARedEnvelopeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                QARedEnvelopeConfigResp response = JsonUtil.parseObject(raw, QARedEnvelopeConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Sends terminalInfo as it stands, without calling initTerminalInfo, and with no uid.
     * sendAppAdLog relies on the token this stores.
     */
    public void getQaToken(final HttpUtil.HttpUtilCallback listener) {
        QATokenReq req = new QATokenReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendQATokenReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                // Parsed as BaseResp, which carries both mda and the token read below.
                BaseResp response = JsonUtil.parseObject(raw, BaseResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                    ILog.e("get qa token");
                    // The token goes into the local app code through updateAppCode, so an empty or
                    // unchanged token keeps the previous one. sendAppAdLog reads it back with
                    // peekAppCode.
                    HXCurrencySDK.putAppCode(HXCurrencySDK.this, response.getToken());
                }
                // The listener runs after the token is stored, which is what lets sendAppAdLog's
                // callback read it.
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public double getRPAmount() {
        if (getPrefs() == null) {
            return 0;
        }
        // Returns the float saved by saveRpAmount widened to double, or 0 with no store.
        return getPrefs().getFloat("rp_amount", 0);
    }

    public int getRPOpen() {
        if (getPrefs() == null) {
            return 0;
        }
        // Returns the red-package open flag, or 0 when no store exists or nothing was saved.
        return getPrefs().getInt("rp_open", 0);
    }

    /**
     * Fetches the recharge config with the common fields only.
     */
    public void getRechargeConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RechargeConfigReq req = new RechargeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRechargeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RechargeConfigResp response = JsonUtil.parseObject(raw, RechargeConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches recharge records with the common fields only.
     */
    public void getRechargeRecord(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RechargeRecordReq req = new RechargeRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRechargeRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RechargeRecordResp response = JsonUtil.parseObject(raw, RechargeRecordResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches red-package records with the common fields only.
     */
    public void getRedPackageRecord(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageRecordReq req = new RedPackageRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RedPackageRecordResp response = JsonUtil.parseObject(raw, RedPackageRecordResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches red-package rounds with the common fields only.
     */
    public void getRedPackageRounds(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageRoundsReq req = new RedPackageRoundsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageRoundsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RedPackageRoundsResp response = JsonUtil.parseObject(raw, RedPackageRoundsResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches the sign-in config; the balance is not touched here, unlike sign.
     */
    public void getSignConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        SignConfigReq req = new SignConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendSignConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                SignConfigResp response = JsonUtil.parseObject(raw, SignConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * The store config is requested without a uid.
     */
    public void getStoreConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        StoreReq req = new StoreReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendStoreReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                StoreResp response = JsonUtil.parseObject(raw, StoreResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches an sts token; the raw body carries it to the caller, and only mda is kept here.
     */
    public void getStsToken(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        StsReq req = new StsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendStsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                StsResp response = JsonUtil.parseObject(raw, StsResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches the current TG income with the common fields only.
     */
    public void getTGCurrentIncome(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TGCurrentIncomeReq req = new TGCurrentIncomeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTGCurrentIncomeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TGCurrentIncomeResp response = JsonUtil.parseObject(raw, TGCurrentIncomeResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches the TG income record with the common fields only.
     */
    public void getTGIncomeRecord(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TGIncomeRecordReq req = new TGIncomeRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTGIncomeRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TGIncomeRecordResp response = JsonUtil.parseObject(raw, TGIncomeRecordResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches the remaining TG income with the common fields only.
     */
    public void getTGRemainIncome(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TGRemainIncomeReq req = new TGRemainIncomeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTGRemainIncomeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TGRemainIncomeResp response = JsonUtil.parseObject(raw, TGRemainIncomeResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches the task config with the common fields only.
     */
    public void getTaskConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TaskConfigReq req = new TaskConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTaskConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TaskConfigResp response = JsonUtil.parseObject(raw, TaskConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public TerminalInfo getTerminalInfo(Context context) {
        // Builds the TerminalInfo only on the first call. After that, the context argument is
        // ignored and the same object comes back.
        if (terminalInfo == null) {
            // TerminalInfoCollector gathers the device data once; later refreshes touch only
            // memory and storage.
            terminalInfo = TerminalInfoCollector.getTerminalInfo(context);
        }
        return terminalInfo;
    }

    /**
     * Token request without a uid. Here the reply is read only for mda, unlike getQaToken, which
     * also keeps its token.
     */
    public void getToken(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TokenReq req = new TokenReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendTokenReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TokenResp response = JsonUtil.parseObject(raw, TokenResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getUnionVipConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        UnionVipConfigReq req = new UnionVipConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendUnionVipConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                UnionVipConfigResp response = JsonUtil.parseObject(raw, UnionVipConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public String getUserId() {
        // Returns "" before initialize, before the first init or login reply and after
        // clearUserId, and that value then goes out as uid.
        if (getPrefs() == null) {
            return "";
        }
        return getPrefs().getString("user_id", "");
    }

    public UserInfo getUserInfo() {
        // Built fresh from the store on each call, so later changes do not reach a UserInfo taken
        // earlier. Before initialize every field is 0 or "".
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(getUserId());
        userInfo.setNickName(getNickName());
        userInfo.setWxNickName(getWxNickName());
        userInfo.setHeadImgUrl(getHeadImage());
        userInfo.setGender(getGender());
        userInfo.setBirthday(getBirthday());
        userInfo.setPhone(getUserPhone());
        userInfo.setOpenId(getOpenId());
        userInfo.setGoldNumber(getGoldNumber());
        userInfo.setUserType(getUserType());
        userInfo.setTodayState(getTodayState());
        userInfo.setVip(getVip());
        userInfo.setVipValid(getVipValid());
        userInfo.setRedPackageOpen(getRPOpen());
        userInfo.setRedPackageAmount(getRPAmount());
        return userInfo;
    }

    public int getUserType() {
        if (getPrefs() == null) {
            return 0;
        }
        return getPrefs().getInt("user_type", 0);
    }

    /**
     * Sends the phone number with app code and mda; no uid is attached.
     */
    public void getVerifyCode(String phone, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        VerifyCodeReq req = new VerifyCodeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setPhone(phone);
        HXCurrencyHttpUtil.sendVerifyCodeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                BaseResp response = JsonUtil.parseObject(raw, BaseResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public int getVip() {
        if (getPrefs() == null) {
            return 0;
        }
        // Returns the stored VIP flag, or 0 with no store.
        return getPrefs().getInt("is_vip", 0);
    }

    /**
     * resType, pageIndex and pageSize are sent as rt, pi and pse.
     */
    public void getWallpapers(int resType, int pageIndex, int pageSize, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        WallpaperReq req = new WallpaperReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRt(resType);
        req.setPi(pageIndex);
        req.setPse(pageSize);
        HXCurrencyHttpUtil.sendWallpaperReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                WallpaperResp response = JsonUtil.parseObject(raw, WallpaperResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Fetches the XS recharge config directly, without a token step.
     */
    public void getXSRechargeConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSRechargeConfigReq req = new XSRechargeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendXSRechargeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSRechargeConfigResp resp = JsonUtil.parseObject(responseString, XSRechargeConfigResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Two requests in a row: requestDf fetches a token, and only if it succeeds is the
     * recharge-result query sent with that token as df. The listener is called once, from
     * whichever step ends the chain.
     */
    public void getXSRechargeResult(final String orderNo, final String payType, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String responseString) {
                HXCurrencySDK sdk = HXCurrencySDK.this;
                // Refreshed again inside the callback, so the second request reports memory
                // figures taken after the token round trip.
                HXCurrencySDK.initTerminalInfoOf(sdk, HXCurrencySDK.getContextOf(sdk));
                XSRechargeResultReq req = new XSRechargeResultReq();
                req.setTerminalInfo(HXCurrencySDK.peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                // Reads the store now, so this carries the mda that the token reply just saved.
                req.setMda(HXCurrencySDK.peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // df is "" when the token reply had no tn; the request is still sent.
                req.setDf(HXCurrencySDK.parseXsTokenOf(HXCurrencySDK.this, responseString));
                req.setOno(orderNo);
                // payType is a String here, unlike the int pay types of the other recharge calls.
                req.setPt(payType);
                HXCurrencyHttpUtil.sendXSRechargeResultReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onFailed(int code, Throwable error) {
                        if (listener != null) {
                            listener.onFailed(code, error);
                        }
                    }

                    @Override
                    public void onSuccess(int code, String responseString) {
                        XSRechargeResultResp resp = JsonUtil.parseObject(responseString, XSRechargeResultResp.class);
                        if (resp != null) {
                            HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                        }
                        if (listener != null) {
                            listener.onSuccess(code, responseString);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code, Throwable error) {
                // Only a failed token step lands here; the result query was never sent.
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }
        });
    }

    /**
     * Unlike the XS write calls, the XS reads go out directly, without a token step.
     */
    public void getXsAuditDetails(final int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSAuditDetailsReq req = new XSAuditDetailsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setId(id);
        HXCurrencyHttpUtil.sendXSAuditDetailsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSAuditDetailsResp resp = JsonUtil.parseObject(responseString, XSAuditDetailsResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * ts and page pass through unchanged.
     */
    public void getXsAuditRecord(final String ts, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSAuditRecordReq req = new XSAuditRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTs(ts);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSAuditRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSAuditRecordResp resp = JsonUtil.parseObject(responseString, XSAuditRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * gw and page pass through unchanged.
     */
    public void getXsCashRecord(final int gw, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSCashRecordReq req = new XSCashRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setGw(gw);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSCashRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSCashRecordResp resp = JsonUtil.parseObject(responseString, XSCashRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Counts XS messages with the common fields only.
     */
    public void getXsMessageCount(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSMessageCountReq req = new XSMessageCountReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendXSMessageCountReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSMessageCountResp resp = JsonUtil.parseObject(responseString, XSMessageCountResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Pages through XS messages by page.
     */
    public void getXsMessageList(final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSMessageReq req = new XSMessageReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSMessageReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSMessageResp resp = JsonUtil.parseObject(responseString, XSMessageResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * ts and page pass through unchanged.
     */
    public void getXsOrderRecord(final String ts, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSOrderRecordReq req = new XSOrderRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTs(ts);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSOrderRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSOrderRecordResp resp = JsonUtil.parseObject(responseString, XSOrderRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * bss and page pass through unchanged.
     */
    public void getXsPublishRecord(final String bss, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSPublishRecordReq req = new XSPublishRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBss(bss);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSPublishRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSPublishRecordResp resp = JsonUtil.parseObject(responseString, XSPublishRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Looks up one XS task by id without a token step.
     */
    public void getXsTaskDetails(final int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSTaskDetailsReq req = new XSTaskDetailsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setId(id);
        HXCurrencyHttpUtil.sendXSTaskDetailsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSTaskDetailsResp resp = JsonUtil.parseObject(responseString, XSTaskDetailsResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * btl is a list; ss, sr and page are sent as given.
     */
    public void getXsTaskList(final String ss, final List<String> btl, final int sr, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSTaskListReq req = new XSTaskListReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBtl(btl);
        req.setSs(ss);
        req.setSr(sr);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSTaskListReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSTaskListResp resp = JsonUtil.parseObject(responseString, XSTaskListResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Fetches XS task types with the common fields only.
     */
    public void getXsTaskType(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSTaskTypeReq req = new XSTaskTypeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendXSTaskTypeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSTaskTypeResp resp = JsonUtil.parseObject(responseString, XSTaskTypeResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * The boolean easy is sent in the dr field; ib and ht pass through.
     */
    public void hairEdit(String ib, String ht, boolean easy, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HairEditReq req = new HairEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(ib);
        req.setHt(ht);
        req.setDr(easy);
        HXCurrencyHttpUtil.sendHairEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                HairEditResp resp = JsonUtil.parseObject(responseString, HairEditResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Two image lists and an int ht pass through.
     */
    public void hairStyleEdit(List<String> ibl, List<String> iul, int ht, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HairStyleEditReq req = new HairStyleEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(ibl);
        req.setIul(iul);
        req.setHt(ht);
        HXCurrencyHttpUtil.sendHairStyleEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                HairStyleEditResp resp = JsonUtil.parseObject(responseString, HairStyleEditResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Sends one base image as ib.
     */
    public void humanSegment(String ib, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HumanSegmentReq req = new HumanSegmentReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(ib);
        HXCurrencyHttpUtil.sendHumanSegmentReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                HumanSegmentResp resp = JsonUtil.parseObject(responseString, HumanSegmentResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * cstr, casr and ho pass through unchanged.
     */
    public void hwOrderAndCallback(String cstr, String casr, String ho, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HwOrderAndCallbackReq req = new HwOrderAndCallbackReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setCstr(cstr);
        req.setCasr(casr);
        req.setHo(ho);
        HXCurrencyHttpUtil.sendHwOrderAndCallbackReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                BaseResp resp = JsonUtil.parseObject(responseString, BaseResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Sends the given value on as the order field.
     */
    public void hwUnsubscribeAndRefund(String on, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HwUnsubscribeAndRefundReq req = new HwUnsubscribeAndRefundReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setOn(on);
        HXCurrencyHttpUtil.sendHwUnsubscribeAndRefundReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                BaseResp resp = JsonUtil.parseObject(responseString, BaseResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    public void initialize(Context context, CurrencyConfig config) {
        // Must be the first call. Until context and config are set, requests go out without
        // terminal info or app code, and nothing is stored.
        this.context = context;
        this.config = config;
        // A missing image loader only produces a log line; initialization carries on.
        if (getImageLoader() == null) {
            ILog.e("请先设置图片加载类");
        }
        // Opened here directly rather than lazily, so the stored plan id can be read a few lines
        // below.
        preferences = Utils.getSPByName(context, "hx_currency");

        // The shared TerminalInfo is first created here, unless an earlier call already built it.
        terminalInfo = getTerminalInfo(context);
        // config must be non-null from here on, because these lines dereference it.
        terminalInfo.setIl(config.getInstallList());
        terminalInfo.setRl(config.getRunningList());
        terminalInfo.setRn(config.getRedListId());
        terminalInfo.setAcg(config.getAdConfig());
        terminalInfo.setCid(config.getCpId());
        terminalInfo.setCh(config.getChId());
        terminalInfo.setCht(config.getChType());
        // a stored plan id overrides the configured channel
        if (!getPid().isEmpty()) {
            ILog.e("initialize: set cht");
            // Example: configured channel "c1", stored plan id "p_1" and stored channel type 2
            // give ch "p_1" and cht 2. With a stored type of 0, the configured type stays.
            terminalInfo.setCh(getPid());
            if (getChTypeId() != 0) {
                terminalInfo.setCht(getChTypeId());
            }
        }
        // Read once here; initTerminalInfo does not refresh it.
        terminalInfo.setOaid(HXADConfig.getOaId());

        // Device id setup takes the bd token and app code straight from config.
        TerminalInfoCollector.initDeviceId(context, config.getBdToken(), config.getAppCode());
        // The whole terminal info is logged at each initialize.
        ILog.e(terminalInfo.toString());
    }

    /**
     * hx sdk 初始化接口
     */
    public void initData(final HttpUtil.HttpUtilCallback listener) {
        // Does not call initTerminalInfo, so it sends terminalInfo exactly as initialize left it.
        InitReq initReq = new InitReq();
        initReq.setTerminalInfo(terminalInfo);
        initReq.setAc(getAppCode());
        initReq.setMda(getMagicData());
        initReq.setUid(getUserId());
        // Besides the common fields, init sends the configured params and bd token.
        initReq.setPs(getParams());
        initReq.setBdid(getBdToken());

        HXCurrencyHttpUtil.sendInitReq(initReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (listener != null) {
                    listener.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                InitResp initResp = JsonUtil.parseObject(body, InitResp.class);
                if (initResp != null) {
                    // uid and mda are saved before the errorCode check, so even a rejected init
                    // replaces the stored user id with whatever uid the reply carries.
                    putUserId(HXCurrencySDK.this, initResp.getUid());
                    putMagicData(HXCurrencySDK.this, initResp.getMda());

                    // Profile, balance, VIP and red-package fields are saved only on success.
                    if (initResp.getErrorCode() == 0) {
                        putUserId(HXCurrencySDK.this, initResp.getUid());
                        putNickName(HXCurrencySDK.this, initResp.getNn());
                        putWxNickName(HXCurrencySDK.this, initResp.getWnn());
                        putHeadImage(HXCurrencySDK.this, initResp.getHiu());
                        putGender(HXCurrencySDK.this, initResp.getGd());
                        putBirthday(HXCurrencySDK.this, initResp.getBd());
                        putUserPhone(HXCurrencySDK.this, initResp.getPhone());
                        putOpenId(HXCurrencySDK.this, initResp.getOi());
                        putGoldNumber(HXCurrencySDK.this, initResp.getGn());
                        putUserType(HXCurrencySDK.this, initResp.getType());
                        putTodayState(HXCurrencySDK.this, initResp.getTs());
                        putIsVip(HXCurrencySDK.this, initResp.getVip());
                        putVipValid(HXCurrencySDK.this, initResp.getEd());
                        putRpOpen(HXCurrencySDK.this, initResp.getOrp());
                        putRpAmount(HXCurrencySDK.this, initResp.getRga());
                        // adopt the server's plan id and channel type when none is stored yet
                        String pid = initResp.getPid();
                        int cty = initResp.getCty();
                        ILog.w("pid: " + pid);
                        ILog.w("cty: " + cty);
                        // All four conditions must hold. Example: pid "a_b", no stored plan id and
                        // is_install still true store "a_b", set ch and mark the install as seen.
                        // A later reply with "c_d" is then ignored, because getPid is no longer
                        // empty. A pid without "_" is never adopted and leaves is_install true.
                        if (pid != null && pid.contains("_")
                                && getPid().isEmpty() && checkFirstInstall(HXCurrencySDK.this)) {
                            putPlanId(HXCurrencySDK.this, pid);
                            terminalInfo.setCh(pid);
                            // A cty of 0 leaves both the stored channel type and cht unchanged.
                            if (cty != 0) {
                                putChannelTypeId(HXCurrencySDK.this, cty);
                                terminalInfo.setCht(cty);
                            }
                            // Only this branch and its twin in loginInit set is_install to false.
                            putNotInstalled(HXCurrencySDK.this);
                        }
                        // Replaced on every successful init, with null if the reply has no dto.
                        putBehaviorRecord(HXCurrencySDK.this, initResp.getDto());

                    }
                }

                // Called after all stores are written, so the listener can read the new state
                // through the getters.
                if (listener != null) {
                    listener.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 图片增强
     */
    public void imageEnhance(List<String> iul, List<String> ibl, String rb, final HttpUtil.HttpUtilCallback
            hxCurrencyCallback) {
        // iul, ibl and rb pass through unchanged.
        initTerminalInfo(context);

        ImageEnhanceReq imageEnhanceReq = new ImageEnhanceReq();
        imageEnhanceReq.setTerminalInfo(terminalInfo);
        imageEnhanceReq.setAc(getAppCode());
        imageEnhanceReq.setMda(getMagicData());
        imageEnhanceReq.setUid(getUserId());
        imageEnhanceReq.setIul(iul);
        imageEnhanceReq.setIbl(ibl);
        imageEnhanceReq.setRb(rb);

        HXCurrencyHttpUtil.sendImageEnhanceReq(imageEnhanceReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                ImageEnhanceResp imageEnhanceResp = JsonUtil.parseObject(body, ImageEnhanceResp.class);
                if (imageEnhanceResp != null) {
                    putMagicData(HXCurrencySDK.this, imageEnhanceResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 口红试色
     */
    public void lipColorTest(String ib, String iu, List<String> lil, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // ib, iu and the lil list pass through unchanged.
        initTerminalInfo(context);

        LipColorReq lipColorReq = new LipColorReq();
        lipColorReq.setTerminalInfo(terminalInfo);
        lipColorReq.setAc(getAppCode());
        lipColorReq.setMda(getMagicData());
        lipColorReq.setUid(getUserId());
        lipColorReq.setIb(ib);
        lipColorReq.setIu(iu);
        lipColorReq.setLil(lil);

        HXCurrencyHttpUtil.sendLipColorReq(lipColorReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                LipColorResp lipColorResp = JsonUtil.parseObject(body, LipColorResp.class);
                if (lipColorResp != null) {
                    putMagicData(HXCurrencySDK.this, lipColorResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 图片风格转换
     */
    public void imageStyleConversion(List<String> ibl, List<String> iul, String rk,
                                     String srk, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // Both image lists and rk and srk pass through unchanged.
        initTerminalInfo(context);

        ImageStyleConversionReq imageStyleConversionReq = new ImageStyleConversionReq();
        imageStyleConversionReq.setTerminalInfo(terminalInfo);
        imageStyleConversionReq.setAc(getAppCode());
        imageStyleConversionReq.setMda(getMagicData());
        imageStyleConversionReq.setUid(getUserId());
        imageStyleConversionReq.setIbl(ibl);
        imageStyleConversionReq.setIul(iul);
        imageStyleConversionReq.setRk(rk);
        imageStyleConversionReq.setSrk(srk);

        HXCurrencyHttpUtil.sendImageStyleConversionReq(imageStyleConversionReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                ImageStyleConversionResp imageStyleConversionResp = JsonUtil.parseObject(body, ImageStyleConversionResp.class);
                if (imageStyleConversionResp != null) {
                    putMagicData(HXCurrencySDK.this, imageStyleConversionResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 图片超分辨率
     */
    public void imageSuperResolution(List<String> ibl, List<String> iul, String mq, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // Both image lists and mq pass through unchanged.
        initTerminalInfo(context);

        ImageSuperResolutionReq imageSuperResolutionReq = new ImageSuperResolutionReq();
        imageSuperResolutionReq.setTerminalInfo(terminalInfo);
        imageSuperResolutionReq.setAc(getAppCode());
        imageSuperResolutionReq.setMda(getMagicData());
        imageSuperResolutionReq.setUid(getUserId());
        imageSuperResolutionReq.setIbl(ibl);
        imageSuperResolutionReq.setIul(iul);
        imageSuperResolutionReq.setMq((mq));

        HXCurrencyHttpUtil.sendImageSuperResolutionReq(imageSuperResolutionReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                ImageSuperResolutionResp imageSuperResolutionResp = JsonUtil.parseObject(body, ImageSuperResolutionResp.class);
                if (imageSuperResolutionResp != null) {
                    putMagicData(HXCurrencySDK.this, imageSuperResolutionResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 人像抠图
     */
    public void intelligentSegment(List<String> ibl, List<String> iul, int mea, int rf, int rm, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // mea is sent as me; rf and rm keep their names.
        initTerminalInfo(context);

        IntelligentSegmentReq intelligentSegmentReq = new IntelligentSegmentReq();
        intelligentSegmentReq.setTerminalInfo(terminalInfo);
        intelligentSegmentReq.setAc(getAppCode());
        intelligentSegmentReq.setMda(getMagicData());
        intelligentSegmentReq.setUid(getUserId());

        intelligentSegmentReq.setIbl(ibl);
        intelligentSegmentReq.setIul(iul);
        intelligentSegmentReq.setMe(mea);
        intelligentSegmentReq.setRf(rf);
        intelligentSegmentReq.setRm(rm);
        HXCurrencyHttpUtil.sendIntelligentSegmentReq(intelligentSegmentReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                IntelligentExpansionResp intelligentExpansionResp = JsonUtil.parseObject(body, IntelligentExpansionResp.class);
                if (intelligentExpansionResp != null) {
                    putMagicData(HXCurrencySDK.this, intelligentExpansionResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 智能扩图
     */
    public void intelligentExpansion(List<String> ibl, List<String> iul, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // Sends two image lists and nothing else beyond the common fields.
        initTerminalInfo(context);

        IntelligentExpansionReq intelligentExpansionReq = new IntelligentExpansionReq();
        intelligentExpansionReq.setTerminalInfo(terminalInfo);
        intelligentExpansionReq.setAc(getAppCode());
        intelligentExpansionReq.setMda(getMagicData());
        intelligentExpansionReq.setUid(getUserId());
        intelligentExpansionReq.setIbl(ibl);
        intelligentExpansionReq.setIul(iul);

        HXCurrencyHttpUtil.sendIntelligentExpansionReq(intelligentExpansionReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                IntelligentExpansionResp intelligentExpansionResp = JsonUtil.parseObject(body, IntelligentExpansionResp.class);
                if (intelligentExpansionResp != null) {
                    putMagicData(HXCurrencySDK.this, intelligentExpansionResp.getMda());
                }

                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 生成动图
     */
    public void livePhoto(String ibl, int tp, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // The String parameter ibl is sent as ib, and tp as type.
        initTerminalInfo(context);

        LivePhotoReq livePhotoReq = new LivePhotoReq();
        livePhotoReq.setTerminalInfo(terminalInfo);
        livePhotoReq.setAc(getAppCode());
        livePhotoReq.setMda(getMagicData());
        livePhotoReq.setUid(getUserId());
        livePhotoReq.setIb(ibl);
        livePhotoReq.setType(tp);

        HXCurrencyHttpUtil.sendLivePhotoReq(livePhotoReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                LivePhotoResp livePhotoResp = JsonUtil.parseObject(body, LivePhotoResp.class);
                if (livePhotoResp != null) {
                    putMagicData(HXCurrencySDK.this, livePhotoResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });

    }

    /**
     * 证件照
     */
    public void idPhotoApi(int ty, String dt, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // ty is sent as type and dt as dt.
        initTerminalInfo(context);

        IdPhotoApiReq req = new IdPhotoApiReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setType(ty);
        req.setDt(dt);

        HXCurrencyHttpUtil.sendIdPhotoApiReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                IdPhotoApiResp idPhotoApiResp = JsonUtil.parseObject(body, IdPhotoApiResp.class);
                if (idPhotoApiResp != null) {
                    putMagicData(HXCurrencySDK.this, idPhotoApiResp.getMda());
                }

                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 登录接口
     *
     * @param lt 登录类型，1 时发送 mb 与 co，2 时发送 cod
     */
    public void login(int lt, String mb, String co, String cod, String ic, String htm, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        LoginReq loginReq = new LoginReq();
        loginReq.setTerminalInfo(terminalInfo);
        loginReq.setAc(getAppCode());
        loginReq.setMda(getMagicData());
        // The uid currently stored goes out too, before the reply replaces it.
        loginReq.setUid(getUserId());
        loginReq.setLt(lt);

        // An lt other than 1 or 2 sends no mobile and no code.
        if (lt == 1) {
            loginReq.setMb(mb);
            loginReq.setCode(co);
        }
        if (lt == 2) {
            loginReq.setCode(cod);
        }

        // ps, bdid, ic and htm are sent whatever lt is.
        loginReq.setPs(getParams());
        loginReq.setBdid(getBdToken());

        loginReq.setIc(ic);
        loginReq.setHtm(htm);

        HXCurrencyHttpUtil.sendLoginReq(loginReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                LoginResp loginResp = JsonUtil.parseObject(body, LoginResp.class);
                if (loginResp != null) {
                    // Saved before the errorCode check, as in initData, so a rejected login still
                    // replaces the stored uid.
                    putUserId(HXCurrencySDK.this, loginResp.getUid());
                    putMagicData(HXCurrencySDK.this, loginResp.getMda());

                    if (loginResp.getErrorCode() == 0) {
                        putNickName(HXCurrencySDK.this, loginResp.getNn());
                        putWxNickName(HXCurrencySDK.this, loginResp.getWnn());
                        putHeadImage(HXCurrencySDK.this, loginResp.getHiu());
                        putGender(HXCurrencySDK.this, loginResp.getGd());
                        putBirthday(HXCurrencySDK.this, loginResp.getBd());
                        putUserPhone(HXCurrencySDK.this, loginResp.getPhone());
                        putOpenId(HXCurrencySDK.this, loginResp.getOi());
                        putGoldNumber(HXCurrencySDK.this, loginResp.getGn());
                        putUserType(HXCurrencySDK.this, loginResp.getType());
                        putTodayState(HXCurrencySDK.this, loginResp.getTs());
                        putIsVip(HXCurrencySDK.this, loginResp.getVip());
                        putVipValid(HXCurrencySDK.this, loginResp.getEd());
                        // Only a successful reply marks the user as logged in, using the literal
                        // that equals USER_LOGIN.
                        putLoginState(HXCurrencySDK.this, 1);
                        putRpOpen(HXCurrencySDK.this, loginResp.getOrp());
                        putRpAmount(HXCurrencySDK.this, loginResp.getRga());
                    }
                }

                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 任务回调上报
     */
    public void jlCallbackTask(int sn, int cn, int lp, int ec, String cstr, String casr, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        // ec is sent as ecpm; sn, cn, lp, cstr and casr pass through.
        initTerminalInfo(context);

        CallbackTaskReq callbackTaskReq = new CallbackTaskReq();
        callbackTaskReq.setTerminalInfo(terminalInfo);
        callbackTaskReq.setAc(getAppCode());
        callbackTaskReq.setMda(getMagicData());
        callbackTaskReq.setUid(getUserId());
        callbackTaskReq.setSn(sn);
        callbackTaskReq.setCn(cn);
        callbackTaskReq.setLp(lp);
        callbackTaskReq.setEcpm(ec);
        callbackTaskReq.setCstr(cstr);
        callbackTaskReq.setCasr(casr);

        HXCurrencyHttpUtil.sendCallbackTaskReq(callbackTaskReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                BaseResp baseResp = JsonUtil.parseObject(body, BaseResp.class);
                if (baseResp != null) {
                    putMagicData(HXCurrencySDK.this, baseResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }




    /**
     * Combines login with initData's plan-id adoption. It does not call initTerminalInfo and sends
     * no uid.
     */
    public void loginInit(int loginType, String mobile, String smsCode, String authCode, String inviteCode, String htm,  final HttpUtil.HttpUtilCallback listener) {
        LoginInitReq req = new LoginInitReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setLt(loginType);
        // Same lt rule as login: 1 sends mobile and smsCode, 2 sends authCode, other values send
        // no code.
        if (loginType == 1) {
            req.setMb(mobile);
            req.setCode(smsCode);
        }
        if (loginType == 2) {
            req.setCode(authCode);
        }
        req.setPs(getParams());
        req.setBdid(getBdToken());
        req.setIc(inviteCode);
        req.setHtm(htm);

        HXCurrencyHttpUtil.sendLoginInitReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                LoginInitResp resp = JsonUtil.parseObject(body, LoginInitResp.class);
                if (resp != null) {
                    // uid and mda are saved before the errorCode check.
                    putUserId(HXCurrencySDK.this, resp.getUid());
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                    if (resp.getErrorCode() == 0) {
                        putNickName(HXCurrencySDK.this, resp.getNn());
                        putWxNickName(HXCurrencySDK.this, resp.getWnn());
                        putHeadImage(HXCurrencySDK.this, resp.getHiu());
                        putGender(HXCurrencySDK.this, resp.getGd());
                        putBirthday(HXCurrencySDK.this, resp.getBd());
                        putUserPhone(HXCurrencySDK.this, resp.getPhone());
                        putOpenId(HXCurrencySDK.this, resp.getOi());
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                        putUserType(HXCurrencySDK.this, resp.getType());
                        putTodayState(HXCurrencySDK.this, resp.getTs());
                        putIsVip(HXCurrencySDK.this, resp.getVip());
                        putVipValid(HXCurrencySDK.this, resp.getEd());
                        // Marks the user as logged in only after a successful reply.
                        putLoginState(HXCurrencySDK.this, 1);
                        putRpOpen(HXCurrencySDK.this, resp.getOrp());
                        putRpAmount(HXCurrencySDK.this, resp.getRga());

                        String pid = resp.getPid();
                        int cty = resp.getCty();
                        ILog.w("pid: " + pid);
                        ILog.w("cty: " + cty);
                        // Adopt the channel id sent by the server only when none is stored yet
                        if (pid != null && pid.contains("_")) {
                            // Example: with plan id "p_1" already stored, a reply pid of "p_2"
                            // changes nothing. On a fresh store with is_install true, it is stored
                            // and set as ch.
                            if (getPid().isEmpty() && checkFirstInstall(HXCurrencySDK.this)) {
                                putPlanId(HXCurrencySDK.this, pid);
                                // peekTerminalInfo returns the object the field holds, so this
                                // changes the shared terminal info directly.
                                peekTerminalInfo(HXCurrencySDK.this).setCh(pid);
                                if (cty != 0) {
                                    putChannelTypeId(HXCurrencySDK.this, cty);
                                    peekTerminalInfo(HXCurrencySDK.this).setCht(cty);
                                }
                                putNotInstalled(HXCurrencySDK.this);
                            }
                        }
                        // Replaced on every successful loginInit, with null if the reply has none.
                        putBehaviorRecord(HXCurrencySDK.this, resp.getDto());
                    }
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Works only on the device: writes login_state 0 and sends nothing. uid, profile and magic
     * data remain.
     */
    public void logout() {
        saveLoginState(0);
    }

    /**
     * ec passes through; the gold balance is saved only on errorCode 0.
     */
    public void lucky(String ec, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        LuckyReq req = new LuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setEc(ec);

        HXCurrencyHttpUtil.sendLuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                LuckyResp resp = JsonUtil.parseObject(body, LuckyResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Zero ids and empty strings are left off the request; the four strings must not be null.
     */
    public void luckyExchange(int rid, int pid, String cn, String cp, String ca, String cr, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        LuckyExchangeReq req = new LuckyExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // Example: rid 0, pid 5 and cn "" send only pid 5 among these fields.
        if (rid != 0) {
            req.setRid(rid);
        }
        if (pid != 0) {
            req.setPid(pid);
        }
        if (!cn.isEmpty()) {
            req.setCn(cn);
        }
        if (!cp.isEmpty()) {
            req.setCp(cp);
        }
        if (!ca.isEmpty()) {
            req.setCa(ca);
        }
        if (!cr.isEmpty()) {
            req.setCr(cr);
        }

        HXCurrencyHttpUtil.sendLuckyExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Changes profile fields; empty strings and a gd of 0 are left off the request. None of the
     * strings may be null.
     */
    public void modifyInformation(String wxn, String hi, int gd, String bd, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        ModifyInformationReq req = new ModifyInformationReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        if (!wxn.isEmpty()) {
            req.setWnn(wxn);
        }
        if (!hi.isEmpty()) {
            req.setHiu(hi);
        }
        if (gd != 0) {
            req.setGd(gd);
        }
        if (!bd.isEmpty()) {
            req.setBd(bd);
        }

        HXCurrencyHttpUtil.sendModifyInformationReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                ModifyInformationResp resp = JsonUtil.parseObject(body, ModifyInformationResp.class);
                if (resp != null) {
                    // On success the stored profile is replaced from the reply, not from the
                    // arguments, so a field left off the request is stored as the reply gives it.
                    if (resp.getErrorCode() == 0) {
                        putWxNickName(HXCurrencySDK.this, resp.getWnn());
                        putHeadImage(HXCurrencySDK.this, resp.getHiu());
                        putGender(HXCurrencySDK.this, resp.getGd());
                        putBirthday(HXCurrencySDK.this, resp.getBd());
                    }
                    // Stored even when the change is rejected.
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * ibl is sent as lib and fn as ic.
     */
    public void oldPhotoRepair(List<String> ibl, String fn, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        OldPhotoRepairReq req = new OldPhotoRepairReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setLib(ibl);
        req.setIc(fn);

        HXCurrencyHttpUtil.sendOldPhotoRepairReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                OldPhotoRepairResp resp = JsonUtil.parseObject(body, OldPhotoRepairResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Opens a red package with the common fields only; the balance is not updated from this reply.
     */
    public void openRedPackage(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        OpenRedPackageReq req = new OpenRedPackageReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());

        HXCurrencyHttpUtil.sendOpenRedPackageReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                OpenRedPackageResp resp = JsonUtil.parseObject(body, OpenRedPackageResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Sends two image lists and nothing else beyond the common fields.
     */
    public void paintClear(List<String> ibl, List<String> iul,final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PaintClearReq req = new PaintClearReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(ibl);
        req.setIul(iul);

        HXCurrencyHttpUtil.sendPaintClearReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                PaintClearResp resp = JsonUtil.parseObject(body, PaintClearResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * id is sent as rid.
     */
    public void pddRedGetAmount(int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PddRedGetAmountReq req = new PddRedGetAmountReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRid(id);

        HXCurrencyHttpUtil.sendPddRedGetAmountReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                PddRedGetAmountResp resp = JsonUtil.parseObject(body, PddRedGetAmountResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * id is sent as rid and unb as un; pn keeps its name.
     */
    public void pddRedWithdrawal(int id, String unb, String pn, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PddRedWithdrawalReq req = new PddRedWithdrawalReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRid(id);
        req.setUn(unb);
        req.setPn(pn);

        HXCurrencyHttpUtil.sendPddRedWithdrawalReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * fun is sent as au and bid as bt; mid, ct and tk keep their names.
     */
    public void pushConversion(String mid, int ct, double fun, String tk, String bid, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PushConversionReq req = new PushConversionReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setMid(mid);
        req.setCt(ct);
        req.setAu(fun);
        req.setBt(bid);
        req.setTk(tk);

        HXCurrencyHttpUtil.sendPushConversionReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * pt and tk pass through.
     */
    public void pushDeviceToken(int pt, String tk, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PushDeviceTokenReq req = new PushDeviceTokenReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPt(pt);
        req.setTk(tk);

        HXCurrencyHttpUtil.sendPushDeviceTokenReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Sends only the common fields.
     */
    public void qaAddHp(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAAddHpReq req = new QAAddHpReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());

        HXCurrencyHttpUtil.sendQAAddHpReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QAAddHpResp resp = JsonUtil.parseObject(body, QAAddHpResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * ir and arte pass through.
     */
    public void qaAnswerReportReq(int ir, int arte, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAAnswerReportReq req = new QAAnswerReportReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIr(ir);
        req.setArte(arte);

        HXCurrencyHttpUtil.sendQAAnswerReportReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QAAnswerReportResp resp = JsonUtil.parseObject(body, QAAnswerReportResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Same arguments and fields as qaAnswerReportReq, sent to a separate endpoint.
     */
    public void qaAnswerStatisticsReq(int ir, int arte, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAAnswerStatisticsReq req = new QAAnswerStatisticsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIr(ir);
        req.setArte(arte);

        HXCurrencyHttpUtil.sendQAAnswerStatisticsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QAAnswerStatisticsResp resp = JsonUtil.parseObject(body, QAAnswerStatisticsResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Sends only the common fields.
     */
    public void qaBoxExchangeReq(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QABoxExchangeReq req = new QABoxExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());

        HXCurrencyHttpUtil.sendQABoxExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QABoxExchangeResp resp = JsonUtil.parseObject(body, QABoxExchangeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * 分类领取
     */
    public void qaClassifyReceive(int videoId, double watchAmount, final HttpUtil.HttpUtilCallback listener) {
        // videoId and watchAmount are sent as vid and wa; params and the bd token are attached
        // too.
        initTerminalInfo(context);
        QAClassifyReceiveReq req = new QAClassifyReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setVid(videoId);
        req.setWa(watchAmount);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQAClassifyReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 双倍奖励请求
     */
    public void qaDoubleRewardReq(int sc, int pid, int ot, double rat, double ep, String oid, final HttpUtil.HttpUtilCallback listener) {
        // Six extras, sc, pid, ot, rat, ep and oid, all sent unchanged.
        initTerminalInfo(context);
        QADoubleRewardReq req = new QADoubleRewardReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSc(sc);
        req.setPid(pid);
        req.setOt(ot);
        req.setRat(rat);
        req.setEp(ep);
        req.setOid(oid);
        HXCurrencyHttpUtil.sendQADoubleRewardReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QADoubleRewardResp resp = JsonUtil.parseObject(data, QADoubleRewardResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 收益请求
     */
    public void qaIncomeReq(int iid, final HttpUtil.HttpUtilCallback listener) {
        // Sends iid together with params and the bd token.
        initTerminalInfo(context);
        QAIncomeReq req = new QAIncomeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPs(getParams());
        req.setBdid(getBdToken());
        req.setIid(iid);
        HXCurrencyHttpUtil.sendQAIncomeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAIncomeResp resp = JsonUtil.parseObject(data, QAIncomeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 邀请领取
     */
    public void qaInviteReceive(int iid, final HttpUtil.HttpUtilCallback listener) {
        // Sends iid only.
        initTerminalInfo(context);
        QAInviteReceiveReq req = new QAInviteReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIid(iid);
        HXCurrencyHttpUtil.sendQAInviteReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 注销
     */
    public void qaLogoutReq(final HttpUtil.HttpUtilCallback listener) {
        // Affects only the server. The local login_state, uid and profile stay as they are;
        // clearUserId and logout handle the device side.
        initTerminalInfo(context);
        QALogoutReq req = new QALogoutReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQALogoutReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 福气请求
     */
    public void qaLuckyReq(final HttpUtil.HttpUtilCallback listener) {
        // Sends only the common fields.
        initTerminalInfo(context);
        QALuckyReq req = new QALuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQALuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QALuckyResp resp = JsonUtil.parseObject(data, QALuckyResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 在线请求
     */
    public void qaOnlineReq(int rt, final HttpUtil.HttpUtilCallback listener) {
        // rt passes through.
        initTerminalInfo(context);
        QAOnlineReq req = new QAOnlineReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRt(rt);
        HXCurrencyHttpUtil.sendQAOnlineReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAOnlineResp resp = JsonUtil.parseObject(data, QAOnlineResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 开启宝箱
     */
    public void qaOpenBoxReq(final HttpUtil.HttpUtilCallback listener) {
        // Sends only the common fields.
        initTerminalInfo(context);
        QAOpenBoxReq req = new QAOpenBoxReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAOpenBoxReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAOpenBoxResp resp = JsonUtil.parseObject(data, QAOpenBoxResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 应用下载
     */
    public void qaPushAppDownload(int pid, String htm, final HttpUtil.HttpUtilCallback listener) {
        // pid and htm pass through.
        initTerminalInfo(context);
        QAPushAppDownloadReq req = new QAPushAppDownloadReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPid(pid);
        req.setHtm(htm);
        HXCurrencyHttpUtil.sendQAPushAppDownloadReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 应用领取
     */
    public void qaPushAppReceive(int pid, int ty, final HttpUtil.HttpUtilCallback listener) {
        // pid and ty pass through.
        initTerminalInfo(context);
        QAPushAppReceiveReq req = new QAPushAppReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPid(pid);
        req.setTy(ty);
        HXCurrencyHttpUtil.sendQAPushAppReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAPushAppReceiveResp resp = JsonUtil.parseObject(data, QAPushAppReceiveResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 排行榜
     */
    public void qaRankReq(final HttpUtil.HttpUtilCallback listener) {
        // The rank request goes out without a uid.
        initTerminalInfo(context);
        QARankReq req = new QARankReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendQARankReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QARankResp resp = JsonUtil.parseObject(data, QARankResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 红包领取
     */
    public void qaRedEnvelopeReceive(int rid, double wa, final HttpUtil.HttpUtilCallback listener) {
        // Sends rid and wa together with params and the bd token.
        initTerminalInfo(context);
        QARedEnvelopeReceiveReq req = new QARedEnvelopeReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRid(rid);
        req.setWa(wa);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQARedEnvelopeReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 完成任务
     */
    public void qaTaskComplete(int tid, int tt, final HttpUtil.HttpUtilCallback listener) {
        // Sends tid and tt together with params and the bd token.
        initTerminalInfo(context);
        QATaskCompleteReq req = new QATaskCompleteReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTid(tid);
        req.setTt(tt);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQATaskCompleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QATaskCompleteResp resp = JsonUtil.parseObject(data, QATaskCompleteResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 看视频
     */
    public void qaWatchVideo(int rt, double ra, String oid, final HttpUtil.HttpUtilCallback listener) {
        // rt, ra and oid pass through.
        initTerminalInfo(context);
        QAWatchVideoReq req = new QAWatchVideoReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRt(rt);
        req.setRa(ra);
        req.setOid(oid);
        HXCurrencyHttpUtil.sendQAWatchVideoReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAWatchVideoResp resp = JsonUtil.parseObject(data, QAWatchVideoResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 用户提款
     */
    public void qaWithdraw(int amid, int wt, double wa, int iok, final HttpUtil.HttpUtilCallback listener) {
        // Sends amid, wt, wa and iok together with params and the bd token.
        initTerminalInfo(context);
        QAWithdrawReq req = new QAWithdrawReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setAmid(amid);
        req.setWt(wt);
        req.setWa(wa);
        req.setIok(iok);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQAWithdrawReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAWithdrawResp resp = JsonUtil.parseObject(data, QAWithdrawResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * it and ib pass through.
     */
    public void questionApi(int it, String ib, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QuestionApiReq req = new QuestionApiReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIt(it);
        req.setIb(ib);
        HXCurrencyHttpUtil.sendQuestionApiReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QuestionApiResp resp = JsonUtil.parseObject(data, QuestionApiResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * Sends prompt, width and height with both image lists.
     */
    public void realImgMakeImg(List<String> ibl, List<String> iul, String prompt, int width, int height, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RealImgMakeImgReq req = new RealImgMakeImgReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(ibl);
        req.setIul(iul);
        req.setPrompt(prompt);
        req.setWidth(width);
        req.setHeight(height);
        HXCurrencyHttpUtil.sendRealImgMakeImgReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                RealImgMakeImgResp resp = JsonUtil.parseObject(data, RealImgMakeImgResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * Sends only the common fields.
     */
    public void receivePiggyBank(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAPiggyBankReq req = new QAPiggyBankReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAPiggyBankReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                QAPiggyBankResp resp = JsonUtil.parseObject(body, QAPiggyBankResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * The gold balance is saved only on errorCode 0.
     */
    public void redPackageLucky(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageLuckyReq req = new RedPackageLuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageLuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                RedPackageLuckyResp resp = JsonUtil.parseObject(body, RedPackageLuckyResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * Same gold handling as redPackageLucky, on a separate endpoint.
     */
    public void redPackageLuckyNew(final HttpUtil.HttpUtilCallback listener){
        initTerminalInfo(context);
        RedPackageLuckyNewReq req = new RedPackageLuckyNewReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageLuckyNewReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                RedPackageLuckyNewResp resp = JsonUtil.parseObject(body, RedPackageLuckyNewResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * Sends only the common fields; only mda is read back.
     */
    public void redPackageWatchVideo(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageWatchVideoReq req = new RedPackageWatchVideoReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageWatchVideoReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void reportUserBehavior(String ub, String vp, int ot, final HttpUtil.HttpUtilCallback listener) {
        UserBehaviorReq req = new UserBehaviorReq();
        // Terminal info is refreshed after the request object exists but before it is attached, so
        // this order does not change what is sent.
        initTerminalInfo(context);
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setUb(ub);
        req.setVp(vp);
        req.setOt(ot);
        HXCurrencyHttpUtil.sendUserBehaviorReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * vo and on pass through.
     */
    public void saveCarValuation(CarValuation vo, String on, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        CarValuationSaveReq req = new CarValuationSaveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setVo(vo);
        req.setOn(on);
        HXCurrencyHttpUtil.sendCarValuationSaveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * The CarViolate is sent in the brv field.
     */
    public void saveCarViolateInfos(CarViolate vo, String on, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        CarViolateSaveReq req = new CarViolateSaveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBrv(vo);
        req.setOn(on);
        HXCurrencyHttpUtil.sendCarViolateSaveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * ib, iu and st pass through.
     */
    public void scan(String ib, String iu, int st, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        ScanReq req = new ScanReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(ib);
        req.setIu(iu);
        req.setSt(st);
        HXCurrencyHttpUtil.sendScanReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                ScanResp resp = JsonUtil.parseObject(body, ScanResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * Sends an image URL list and a prompt.
     */
    public void seeDream4Commit(List<String> iul, String prompt, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        SeeDream4CommitReq req = new SeeDream4CommitReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIul(iul);
        req.setPrompt(prompt);
        HXCurrencyHttpUtil.sendSeeDream4CommitReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                SeeDream4CommitResp resp = JsonUtil.parseObject(body, SeeDream4CommitResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }


    public void seeDream4Task(String taskId, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        // The terminal info is logged before each task query.
        ILog.e("seeDream4Task: " + terminalInfo.toString());
        SeeDream4TaskReq req = new SeeDream4TaskReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTid(taskId);
        HXCurrencyHttpUtil.sendSeeDream4TaskReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                SeeDream4TaskResp resp = JsonUtil.parseObject(body, SeeDream4TaskResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * Builds an ad log request. Terminal info is not attached to req here. For act 2 or 7 the
     * request waits for getQaToken and is then sent with sendAppAdLogVia. Every other act value
     * goes straight to sendAppAdLog with no token step.
     */
    public void sendAppAdLog(final int skid, final int adps, final String apid, final double ecpm,
                             final int act, final int hl, final String orid, final String erce,
                             final String ri, final long ot,
                             final HttpUtil.HttpUtilCallback listener) {
        // Terminal info is refreshed here even though the request takes it only when the private
        // overload runs.
        initTerminalInfo(context);
        final AppAdLogReq req = new AppAdLogReq();
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSkid(skid);
        req.setAdps(adps);
        req.setApid(apid);
        req.setEcpm(ecpm);
        req.setAct(act);
        req.setOrid(orid);
        req.setErce(erce);
        req.setRi(ri);
        req.setHl(hl);
        // params and the bd token are attached to every ad log.
        req.setPs(getParams());
        req.setBdid(getBdToken());
        req.setOt(ot);
        // Example: act 2 waits for the token round trip, while act 1 is sent at once.
        if (act == 2 || act == 7) {
            getQaToken(new HttpUtil.HttpUtilCallback() {
                @Override
                public void onSuccess(int code, String body) {
                    // ts is the current time in milliseconds and uuid a new random UUID. Both are
                    // written onto the shared terminal info and feed the encoded string below.
                    long ts = System.currentTimeMillis();
                    String uuid = UUID.randomUUID().toString();
                    peekTerminalInfo(HXCurrencySDK.this).setTs(ts);
                    peekTerminalInfo(HXCurrencySDK.this).setUuid(uuid);
                    // df takes the token getQaToken just stored. If that token was empty, the
                    // previous one stays and is used.
                    peekTerminalInfo(HXCurrencySDK.this).setDf(peekAppCode(HXCurrencySDK.this));

                    // sd is computed only when the app code, uid, orid and stored token are all
                    // non-empty; otherwise it is set to "".
                    if (!TextUtils.isEmpty(getAppCode()) && !TextUtils.isEmpty(getUserId())
                            && !TextUtils.isEmpty(orid) && !TextUtils.isEmpty(peekAppCode(HXCurrencySDK.this))
                    ) {
                        String sd = null;
                        try {
                            // EncodeUtil takes the six values in this order, so changing the order
                            // or the string form of ts changes sd.
                            sd = EncodeUtil.getEncodeString(getAppCode(), getUserId(), ts + "", uuid, orid, peekAppCode(HXCurrencySDK.this));
                            peekTerminalInfo(HXCurrencySDK.this).setSd(sd);
                        } catch (Throwable e) {
                            // A failure inside EncodeUtil leaves sd empty, and the log is still
                            // sent.
                            peekTerminalInfo(HXCurrencySDK.this).setSd("");
                            e.printStackTrace();
                        }
                    } else {
                        peekTerminalInfo(HXCurrencySDK.this).setSd("");
                    }
                    // ts, uuid, df and sd stay on the shared terminal info after this, so later
                    // requests built from it carry them too.
                    sendAppAdLogVia(HXCurrencySDK.this, req, listener);
                }

                @Override
                public void onFailed(int code, Throwable e) {
                    // A failed token request still sends the log, with whatever ts, uuid, df and
                    // sd the shared terminal info held from earlier.
                    sendAppAdLogVia(HXCurrencySDK.this, req, listener);
                }
            });
        } else {
            // The shared terminal info's ts, uuid, df and sd keep whatever an earlier act 2 or 7
            // log left on them.
            sendAppAdLog(req, listener);
        }
    }

    /**
     * etid passes through.
     */
    public void sendAppEventLog(String etid, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AppEventLogReq req = new AppEventLogReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setEtid(etid);
        HXCurrencyHttpUtil.sendAppEventLogReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * bte and ete pass through as strings.
     */
    public void sendAppUsageLog(String bte, String ete, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AppUsageLogReq req = new AppUsageLogReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBte(bte);
        req.setEte(ete);
        HXCurrencyHttpUtil.sendAppUsageLogReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * Copies seven fields from vo, which must not be null.
     */
    public void sendDramaDataLog(DramaLogInfo vo, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        DramaDataLogReq req = new DramaDataLogReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setAct(vo.getAct());
        req.setAcv(vo.getAcv());
        req.setDpid(vo.getDpid());
        req.setDid(vo.getDid());
        req.setDn(vo.getDn());
        req.setDix(vo.getDix());
        req.setDit(vo.getDit());
        HXCurrencyHttpUtil.sendDramaDataLogReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * dt and ut are longs; dr and dp pass through as strings.
     */
    public void sendPressureClick(long dt, long ut, String dr, String dp, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PressureClickReq req = new PressureClickReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setDt(dt);
        req.setUt(ut);
        req.setDr(dr);
        req.setDp(dp);
        HXCurrencyHttpUtil.sendPressureClickReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void setCurDate(Date today) {
        if (getPrefs() == null) {
            return;
        }

        // Stores a MEDIUM date formatted for the China locale. getCurDate returns it, so a
        // comparison must format the other date the same way.
        getPrefs().edit().putString("today", DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA).format(today)).apply();
    }

    public void setFreeTimes(int times) {
        if (getPrefs() == null) {
            return;
        }

        // Writes under free-times, the key getFreeTimes reads.
        getPrefs().edit().putInt("free-times", times).apply();
    }

    public void setGroMoreCh_ID(String channelId) {

        // Writes through Utils.setString on the application context, not through getPrefs. context
        // must already be set by initialize.
        Utils.setString(context.getApplicationContext(), "YV92X2NoGromore", channelId);
    }


    /**
     * The gold balance after signing is saved only on errorCode 0.
     */
    public void sign(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        SignReq req = new SignReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendSignReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                SignResp resp = JsonUtil.parseObject(body, SignResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * goldNumber is sent as rg; the reply's gn replaces the cached balance on errorCode 0.
     */
    public void taskComplete(int taskId, int taskType, int goldNumber, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);

        TaskCompleteReq taskCompleteReq = new TaskCompleteReq();
        taskCompleteReq.setTerminalInfo(terminalInfo);
        taskCompleteReq.setAc(getAppCode());
        taskCompleteReq.setMda(getMagicData());
        taskCompleteReq.setUid(getUserId());
        taskCompleteReq.setTid(taskId);
        taskCompleteReq.setTt(taskType);
        taskCompleteReq.setRg(goldNumber);

        HXCurrencyHttpUtil.sendTaskCompleteReq(taskCompleteReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {

                TaskCompleteResp taskCompleteResp = (TaskCompleteResp) JsonUtil.parseObject(response, TaskCompleteResp.class);

                if (taskCompleteResp != null) {
                    if (taskCompleteResp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, taskCompleteResp.getGn());
                    }

                    putMagicData(HXCurrencySDK.this, taskCompleteResp.getMda());
                }

                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }

    /**
     * Type 1 also sends code; other types send only the type.
     */
    public void unBind(int type, String code, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);

        UnBindReq unBindReq = new UnBindReq();
        unBindReq.setTerminalInfo(terminalInfo);
        unBindReq.setAc(getAppCode());
        unBindReq.setMda(getMagicData());
        unBindReq.setUid(getUserId());
        unBindReq.setTp(type);
        if (type == 1) {
            unBindReq.setCode(code);
        }

        HXCurrencyHttpUtil.sendUnBindReq(unBindReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                UnBindResp unBindResp = (UnBindResp) JsonUtil.parseObject(response, UnBindResp.class);

                if (unBindResp != null) {
                    // uid and mda are saved before the errorCode check, so the reply's uid
                    // replaces the stored one even when the unbind is rejected.
                    putUserId(HXCurrencySDK.this, unBindResp.getUid());
                    putMagicData(HXCurrencySDK.this, unBindResp.getMda());

                    // Same profile fields as bind; today_state and login_state are not touched.
                    if (unBindResp.getErrorCode() == 0) {

                        putNickName(HXCurrencySDK.this, unBindResp.getNn());
                        putWxNickName(HXCurrencySDK.this, unBindResp.getWnn());
                        putHeadImage(HXCurrencySDK.this, unBindResp.getHiu());
                        putGender(HXCurrencySDK.this, unBindResp.getGd());
                        putBirthday(HXCurrencySDK.this, unBindResp.getBd());
                        putUserPhone(HXCurrencySDK.this, unBindResp.getPhone());
                        putOpenId(HXCurrencySDK.this, unBindResp.getOi());
                        putGoldNumber(HXCurrencySDK.this, unBindResp.getGn());
                        putUserType(HXCurrencySDK.this, unBindResp.getType());
                        putIsVip(HXCurrencySDK.this, unBindResp.getVip());
                        putVipValid(HXCurrencySDK.this, unBindResp.getEd());
                        putRpOpen(HXCurrencySDK.this, unBindResp.getOrp());
                        putRpAmount(HXCurrencySDK.this, unBindResp.getRga());
                    }
                }

                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }

    public void updateAcg(String acg) {

        // Changes acg on the shared terminal info in place, so initialize must already have built
        // terminalInfo.
        terminalInfo.setAcg(acg);
    }

    /**
     * Sends only the common fields; the balance is not updated from this reply.
     */
    public void watchVideo(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);

        WatchVideoReq watchVideoReq = new WatchVideoReq();
        watchVideoReq.setTerminalInfo(terminalInfo);
        watchVideoReq.setAc(getAppCode());
        watchVideoReq.setMda(getMagicData());
        watchVideoReq.setUid(getUserId());

        HXCurrencyHttpUtil.sendWatchVideoReq(watchVideoReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                WatchVideoResp watchVideoResp = (WatchVideoResp) JsonUtil.parseObject(response, WatchVideoResp.class);
                if (watchVideoResp != null) {
                    putMagicData(HXCurrencySDK.this, watchVideoResp.getMda());
                }

                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }

    /**
     * Token first, then the order audit with id, ts and rd. A failed token step means the audit is
     * never sent.
     */
    public void xsAuditOrder(final int id, final String ts, final String rd, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                // Refreshed after the token round trip, as in getXSRechargeResult.
                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSOrderAuditReq req = new XSOrderAuditReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                // Carries the mda the token reply just stored.
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // df is "" when the token reply had no tn; the audit is still sent.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setTs(ts);
                req.setRd(rd);

                HXCurrencyHttpUtil.sendXSOrderAuditReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        XSRechargeResp sdkResp = JsonUtil.parseObject(response, XSRechargeResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    // Only a failed token step reaches this; the audit request was never built.
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Token first, then commits id and bs.
     */
    public void xsCommit(final int id, final String bs, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSCommitTaskReq req = new XSCommitTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first reply becomes df; an empty tn gives "".
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setBs(bs);

                HXCurrencyHttpUtil.sendXSCommitTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    // Reached only when the token request failed.
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Token first, then id, be, bd, br, tl, at and bs are sent unchanged.
     */
    public void xsEditTask(final int id, final String be, final String bd, final String br, final int tl, final int at,
                           final String bs, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSEditTaskReq req = new XSEditTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first reply becomes df.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setBe(be);
                req.setBd(bd);
                req.setBr(br);
                req.setTl(tl);
                req.setAt(at);
                req.setBs(bs);

                HXCurrencyHttpUtil.sendXSEditTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    // Reached only when the token request failed, so no edit was sent.
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Token first, then id and bss.
     */
    public void xsProcessTask(final int id, final String bss, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSProcessTaskReq req = new XSProcessTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first reply becomes df.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setBss(bss);

                HXCurrencyHttpUtil.sendXSProcessTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Token first, then a new task is published with nine fields and no id.
     */
    public void xsPublishTask(final String bt, final String be, final String bd, final String br, final int bn, final double bp, final int tl,
                              final int at, final String bs, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSPublishTaskReq req = new XSPublishTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first reply becomes df.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setBt(bt);
                req.setBe(be);
                req.setBd(bd);
                req.setBr(br);
                req.setBn(bn);
                req.setBp(bp);
                req.setTl(tl);
                req.setAt(at);
                req.setBs(bs);

                HXCurrencyHttpUtil.sendXSPublishTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        XSPublishTaskResp sdkResp = JsonUtil.parseObject(response, XSPublishTaskResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Token first, then id, pt and ra; pt is a String here.
     */
    public void xsRecharge(final int id, final String pt, final double ra, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSRechargeReq req = new XSRechargeReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first reply becomes df.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setPt(pt);
                req.setRa(ra);

                HXCurrencyHttpUtil.sendXSRechargeReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        XSRechargeResp sdkResp = JsonUtil.parseObject(response, XSRechargeResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Token first, then a sign-up for the task with the given id.
     */
    public void xsSignUp(final int id, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSTaskSignUpReq req = new XSTaskSignUpReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first reply becomes df.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);

                HXCurrencyHttpUtil.sendXSTaskSignUpReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Token first, then a withdrawal with the given id.
     */
    public void xsWithdrawal(final int id, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSWithdrawalReq req = new XSWithdrawalReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first reply becomes df.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);

                HXCurrencyHttpUtil.sendXSWithdrawalReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        XSWithdrawalResp sdkResp = JsonUtil.parseObject(response, XSWithdrawalResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    // Reached only when the token request failed, so no withdrawal was sent.
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

}
