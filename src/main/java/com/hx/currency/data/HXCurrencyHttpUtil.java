package com.hx.currency.data;

import com.hx.currency.data.beauty.api.AppLocationTypeReq;
import com.hx.currency.data.beauty.api.AppWorkListReq;
import com.hx.currency.data.beauty.api.AppWorkLogReq;
import com.hx.currency.data.beauty.api.EmojiEditReq;
import com.hx.currency.data.beauty.api.EmoticonEditReq;
import com.hx.currency.data.beauty.api.FaceAgeReq;
import com.hx.currency.data.beauty.api.FaceAnimeReq;
import com.hx.currency.data.beauty.api.FaceChangeReq;
import com.hx.currency.data.beauty.api.FaceEffectReq;
import com.hx.currency.data.beauty.api.FacePrettyReq;
import com.hx.currency.data.beauty.api.HairEditReq;
import com.hx.currency.data.beauty.api.HairStyleEditReq;
import com.hx.currency.data.beauty.api.HumanSegmentReq;
import com.hx.currency.data.beauty.api.ImageEnhanceReq;
import com.hx.currency.data.beauty.api.ImageStyleConversionReq;
import com.hx.currency.data.beauty.api.ImageSuperResolutionReq;
import com.hx.currency.data.beauty.api.IntelligentExpansionReq;
import com.hx.currency.data.beauty.api.IntelligentSegmentReq;
import com.hx.currency.data.beauty.api.LipColorReq;
import com.hx.currency.data.beauty.api.LivePhotoReq;
import com.hx.currency.data.beauty.api.OldPhotoRepairReq;
import com.hx.currency.data.beauty.api.PaintClearReq;
import com.hx.currency.data.beauty.api.PhotoBackgroundTemplateReq;
import com.hx.currency.data.beauty.api.PhotoBackgroundTypeReq;
import com.hx.currency.data.beauty.api.PhotoTemplateReq;
import com.hx.currency.data.beauty.api.PhotoTypeReq;
import com.hx.currency.data.beauty.api.RealImgMakeImgReq;
import com.hx.currency.data.beauty.api.SaliencySegReq;
import com.hx.currency.data.beauty.api.SeeDream4CommitReq;
import com.hx.currency.data.beauty.api.SeeDream4TaskReq;
import com.hx.currency.data.car.api.CarInfoEditReq;
import com.hx.currency.data.car.api.CarInfoReq;
import com.hx.currency.data.car.api.CarPayConfigReq;
import com.hx.currency.data.car.api.CarPayRecordReq;
import com.hx.currency.data.car.api.CarPayReq;
import com.hx.currency.data.car.api.CarPayResultReq;
import com.hx.currency.data.car.api.CarValuationDeleteReq;
import com.hx.currency.data.car.api.CarValuationDetailReq;
import com.hx.currency.data.car.api.CarValuationRecordReq;
import com.hx.currency.data.car.api.CarValuationSaveReq;
import com.hx.currency.data.car.api.CarViolateSaveReq;
import com.hx.currency.data.car.api.CarViolateSearchReq;
import com.hx.currency.data.drama.api.DramaDataLogReq;
import com.hx.currency.data.drama.api.DramaModuleReq;
import com.hx.currency.data.edu.api.QuestionApiReq;
import com.hx.currency.data.gold.api.AddGoldReq;
import com.hx.currency.data.gold.api.AlipayBreakReq;
import com.hx.currency.data.gold.api.AlipayConfigReq;
import com.hx.currency.data.gold.api.AlipayRefundReq;
import com.hx.currency.data.gold.api.BindReq;
import com.hx.currency.data.gold.api.CallbackTaskReq;
import com.hx.currency.data.gold.api.DoubleReward2Req;
import com.hx.currency.data.gold.api.DoubleRewardReq;
import com.hx.currency.data.gold.api.ExchangeRecordReq;
import com.hx.currency.data.gold.api.ExchangeReq;
import com.hx.currency.data.gold.api.GoldRecordReq;
import com.hx.currency.data.gold.api.InitReq;
import com.hx.currency.data.gold.api.LoginInitReq;
import com.hx.currency.data.gold.api.LoginReq;
import com.hx.currency.data.gold.api.LuckyConfigReq;
import com.hx.currency.data.gold.api.LuckyExchangeReq;
import com.hx.currency.data.gold.api.LuckyListReq;
import com.hx.currency.data.gold.api.LuckyRecordReq;
import com.hx.currency.data.gold.api.LuckyReq;
import com.hx.currency.data.gold.api.ModifyInformationReq;
import com.hx.currency.data.gold.api.OpenRedPackageReq;
import com.hx.currency.data.gold.api.RechargeConfigReq;
import com.hx.currency.data.gold.api.RechargeRecordReq;
import com.hx.currency.data.gold.api.RechargeReq;
import com.hx.currency.data.gold.api.RechargeResultReq;
import com.hx.currency.data.gold.api.RedPackageLuckyNewReq;
import com.hx.currency.data.gold.api.RedPackageLuckyReq;
import com.hx.currency.data.gold.api.RedPackageRecordReq;
import com.hx.currency.data.gold.api.RedPackageRoundsReq;
import com.hx.currency.data.gold.api.RedPackageWatchVideoReq;
import com.hx.currency.data.gold.api.RedPackageWithdrawReq;
import com.hx.currency.data.gold.api.SignConfigReq;
import com.hx.currency.data.gold.api.SignReq;
import com.hx.currency.data.gold.api.StoreReq;
import com.hx.currency.data.gold.api.TaskCompleteReq;
import com.hx.currency.data.gold.api.TaskConfigReq;
import com.hx.currency.data.gold.api.TokenReq;
import com.hx.currency.data.gold.api.UnBindReq;
import com.hx.currency.data.gold.api.UnionVipConfigReq;
import com.hx.currency.data.gold.api.VerifyCodeReq;
import com.hx.currency.data.gold.api.WatchVideoReq;
import com.hx.currency.data.huawei.api.HwOrderAndCallbackReq;
import com.hx.currency.data.huawei.api.HwProductIdsReq;
import com.hx.currency.data.huawei.api.HwUnsubscribeAndRefundReq;
import com.hx.currency.data.idphoto.api.IdPhotoApiReq;
import com.hx.currency.data.log.api.AdWeightReq;
import com.hx.currency.data.log.api.AppAdLogReq;
import com.hx.currency.data.log.api.AppEventLogReq;
import com.hx.currency.data.log.api.AppUsageLogReq;
import com.hx.currency.data.log.api.PressureClickReq;
import com.hx.currency.data.log.api.UserBehaviorReq;
import com.hx.currency.data.oss.api.StsReq;
import com.hx.currency.data.pdd.api.PddRedActivityConfigReq;
import com.hx.currency.data.pdd.api.PddRedGetAmountReq;
import com.hx.currency.data.pdd.api.PddRedWithdrawalReq;
import com.hx.currency.data.push.PushConversionReq;
import com.hx.currency.data.push.PushDeviceTokenReq;
import com.hx.currency.data.qa.api.QAAddHpReq;
import com.hx.currency.data.qa.api.QAAnswerReportReq;
import com.hx.currency.data.qa.api.QAAnswerStatisticsReq;
import com.hx.currency.data.qa.api.QABoxExchangeReq;
import com.hx.currency.data.qa.api.QAClassifyConfigReq;
import com.hx.currency.data.qa.api.QAClassifyReceiveReq;
import com.hx.currency.data.qa.api.QADoubleRewardReq;
import com.hx.currency.data.qa.api.QAIncomeConfigReq;
import com.hx.currency.data.qa.api.QAIncomeReq;
import com.hx.currency.data.qa.api.QAInviteConfigReq;
import com.hx.currency.data.qa.api.QAInviteReceiveReq;
import com.hx.currency.data.qa.api.QAInviteRecordReq;
import com.hx.currency.data.qa.api.QALogoutReq;
import com.hx.currency.data.qa.api.QALuckyConfigReq;
import com.hx.currency.data.qa.api.QALuckyReq;
import com.hx.currency.data.qa.api.QANewcomerPackReq;
import com.hx.currency.data.qa.api.QAOnlineReq;
import com.hx.currency.data.qa.api.QAOpenBoxReq;
import com.hx.currency.data.qa.api.QAPiggyBankReq;
import com.hx.currency.data.qa.api.QAPushAppConfigReq;
import com.hx.currency.data.qa.api.QAPushAppDownloadReq;
import com.hx.currency.data.qa.api.QAPushAppReceiveReq;
import com.hx.currency.data.qa.api.QAPushAppRecordReq;
import com.hx.currency.data.qa.api.QARankReq;
import com.hx.currency.data.qa.api.QARedEnvelopeConfigReq;
import com.hx.currency.data.qa.api.QARedEnvelopeReceiveReq;
import com.hx.currency.data.qa.api.QATaskCompleteReq;
import com.hx.currency.data.qa.api.QATaskConfigReq;
import com.hx.currency.data.qa.api.QATokenReq;
import com.hx.currency.data.qa.api.QAWatchVideoReq;
import com.hx.currency.data.qa.api.QAWithdrawConfigReq;
import com.hx.currency.data.qa.api.QAWithdrawRecordReq;
import com.hx.currency.data.qa.api.QAWithdrawReq;
import com.hx.currency.data.scanner.api.ScanReq;
import com.hx.currency.data.task.api.XSAuditDetailsReq;
import com.hx.currency.data.task.api.XSAuditRecordReq;
import com.hx.currency.data.task.api.XSCashRecordReq;
import com.hx.currency.data.task.api.XSCommitTaskReq;
import com.hx.currency.data.task.api.XSEditTaskReq;
import com.hx.currency.data.task.api.XSMessageCountReq;
import com.hx.currency.data.task.api.XSMessageReq;
import com.hx.currency.data.task.api.XSOrderAuditReq;
import com.hx.currency.data.task.api.XSOrderRecordReq;
import com.hx.currency.data.task.api.XSProcessTaskReq;
import com.hx.currency.data.task.api.XSPublishRecordReq;
import com.hx.currency.data.task.api.XSPublishTaskReq;
import com.hx.currency.data.task.api.XSRechargeConfigReq;
import com.hx.currency.data.task.api.XSRechargeReq;
import com.hx.currency.data.task.api.XSRechargeResultReq;
import com.hx.currency.data.task.api.XSTaskDetailsReq;
import com.hx.currency.data.task.api.XSTaskListReq;
import com.hx.currency.data.task.api.XSTaskSignUpReq;
import com.hx.currency.data.task.api.XSTaskTypeReq;
import com.hx.currency.data.task.api.XSTokenReq;
import com.hx.currency.data.task.api.XSWithdrawalReq;
import com.hx.currency.data.trygame.api.TGCurrentIncomeReq;
import com.hx.currency.data.trygame.api.TGIncomeRecordReq;
import com.hx.currency.data.trygame.api.TGRemainIncomeReq;
import com.hx.currency.data.wallpaper.api.WallpaperReq;
import com.qq.e.o.data.HttpUtil;

/**
 * Transport of the HX currency requests: each send method posts its request bean as JSON to the HX
 * server (base URL from the HttpUtil.HX_SERVER setting) at the path named after the request, with the
 * request's CODE as the type where it declares one. The answer body reaches the callback on the main
 * thread.
 */
public class HXCurrencyHttpUtil {

    public static void sendAdWeightReq(AdWeightReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/adWeight", req, 0, callback);
    }

    public static void sendAddGoldReq(AddGoldReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/addGold", req, AddGoldReq.CODE, callback);
    }

    public static void sendAlipayBreakReq(AlipayBreakReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/alipayBreak", req, AlipayBreakReq.CODE, callback);
    }

    public static void sendAlipayConfigReq(AlipayConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/alipayConfig", req, AlipayConfigReq.CODE, callback);
    }

    public static void sendAlipayRefundReq(AlipayRefundReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/alipayRefund", req, AlipayRefundReq.CODE, callback);
    }

    public static void sendAppAdLogReq(AppAdLogReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/appAdLog", req, 0, callback);
    }

    public static void sendAppEventLogReq(AppEventLogReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/appEventLog", req, 0, callback);
    }

    public static void sendAppLocationTypeReq(AppLocationTypeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/appLocationType", req, 0, callback);
    }

    public static void sendAppUsageLogReq(AppUsageLogReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/appUsageLog", req, 0, callback);
    }

    public static void sendAppWorkListReq(AppWorkListReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/appWorkList", req, 0, callback);
    }

    public static void sendAppWorkLogReq(AppWorkLogReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/appWorkLog", req, 0, callback);
    }

    public static void sendBindReq(BindReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/bind", req, 0, callback);
    }

    public static void sendCallbackTaskReq(CallbackTaskReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/callbackTask", req, 0, callback);
    }

    public static void sendCarInfoEditReq(CarInfoEditReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carInfoEdit", req, 0, callback);
    }

    public static void sendCarInfoReq(CarInfoReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carInfo", req, 0, callback);
    }

    public static void sendCarPayConfigReq(CarPayConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carPayConfig", req, 0, callback);
    }

    public static void sendCarPayRecordReq(CarPayRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carPayRecord", req, 0, callback);
    }

    public static void sendCarPayReq(CarPayReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carPay", req, 0, callback);
    }

    public static void sendCarPayResultReq(CarPayResultReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carPayResult", req, 0, callback);
    }

    public static void sendCarValuationDeleteReq(CarValuationDeleteReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carValuationDelete", req, 0, callback);
    }

    public static void sendCarValuationDetailReq(CarValuationDetailReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carValuationDetail", req, 0, callback);
    }

    public static void sendCarValuationRecordReq(CarValuationRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carValuationRecord", req, 0, callback);
    }

    public static void sendCarValuationSaveReq(CarValuationSaveReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carValuationSave", req, 0, callback);
    }

    public static void sendCarViolateSaveReq(CarViolateSaveReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carViolateSave", req, 0, callback);
    }

    public static void sendCarViolateSearchReq(CarViolateSearchReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/carViolateSearch", req, 0, callback);
    }

    public static void sendDoubleReward2Req(DoubleReward2Req req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/doubleReward2", req, 0, callback);
    }

    public static void sendDoubleRewardReq(DoubleRewardReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/doubleReward", req, 0, callback);
    }

    public static void sendDramaDataLogReq(DramaDataLogReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/dramaDataLog", req, 0, callback);
    }

    public static void sendDramaModuleReq(DramaModuleReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/dramaModule", req, 0, callback);
    }

    public static void sendEmojiEditReq(EmojiEditReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/emojiEdit", req, 0, callback);
    }

    public static void sendEmoticonEditReq(EmoticonEditReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/emoticonEdit", req, 0, callback);
    }

    public static void sendExchangeRecordReq(ExchangeRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/exchangeRecord", req, 0, callback);
    }

    public static void sendExchangeReq(ExchangeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/exchange", req, 0, callback);
    }

    public static void sendFaceAgeReq(FaceAgeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/faceAge", req, 0, callback);
    }

    public static void sendFaceAnimeReq(FaceAnimeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/faceAnime", req, 0, callback);
    }

    public static void sendFaceChangeReq(FaceChangeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/faceChange", req, 0, callback);
    }

    public static void sendFaceEffectReq(FaceEffectReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/faceEffect", req, 0, callback);
    }

    public static void sendFacePrettyReq(FacePrettyReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/facePretty", req, 0, callback);
    }

    public static void sendGoldRecordReq(GoldRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/goldRecord", req, 0, callback);
    }

    public static void sendHairEditReq(HairEditReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/hairEdit", req, 0, callback);
    }

    public static void sendHairStyleEditReq(HairStyleEditReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/hairStyleEdit", req, 0, callback);
    }

    public static void sendHumanSegmentReq(HumanSegmentReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/humanSegment", req, 0, callback);
    }

    public static void sendHwOrderAndCallbackReq(HwOrderAndCallbackReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/hwOrderAndCallback", req, HwOrderAndCallbackReq.CODE, callback);
    }

    public static void sendHwProductIdsReq(HwProductIdsReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/hwProductIds", req, HwProductIdsReq.CODE, callback);
    }

    public static void sendHwUnsubscribeAndRefundReq(HwUnsubscribeAndRefundReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/hwUnsubscribeAndRefund", req, HwUnsubscribeAndRefundReq.CODE, callback);
    }

    public static void sendIdPhotoApiReq(IdPhotoApiReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/idPhotoApi", req, IdPhotoApiReq.CODE, callback);
    }

    public static void sendImageEnhanceReq(ImageEnhanceReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/imageEnhance", req, 0, callback);
    }

    public static void sendImageStyleConversionReq(ImageStyleConversionReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/imageStyleConversion", req, 0, callback);
    }

    public static void sendImageSuperResolutionReq(ImageSuperResolutionReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/imageSuperResolution", req, 0, callback);
    }

    public static void sendInitReq(InitReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/init", req, 0, callback);
    }

    public static void sendIntelligentExpansionReq(IntelligentExpansionReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/intelligentExpansion", req, 0, callback);
    }

    public static void sendIntelligentSegmentReq(IntelligentSegmentReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/intelligentSegment", req, 0, callback);
    }

    public static void sendLipColorReq(LipColorReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/lipColor", req, 0, callback);
    }

    public static void sendLivePhotoReq(LivePhotoReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/livePhoto", req, 0, callback);
    }

    public static void sendLoginInitReq(LoginInitReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/loginInit", req, 0, callback);
    }

    public static void sendLoginReq(LoginReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/login", req, 0, callback);
    }

    public static void sendLuckyConfigReq(LuckyConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/luckyConfig", req, 0, callback);
    }

    public static void sendLuckyExchangeReq(LuckyExchangeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/luckyExchange", req, 0, callback);
    }

    public static void sendLuckyListReq(LuckyListReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/luckyList", req, 0, callback);
    }

    public static void sendLuckyRecordReq(LuckyRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/luckyRecord", req, 0, callback);
    }

    public static void sendLuckyReq(LuckyReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/lucky", req, 0, callback);
    }

    public static void sendModifyInformationReq(ModifyInformationReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/modifyInformation", req, 0, callback);
    }

    public static void sendOldPhotoRepairReq(OldPhotoRepairReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/oldPhotoRepair", req, 0, callback);
    }

    public static void sendOpenRedPackageReq(OpenRedPackageReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/openRedPackage", req, 0, callback);
    }

    public static void sendPaintClearReq(PaintClearReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/paintClear", req, 0, callback);
    }

    public static void sendPddRedActivityConfigReq(PddRedActivityConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/pddRedActivityConfig", req, 0, callback);
    }

    public static void sendPddRedGetAmountReq(PddRedGetAmountReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/pddRedGetAmount", req, 0, callback);
    }

    public static void sendPddRedWithdrawalReq(PddRedWithdrawalReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/pddRedWithdrawal", req, 0, callback);
    }

    public static void sendPhotoBackgroundTemplateReq(PhotoBackgroundTemplateReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/photoBackgroundTemplate", req, 0, callback);
    }

    public static void sendPhotoBackgroundTypeReq(PhotoBackgroundTypeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/photoBackgroundType", req, 0, callback);
    }

    public static void sendPhotoTemplateReq(PhotoTemplateReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/photoTemplate", req, 0, callback);
    }

    public static void sendPhotoTypeReq(PhotoTypeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/photoType", req, 0, callback);
    }

    public static void sendPressureClickReq(PressureClickReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/pressureClick", req, 0, callback);
    }

    public static void sendPushConversionReq(PushConversionReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/pushConversion", req, 0, callback);
    }

    public static void sendPushDeviceTokenReq(PushDeviceTokenReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/pushDeviceToken", req, 0, callback);
    }

    public static void sendQAAddHpReq(QAAddHpReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaAddHp", req, 0, callback);
    }

    public static void sendQAAnswerReportReq(QAAnswerReportReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaAnswerReport", req, 0, callback);
    }

    public static void sendQAAnswerStatisticsReq(QAAnswerStatisticsReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaAnswerStatistics", req, 0, callback);
    }

    public static void sendQABoxExchangeReq(QABoxExchangeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaBoxExchange", req, 0, callback);
    }

    public static void sendQAClassifyConfigReq(QAClassifyConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaClassifyConfig", req, 0, callback);
    }

    public static void sendQAClassifyReceiveReq(QAClassifyReceiveReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaClassifyReceive", req, 0, callback);
    }

    public static void sendQADoubleRewardReq(QADoubleRewardReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaDoubleReward", req, 0, callback);
    }

    public static void sendQAIncomeConfigReq(QAIncomeConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaIncomeConfig", req, 0, callback);
    }

    public static void sendQAIncomeReq(QAIncomeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaIncome", req, 0, callback);
    }

    public static void sendQAInviteConfigReq(QAInviteConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaInviteConfig", req, 0, callback);
    }

    public static void sendQAInviteReceiveReq(QAInviteReceiveReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaInviteReceive", req, 0, callback);
    }

    public static void sendQAInviteRecordReq(QAInviteRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaInviteRecord", req, 0, callback);
    }

    public static void sendQALogoutReq(QALogoutReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaLogout", req, 0, callback);
    }

    public static void sendQALuckyConfigReq(QALuckyConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaLuckyConfig", req, 0, callback);
    }

    public static void sendQALuckyReq(QALuckyReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaLucky", req, 0, callback);
    }

    public static void sendQANewcomerPackReq(QANewcomerPackReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaNewcomerPack", req, 0, callback);
    }

    public static void sendQAOnlineReq(QAOnlineReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaOnline", req, 0, callback);
    }

    public static void sendQAOpenBoxReq(QAOpenBoxReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaOpenBox", req, 0, callback);
    }

    public static void sendQAPiggyBankReq(QAPiggyBankReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaPiggyBank", req, 0, callback);
    }

    public static void sendQAPushAppConfigReq(QAPushAppConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaPushAppConfig", req, 0, callback);
    }

    public static void sendQAPushAppDownloadReq(QAPushAppDownloadReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaPushAppDownload", req, 0, callback);
    }

    public static void sendQAPushAppReceiveReq(QAPushAppReceiveReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaPushAppReceive", req, 0, callback);
    }

    public static void sendQAPushAppRecordReq(QAPushAppRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaPushAppRecord", req, 0, callback);
    }

    public static void sendQARankReq(QARankReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaRank", req, 0, callback);
    }

    public static void sendQARedEnvelopeConfigReq(QARedEnvelopeConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaRedEnvelopeConfig", req, 0, callback);
    }

    public static void sendQARedEnvelopeReceiveReq(QARedEnvelopeReceiveReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaRedEnvelopeReceive", req, 0, callback);
    }

    public static void sendQATaskCompleteReq(QATaskCompleteReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaTaskComplete", req, 0, callback);
    }

    public static void sendQATaskConfigReq(QATaskConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaTaskConfig", req, 0, callback);
    }

    public static void sendQATokenReq(QATokenReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaToken", req, 0, callback);
    }

    public static void sendQAWatchVideoReq(QAWatchVideoReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaWatchVideo", req, 0, callback);
    }

    public static void sendQAWithdrawConfigReq(QAWithdrawConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaWithdrawConfig", req, 0, callback);
    }

    public static void sendQAWithdrawRecordReq(QAWithdrawRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaWithdrawRecord", req, 0, callback);
    }

    public static void sendQAWithdrawReq(QAWithdrawReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/qaWithdraw", req, 0, callback);
    }

    public static void sendQuestionApiReq(QuestionApiReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/questionApi", req, QuestionApiReq.CODE, callback);
    }

    public static void sendRealImgMakeImgReq(RealImgMakeImgReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/realImgMakeImg", req, 0, callback);
    }

    public static void sendRechargeConfigReq(RechargeConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/rechargeConfig", req, 0, callback);
    }

    public static void sendRechargeRecordReq(RechargeRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/rechargeRecord", req, 0, callback);
    }

    public static void sendRechargeReq(RechargeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/recharge", req, RechargeReq.CODE, callback);
    }

    public static void sendRechargeResultReq(RechargeResultReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/rechargeResult", req, RechargeResultReq.CODE, callback);
    }

    public static void sendRedPackageLuckyNewReq(RedPackageLuckyNewReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/redPackageLuckyNew", req, 0, callback);
    }

    public static void sendRedPackageLuckyReq(RedPackageLuckyReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/redPackageLucky", req, 0, callback);
    }

    public static void sendRedPackageRecordReq(RedPackageRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/redPackageRecord", req, 0, callback);
    }

    public static void sendRedPackageRoundsReq(RedPackageRoundsReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/redPackageRounds", req, 0, callback);
    }

    public static void sendRedPackageWatchVideoReq(RedPackageWatchVideoReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/redPackageWatchVideo", req, 0, callback);
    }

    public static void sendRedPackageWithdrawReq(RedPackageWithdrawReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/redPackageWithdraw", req, 0, callback);
    }

    public static void sendSaliencySegReq(SaliencySegReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/saliencySeg", req, 0, callback);
    }

    public static void sendScanReq(ScanReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/scan", req, 0, callback);
    }

    public static void sendSeeDream4CommitReq(SeeDream4CommitReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/seeDream4Commit", req, 0, callback);
    }

    public static void sendSeeDream4TaskReq(SeeDream4TaskReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/seeDream4Task", req, 0, callback);
    }

    public static void sendSignConfigReq(SignConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/signConfig", req, 0, callback);
    }

    public static void sendSignReq(SignReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/sign", req, 0, callback);
    }

    public static void sendStoreReq(StoreReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/store", req, 0, callback);
    }

    public static void sendStsReq(StsReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/sts", req, StsReq.CODE, callback);
    }

    public static void sendTGCurrentIncomeReq(TGCurrentIncomeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/tgCurrentIncome", req, 0, callback);
    }

    public static void sendTGIncomeRecordReq(TGIncomeRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/tgIncomeRecord", req, 0, callback);
    }

    public static void sendTGRemainIncomeReq(TGRemainIncomeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/tgRemainIncome", req, 0, callback);
    }

    public static void sendTaskCompleteReq(TaskCompleteReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/taskComplete", req, 0, callback);
    }

    public static void sendTaskConfigReq(TaskConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/taskConfig", req, 0, callback);
    }

    public static void sendTokenReq(TokenReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/token", req, 0, callback);
    }

    public static void sendUnBindReq(UnBindReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/unBind", req, 0, callback);
    }

    public static void sendUnionVipConfigReq(UnionVipConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/unionVipConfig", req, UnionVipConfigReq.CODE, callback);
    }

    public static void sendUserBehaviorReq(UserBehaviorReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/userBehavior", req, 0, callback);
    }

    public static void sendVerifyCodeReq(VerifyCodeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/verifyCode", req, 0, callback);
    }

    public static void sendWallpaperReq(WallpaperReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/wallpaper", req, 0, callback);
    }

    public static void sendWatchVideoReq(WatchVideoReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/watchVideo", req, 0, callback);
    }

    public static void sendXSAuditDetailsReq(XSAuditDetailsReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsAuditDetails", req, 0, callback);
    }

    public static void sendXSAuditRecordReq(XSAuditRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsAuditRecord", req, 0, callback);
    }

    public static void sendXSCashRecordReq(XSCashRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsCashRecord", req, 0, callback);
    }

    public static void sendXSCommitTaskReq(XSCommitTaskReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsCommitTask", req, 0, callback);
    }

    public static void sendXSEditTaskReq(XSEditTaskReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsEditTask", req, 0, callback);
    }

    public static void sendXSMessageCountReq(XSMessageCountReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsMessageCount", req, 0, callback);
    }

    public static void sendXSMessageReq(XSMessageReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsMessage", req, 0, callback);
    }

    public static void sendXSOrderAuditReq(XSOrderAuditReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsOrderAudit", req, 0, callback);
    }

    public static void sendXSOrderRecordReq(XSOrderRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsOrderRecord", req, 0, callback);
    }

    public static void sendXSProcessTaskReq(XSProcessTaskReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsProcessTask", req, 0, callback);
    }

    public static void sendXSPublishRecordReq(XSPublishRecordReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsPublishRecord", req, 0, callback);
    }

    public static void sendXSPublishTaskReq(XSPublishTaskReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsPublishTask", req, 0, callback);
    }

    public static void sendXSRechargeConfigReq(XSRechargeConfigReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsRechargeConfig", req, 0, callback);
    }

    public static void sendXSRechargeReq(XSRechargeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsRecharge", req, 0, callback);
    }

    public static void sendXSRechargeResultReq(XSRechargeResultReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsRechargeResult", req, 0, callback);
    }

    public static void sendXSTaskDetailsReq(XSTaskDetailsReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsTaskDetails", req, 0, callback);
    }

    public static void sendXSTaskListReq(XSTaskListReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsTaskList", req, 0, callback);
    }

    public static void sendXSTaskSignUpReq(XSTaskSignUpReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsTaskSignUp", req, 0, callback);
    }

    public static void sendXSTaskTypeReq(XSTaskTypeReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsTaskType", req, 0, callback);
    }

    public static void sendXSTokenReq(XSTokenReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsToken", req, 0, callback);
    }

    public static void sendXSWithdrawalReq(XSWithdrawalReq req, HttpUtil.HttpUtilCallback callback) {
        HttpUtil.post(HttpUtil.HX_SERVER, "/hx/xsWithdrawal", req, 0, callback);
    }
}
