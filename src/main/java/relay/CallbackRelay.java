/*
 * Dispatches callbacks from several ad listener interfaces, image-loading and cropping hooks, a
 * wheel picker and a JSON config reader through one class. The int type fixed at construction
 * picks the branch, and the shared target field is cast to whatever that branch expects. Most ad
 * callbacks pack an event number and payload into a SparseArray and hand it to a callback held by
 * the target holder; others report first and then forward the call to a target listener. For other
 * types, target holds a JSON config, a byte-array pool, an asset manager or a cached Boolean.
 * Static helpers set dark status-bar icons on some ROMs and merge JSON values, and getInstance
 * lazily creates a shared type-0 relay.
 */
package relay;

import ad.bridge.AdLoaderAdapter;
import ad.bridge.AdViewHolder;
import ad.bridge.BannerAdHolder;
import ad.bridge.PoiLoader;
import ad.bridge.GdtNativeAd;
import ad.bridge.TextMath;

import adholder.AdDataHolder;
import adholder.AdErrorWrapper;
import adholder.ExpressAdHolder;
import adholder.ExpressMediaAdHolder;
import adholder.ExtendedAdDataHolder;
import adholder.NativeAdDataHolder;
import adholder.NativeFullVideoAdHolder;
import adholder.NativeMediaAdHolder;
import adholder.SplashAdHolder;
import adholder.UnifiedAdHolder;

import callbacks.ResultCallback;

import codec.DataEncoder;
import codec.EncodeOptions;

import config.ConfigSource;

import delegate.DelegatingLoader;

import ads.listener.AdEventRelay;

import loader.AssetLoader;
import loader.BoundedCache;
import loader.CachedLoader;
import loader.ImageWrapper;
import loader.LoadOptions;
import loader.ModelLoaderBase;
import loader.ModelLoaderSink;
import loader.PoolHolder;
import loader.ResourceSink;
import loader.UriFetcherFactory;

import picker.AdItemData;
import picker.PickerTask;
import picker.WheelView;
import picker.WheelSelectListener;

import sdk.SdkContextHolder;

import ad.AdLogSender;
import ads.ReportHelper;

import cropview.ImageTransformListener;

import util.StatusCallback;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.data.JobTook_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.data.model.AdLogInfo;
import com.yalantis.ucrop.UCropFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.defaults.view.DateTimePickerView;

/**
 * One object implements many listener and factory interfaces. A caller must pair each type with a
 * target of the matching class: most methods cast target without checking, so a mismatch shows up
 * as a ClassCastException only when the callback fires.
 */
public final  class CallbackRelay implements ImageTransformListener, NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, ResultCallback, ConfigSource, WheelSelectListener, ModelLoaderSink, UriFetcherFactory, DataEncoder, ResourceSink, StatusCallback, SplashADListener {
    /**
     * Shared relay created by the first getInstance call, with type 0 and a null target.
     */
    public static CallbackRelay instance;
    // 决定各回调方法中 target 的类型和处理分支
    public final int type;
    /**
     * Not final: hasNavigationBar writes its computed Boolean here and reuses it as a one-shot
     * cache. Apart from that, only the constructors shown assign it.
     */
    public Object target;

    /**
     * General constructor for relays whose target the caller builds; nothing checks that type and
     * the target's class agree.
     */
    public CallbackRelay(int type, Object target){
        this.type = type;
        this.target = target;
    }

    private final void ignoreNoAd(com.qq.e.comm.util.AdError adError) {
    }

    private final void ignoreError(com.qq.e.comm.util.AdError adError) {
    }

    private final void ignoreClick() {
    }

    private final void ignoreClose() {
    }

    private final void ignoreExposure() {
    }

    private final void ignoreLoad() {
    }

    private final void ignoreVideoError(com.qq.e.comm.util.AdError adError) {
    }

    private final void ignoreShow() {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreVideoComplete() {
    }

    private final void ignoreVideoLoaded(int i) {
    }

    private final void ignoreProgress(int i) {
    }

    private final void ignoreVideoInit() {
    }

    private final void ignoreVideoLoading() {
    }

    private final void ignoreVideoPause() {
    }

    private final void ignoreVideoReady() {
    }

    private final void ignoreVideoResume() {
    }

    private final void ignoreVideoStart() {
    }

    private final void ignoreVideoStop() {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignorePageOpen() {
    }

    private final void ignorePageClose() {
    }

    /**
     * Tries a vendor-specific route first and returns as soon as a display-id token matches.
     * Otherwise it may set an extra window flag by reflection, and then applies the standard
     * light-status-bar flags through applyLightStatusBarFlags.
     */
    public static void setStatusBarDarkFont(AppCompatActivity activity) {
        // 获取手机Flyme版本号，如果版本号在4.x~9.x直接使用魅族的方式设置状态栏字体颜色
        String displayId = Build.DISPLAY;
        if(!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")){
            // Build.DISPLAY is split on spaces and each token is tested, so the version can sit
            // anywhere in the id after the marker check.
            String[] s = displayId.split(" ");
            for (String version : s) {
                boolean b = version.matches("^[4-9]\\.(\\d+\\.)+\\S*");
                if (b){
                    // When the reflected method exists it is called with true and nothing else
                    // changes; reflection failures are only printed.
                    if (FlymeStatusBar.darkIconMethod != null) {
                        try {
                            FlymeStatusBar.darkIconMethod.invoke(activity, true);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }else{
                        // Used when no method was found: the helper's flag is ORed into the decor
                        // view's visibility and the helper's layout-params field is cleared.
                        Window window = activity.getWindow();
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            int vis = decorView.getSystemUiVisibility();
                            vis |= FlymeStatusBar.lightStatusBarFlag;
                            // The set call is skipped when the bit is already present, so a
                            // repeated call does not reapply identical visibility.
                            if (vis != decorView.getSystemUiVisibility()) {
                                decorView.setSystemUiVisibility(vis);
                            }
                            WindowManager.LayoutParams wmlp = window.getAttributes();
                            if (FlymeStatusBar.darkFlagField != null) {
                                try {
                                    int bit = FlymeStatusBar.darkFlagField.getInt(wmlp);
                                    // Only a nonzero field value is reset to 0 and pushed back
                                    // with setAttributes; a zero value leaves the window
                                    // attributes untouched.
                                    if (bit != 0) {
                                        FlymeStatusBar.darkFlagField.set(wmlp, 0);
                                        window.setAttributes(wmlp);
                                    }
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Returning here skips the property lookup and applyLightStatusBarFlags for a
                    // matching token, even when reflection failed above.
                    return;
                }
            }
        }

        String prop = null;
        BufferedReader bufferedReader = null;
        try {
            // Reads one line of a system property through a child process. An IOException leaves
            // prop null, and no output gives a null readLine, so in both cases the reflective
            // branch below is skipped.
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            prop = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            prop = null;
        } finally {
            // This close also covers the case where readLine threw before the close inside the try
            // ran.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        if (!TextUtils.isEmpty(prop)) {
            //代表小米系统
            int code;
            try {
                // A non-numeric value becomes 0, which fails the check below and skips the
                // reflective flag.
                code = Integer.parseInt(prop);
            } catch (Exception e) {
                code = 0;
            }
            if (code >= 4) { // MIUI 版本号不低于4时用小米的方式设置状态栏字体颜色
                Class<? extends Window> clazz = activity.getWindow().getClass();
                try {
                    int darkModeFlag = 0;
                    // The flag value is read from a hidden framework class and passed twice to the
                    // window's setExtraFlags. Any failure, such as an absent class, field or
                    // method, is printed and execution continues to the standard flags.
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached whether or not the property branch ran, so devices without the display-id marker
        // still get the standard flags.
        applyLightStatusBarFlags(activity);
    }

    /**
     * Adds the top-bit window flag and clears translucent status. It then replaces the decor
     * view's visibility with the single value 8192 rather than ORing it in, so any visibility bits
     * set earlier on that view are dropped.
     */
    public static void applyLightStatusBarFlags(AppCompatActivity paramWindow) {
        Window window = paramWindow.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View localView = window.getDecorView();
        localView.setSystemUiVisibility(8192);
    }

    /**
     * Merges value into jsonObject under path. A scalar or JSONArray is put directly, replacing
     * what was there. A JSONObject is walked key by key into the object already stored at path,
     * which must exist or getJSONObject throws JSONException. Example: path 'client' with value
     * {'app_id':'x'} puts app_id='x' into the existing client object and keeps its other keys. A
     * null path, value or target makes the call a silent no-op.
     */
    public static void putJsonValue(String path, Object value, JSONObject jsonObject) throws JSONException {
        if (path == null || value == null || jsonObject == null) {
            return;
        }
        if (value instanceof JSONObject) {
            JSONObject valueToBeRead = (JSONObject) value;
            Iterator iterator = valueToBeRead.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                putJsonValue(key, valueToBeRead.get(key), jsonObject.getJSONObject(path));
            }
        }else {
            jsonObject.put(path, value);
        }
    }


    /**
     * Pattern.matches needs the whole string to fit, so despite the name the text must be exactly
     * '[!' + hex digits + ']'. '[!0aF]' and '[!]' pass, while '[!0a]rest' fails. Null and empty
     * strings return false before the regex runs.
     */
    public static boolean isExclamationPrefixed(String prefix) {
        return !TextUtils.isEmpty(prefix) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", prefix);
    }

    /**
     * Unlike isExclamationPrefixed, find() with the ^ anchor accepts trailing text, so '[!0a]rest'
     * yields '0a'. No match gives an empty string, as does an empty hex run. A null argument
     * reaches Pattern.matcher unchecked.
     */
    public static String extractRawString(String prefix) {
        try {
            Pattern pattern = Pattern.compile("^\\[!([A-Fa-f0-9]*)]");
            Matcher matcher = pattern.matcher(prefix);
            return matcher.find() ? matcher.group(1) : "";
        } catch (IllegalStateException | IndexOutOfBoundsException exception) {
            Log.e("ExclamationMark", "getRawString exception");
            return "";
        }
    }

    /**
     * The int constructor has no case for 0, so the shared instance's target stays null.
     */
    public static CallbackRelay getInstance() {
        if (instance == null) {
            synchronized (CallbackRelay.class) {
                if (instance == null) {
                    instance = new CallbackRelay(0);
                }

            }
        }

        return instance;
    }


    /**
     * Picker wheel hook; target must be a PickerTask. When EdgeTag returns true for mode 3, FatPoi
     * may map the chosen page to another page based on KtlUtils field 11. A changed page is pushed
     * back through b.setSelectedItemPosition and nothing is stored. Only a page that needs no
     * correction has its item value written to KtlUtils field 11, followed by DeltaMask and
     * c.FatPoi. Example: curPage 5 mapped to 3 sets position 3 and returns without storing.
     */
    @Override
    public void onWheelSelected(WheelView arg, int oldPage, int curPage) {
        DateTimePickerView dateTimePicker = ((PickerTask) target).pickerView;
        int newPage = curPage;
        if(DateTimePickerView.EdgeTag(dateTimePicker, 3)) {
            newPage = DateTimePickerView.FatPoi(dateTimePicker, arg, dateTimePicker.KtlUtils.get(11));
        }
        if(curPage != newPage) {
            dateTimePicker.b.setSelectedItemPosition(newPage);
        } else {
            int value = ((AdItemData)arg.getAdapter().getItem(curPage)).value;
            dateTimePicker.KtlUtils.set(11, value);
            DateTimePickerView.DeltaMask(dateTimePicker, 3);
            dateTimePicker.c.FatPoi();
        }
    }

    @Override
    public void onRotate(float arg) {
    }

    /**
     * Target must be a UCropFragment: its EdgeTag view fades to full opacity over 300 ms on an
     * accelerating curve.
     */
    @Override
    public void onLoadComplete() {
        int duration = 300;
        ((UCropFragment)this.target).EdgeTag.animate().alpha(1).setDuration(duration).setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public void onLoadFailure(Exception arg) {
        int errorResult = UCropFragment.HighNet;
        Intent intent = new Intent();
        intent.putExtra("com.yalantis.ucrop.Error", arg);
        throw null;
    }

    @Override
    public void onScale(float arg) {
    }

    /**
     * Builds a new JobTook_2 for the given manager and path on each call, with 0 as the third
     * argument; nothing is cached here.
     */
    @Override  public com.bumptech.glide.load.data.AssetPathFetcher buildAssetFetcher(AssetManager arg, String arg1) {
        return new JobTook_2(arg, arg1, 0);
    }

    /**
     * Only usable on a relay built from a ConfigSource, since target is cast to SecretKeySpec.
     * Returns null for every input: the hidden body of a "[!hex]" string is not decoded here. With
     * no key (target null, as the ConfigSource constructor leaves it) it logs "mKey is null" first.
     */
    public String decryptString(String str) {
        String cipherStr;
        if ((SecretKeySpec)this.target != null) {
            if (!isExclamationPrefixed(str)) {
                return null;
            }
            return null;
        } else {
            cipherStr = "mKey is null, return default value";
        }
        Log.e("ExclamationMark", cipherStr);
        return null;
    }

    /**
     * Loader factory keyed by type. Type 22 needs an AssetManager target, 23 the PoolHolder the
     * int constructor creates, and 26 wraps this relay. Any other type expects target to be
     * another CallbackRelay. Example: type 27 from the int constructor holds a type-24 relay, so
     * it takes the default branch and delegates to that relay.
     */
    @Override public ModelLoaderBase build(LoadOptions arg) {
        switch (type) {
            case 22:
                return new AssetLoader((AssetManager)this.target, this);
            case 23:
                return new CachedLoader(1, (PoolHolder)this.target);
            case 26:
                return new ImageWrapper(this);
            default:
                return new DelegatingLoader((CallbackRelay) this.target);
        }
    }

    /**
     * Copies the InputStream to arg1 through a 65536-byte buffer borrowed from the ArrayPool
     * target. It returns true only after read reaches -1 and the output stream closes. An
     * IOException while opening, copying or closing gives false, with a debug log when the tag is
     * loggable at level 3. The input stream is left open for the caller to close.
     */
    @Override
    public boolean encode(Object arg, File arg1, EncodeOptions arg2) {
        OutputStream outputStream = null;
        InputStream inputStream = (InputStream)arg;
        ArrayPool arrayPool = (ArrayPool)this.target;
        byte[] buffer = arrayPool.get(65536, byte[].class);
        boolean retCode = false;

        try {
            outputStream = new FileOutputStream(arg1);

            while(true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            retCode = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            // Runs in finally, so the pooled buffer goes back after both success and failure; the
            // second close of the output stream after a successful copy has no further effect.
            arrayPool.put(buffer);
        }
        return retCode;
    }

    /**
     * Walks target as a slash-separated path and skips segment 0, so paths are expected to start
     * with '/'. '/client/app_id' descends into client and returns app_id through toString, while
     * 'a/b' ignores 'a' and reads 'b' at the root. A trailing slash, a single-segment path such as
     * '' or a missing key returns defaultValue; a missing key also logs a warning. Target must be
     * a JSONObject, which only the type-20 constructor sets.
     */
    @Override
    public String getString(String readerPath, String defaultValue) {
        if (readerPath.endsWith("/")) {
            return defaultValue;
        }
        String[] nodes = readerPath.split("/");
        try {
            JSONObject jsonObject = (JSONObject) this.target;
            for (int i = 1; i < nodes.length; i++) {
                if (i == nodes.length - 1) {
                    return jsonObject.get(nodes[i]).toString();
                } else {
                    jsonObject = jsonObject.getJSONObject(nodes[i]);
                }
            }
        } catch (JSONException e) {
            Log.w("InputStreamReader", "JSONException when reading 'path': " + readerPath);
        }
        return defaultValue;
    }

    /**
     * Computes once and caches the result in target: true when the real display height exceeds the
     * app-visible height. Example: 2340 real against 2210 usable gives 130 > 0, so true. Later
     * calls return the cached value without measuring again, and target must be null or a Boolean
     * or the cast fails.
     */
    public boolean hasNavigationBar(Activity activity) {
        if (((Boolean) this.target) == null) {
            DisplayMetrics dm = new DisplayMetrics();
            int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            target = dm.heightPixels - heightPixels > 0;
        }
        return (Boolean) target;
    }

    /**
     * Splash click, sent as event 60004 through the callback of the holder's dataHolder rather
     * than the holder's own load callback. A null dataHolder or callback sends nothing.
     */
    @Override
    public void onADClick() {
        com.bumptech.glide.BackWater_2.BackWater("adn onADClick");
        AdDataHolder adDataHolder = ((SplashAdHolder)this.target).dataHolder;
        if (adDataHolder != null && adDataHolder.callback != null) {
            SparseArray arg = new SparseArray();
            TextMath.putHeader(60004, arg, -99999987, -99999985, Void.class);
            adDataHolder.callback.apply(arg);
        }
    }

    /**
     * Click dispatch by type: 3 notifies the native ad directly, 4 sends 1009 to the banner's
     * mGMAd, and 9 notifies the native data holder. Other types send 60004 through the unified
     * holder's dataHolder callback, the same number the splash click uses.
     */
    @Override
    public void onADClicked() {
        switch (type) {
            case 3:
                ((GdtNativeAd)target).notifyOnClickAd();
                return;
            case 4:
                if (((BannerAdHolder)this.target).mGMAd != null) {
                    SparseArray bannerEventPackage = new SparseArray();
                    TextMath.putHeader(1009, bannerEventPackage, -99999987, -99999985, Void.class);
                    ((BannerAdHolder)this.target).mGMAd.apply(bannerEventPackage);
                }
                return;
            case 9:
                com.bumptech.glide.BackWater_2.BackWater("onADClicked");
                ((NativeAdDataHolder)this.target).notifyClicked();
                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onADClicked");
                ExtendedAdDataHolder dataHolderExtend = ((UnifiedAdHolder)this.target).dataHolder;
                if (dataHolderExtend != null && dataHolderExtend.callback != null) {
                    SparseArray clickEventPackage = new SparseArray();
                    TextMath.putHeader(60004, clickEventPackage, -99999987, -99999985, Void.class);
                    dataHolderExtend.callback.apply(clickEventPackage);
                }
                return;
        }
    }

    /**
     * Splash close, sent as 60006 under the same null checks as onADClick.
     */
    @Override
    public void onADClose() {
        com.bumptech.glide.BackWater_2.BackWater("adn onADClose");
        AdDataHolder adDataHolder = ((SplashAdHolder)this.target).dataHolder;
        if (adDataHolder != null && adDataHolder.callback != null) {
            SparseArray arg = new SparseArray();
            TextMath.putHeader(60006, arg, -99999987, -99999985, Void.class);
            adDataHolder.callback.apply(arg);
        }
    }

    /**
     * Type 4 sends 1014 to the banner's mGMAd when it is set; other types send 60006 like the
     * splash close.
     */
    @Override
    public void onADClosed() {
        switch (type) {
            case 4:
                if (((BannerAdHolder)this.target).mGMAd != null) {
                    SparseArray arg = new SparseArray();
                    TextMath.putHeader(1014, arg, -99999987, -99999985, Void.class);
                    ((BannerAdHolder)this.target).mGMAd.apply(arg);
                }

                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onADClose");
                ExtendedAdDataHolder dataHolderExtend = ((UnifiedAdHolder)this.target).dataHolder;
                if (dataHolderExtend != null && dataHolderExtend.callback != null) {
                    SparseArray closeEventPackage = new SparseArray();
                    TextMath.putHeader(60006, closeEventPackage, -99999987, -99999985, Void.class);
                    dataHolderExtend.callback.apply(closeEventPackage);
                }
                return;
        }
    }

    @Override
    public void onADError(com.qq.e.comm.util.AdError arg) {
        int currentType = type;
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Type 3 notifies the native ad. Other types treat target as a NativeAdDataHolder whose own
     * callback receives 60009; only that callback is null-checked, not the holder.
     */
    @Override
    public void onADExposed() {
        switch (type) {
            case 3:
                ((GdtNativeAd)target).notifyOnShowAd();
                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onADExposed");
                NativeAdDataHolder nativeAdDataHolder = (NativeAdDataHolder)this.target;
                if (nativeAdDataHolder.callback != null) {
                    SparseArray exposeEventPackage = new SparseArray();
                    TextMath.putHeader(60009, exposeEventPackage, -99999987, -99999985, Void.class);
                    nativeAdDataHolder.callback.apply(exposeEventPackage);
                }
                return;
        }
    }

    /**
     * Banner exposure is 1008 on mGMAd; other types send 60009 through the unified holder's
     * dataHolder callback.
     */
    @Override
    public void onADExposure() {
        switch (type) {
            case 4:
                if (((BannerAdHolder)this.target).mGMAd != null) {
                    SparseArray bannerEventPackage = new SparseArray();
                    TextMath.putHeader(1008, bannerEventPackage, -99999987, -99999985, Void.class);
                    ((BannerAdHolder)this.target).mGMAd.apply(bannerEventPackage);
                }
                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onADExposure");
                ExtendedAdDataHolder adDataHolderExtend = ((UnifiedAdHolder)this.target).dataHolder;
                if (adDataHolderExtend != null && adDataHolderExtend.callback != null) {
                    SparseArray bannerEventPackage = new SparseArray();
                    TextMath.putHeader(60009, bannerEventPackage, -99999987, -99999985, Void.class);
                    adDataHolderExtend.callback.apply(bannerEventPackage);
                }
                return;
        }
    }

    /**
     * Only banners (type 4) report leaving the application, as 1016; other types ignore the event.
     */
    @Override
    public void onADLeftApplication() {
        switch (type) {
            case 4:
                if (((BannerAdHolder)this.target).mGMAd != null) {
                    SparseArray leftEventPackage = new SparseArray();
                    TextMath.putHeader(1016, leftEventPackage, -99999987, -99999985, Void.class);
                    ((BannerAdHolder)this.target).mGMAd.apply(leftEventPackage);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Splash load. prepareDataHolder runs first because the holder's dataHolder field is read
     * right after and sent under key 50005. The package is built inline, with 60000 and a null
     * class entry, and goes to the holder's own callback. The later splash handlers read this same
     * dataHolder field.
     */
    @Override
    public void onADLoad() {
        com.bumptech.glide.BackWater_2.BackWater("adn onADLoad");
        SplashAdHolder splashAdHolder = (SplashAdHolder)this.target;
        if (splashAdHolder.callback != null) {
            splashAdHolder.prepareDataHolder();

            SparseArray adEventPackage = new SparseArray();
            adEventPackage.put(-99999987, 60000);
            adEventPackage.put(-99999985, (Class) null);
            adEventPackage.put(50005, splashAdHolder.dataHolder);
            splashAdHolder.callback.apply(adEventPackage);
        }
    }

    /**
     * Only the first element of list is used: it is wrapped in a fresh NativeAdDataHolder marked
     * unused, given an AdEventRelay of type 6 over that holder, and sent as 60000 under 50005. A
     * null or empty list sends nothing, not even a failure, and a missing loadCallback skips the
     * work.
     */
    @Override
    public void onADLoaded(List list) {
        com.bumptech.glide.BackWater_2.BackWater("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeFullVideoAdHolder nativeFullVideoAdPool = (NativeFullVideoAdHolder)this.target;
        if (nativeFullVideoAdPool.loadCallback != null && list != null && list.size() > 0) {
            SparseArray re = new SparseArray();
            re.put(-99999987, 60000);
            re.put(-99999985, (Class) null);
            // The list is raw-typed, so an element that is not a NativeUnifiedADData fails here
            // with ClassCastException.
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData)list.get(0);
            NativeAdDataHolder nativeAdDataHolder = new NativeAdDataHolder();
            nativeAdDataHolder.used = false;
            nativeAdDataHolder.eventListener = new AdEventRelay(6, nativeAdDataHolder);
            nativeAdDataHolder.adData = nativeUnifiedADData;
            re.put(50005, nativeAdDataHolder);
            nativeFullVideoAdPool.loadCallback.apply(re);
        }
    }

    @Override
    public void onADOpened() {
    }

    /**
     * Reporting runs before the listener check. The static ReportHelper.targetPlatform is
     * overwritten with this ad's SDK type, which is visible to every relay; then the show with its
     * eCPM is reported and the log is sent. The call is forwarded only when target is a non-null
     * listener.
     */
    @Override
    public void onADPresent(AdLogInfo arg) {
        ReportHelper.targetPlatform = arg.getSdkType();
        ReportHelper.reportShow(arg.getEcpm(), true);
        AdLogSender.send(arg, null);
        Log.e("AdManager", "onADPresent...");
        SplashADListener arg1 = (SplashADListener)this.target;
        if (arg1 != null) {
            arg1.onADPresent(arg);
        }
    }

    /**
     * Banner: the handled flag lets only the first of onADReceive and onNoAD take effect for a
     * holder. With a banner view, client bidding reads the eCPM and clamps negative values to 0
     * (-1 becomes 0.0); otherwise multi-bidding stores the eCPM level. Success is notified even
     * when there is no view or price.
     */
    @Override
    public void onADReceive() {
        switch (type) {
            case 4:
                BannerAdHolder bannerAdHolder = (BannerAdHolder)this.target;
                if (!bannerAdHolder.handled) {
                    bannerAdHolder.handled = true;
                    UnifiedBannerView unifiedBannerView = bannerAdHolder.bannerView;
                    PoiLoader adLoader = bannerAdHolder.poiLoader;
                    if (unifiedBannerView != null) {
                        if (adLoader.loader.isClientBidding()) {
                            int cpm = bannerAdHolder.bannerView.getECPM();
                            if (cpm <= 0) {
                                cpm = 0;
                            }

                            bannerAdHolder.setCpm((double)cpm);
                        } else if (adLoader.loader.isMultiBidding()) {
                            int cpmLevel = bannerAdHolder.bannerView.getECPMLevel();
                            bannerAdHolder.setCpmLevel(cpmLevel);
                        }
                    }

                    // Success carries both the holder and its mGMAd to the loader.
                    adLoader.loader.notifyAdSuccess(bannerAdHolder, bannerAdHolder.mGMAd);
                }

                return;
            // Non-banner receive follows onADLoad but uses event 60008, with the prepared
            // dataHolder under 50005.
            default:
                com.bumptech.glide.BackWater_2.BackWater("adn onADReceive");
                UnifiedAdHolder adDataHolderObject = (UnifiedAdHolder)this.target;
                if (adDataHolderObject.callback != null) {
                    adDataHolderObject.prepareDataHolder();
                    SparseArray receiveEventPackage = new SparseArray();
                    receiveEventPackage.put(-99999987, 60008);
                    receiveEventPackage.put(-99999985, null);
                    receiveEventPackage.put(50005, adDataHolderObject.dataHolder);
                    adDataHolderObject.callback.apply(receiveEventPackage);
                }
                return;
        }
    }

    /**
     * Splash show, sent as 60002 through the dataHolder callback.
     */
    @Override
    public void onADShow() {
        com.bumptech.glide.BackWater_2.BackWater("adn onADShow");
        AdDataHolder adDataHolder = ((SplashAdHolder)this.target).dataHolder;
        if (adDataHolder != null && adDataHolder.callback != null) {
            SparseArray showEventPackage = new SparseArray();
            TextMath.putHeader(60002, showEventPackage, -99999987, -99999985, Void.class);
            adDataHolder.callback.apply(showEventPackage);
        }
    }

    /**
     * Skip and time-over only log and send the AdLogInfo before forwarding; unlike onADPresent and
     * onADClicked they report nothing to ReportHelper.
     */
    @Override
    public void onADSkip(AdLogInfo arg) {
        Log.e("AdManager", "onADSkip...");
        AdLogSender.send(arg, null);
        SplashADListener arg1 = (SplashADListener)this.target;
        if (arg1 != null) {
            arg1.onADSkip(arg);
        }
    }

    @Override
    public void onADStatusChanged() {
        int currentType = type;
    }

    @Override
    public void onADTimeOver(AdLogInfo arg) {
        Log.e("AdManager", "onADTimeOver...");
        AdLogSender.send(arg, null);
        SplashADListener arg1 = (SplashADListener)this.target;
        if (arg1 != null) {
            arg1.onADTimeOver(arg);
        }
    }

    /**
     * Splash load error goes to the holder's own load callback, not the dataHolder one, as 60001
     * with a null class entry and the wrapped error under 50006.
     */
    @Override
    public void onError(com.qq.e.comm.util.AdError arg) {
        com.bumptech.glide.BackWater_2.BackWater("adnOnError adError = " + arg);
        SplashAdHolder splashAdHolder = (SplashAdHolder)this.target;
        if (splashAdHolder.callback != null) {
            SparseArray errorEventPackage = new SparseArray();
            errorEventPackage.put(-99999987, 60001);
            errorEventPackage.put(-99999985, null);
            errorEventPackage.put(50006, new AdErrorWrapper(arg));
            splashAdHolder.callback.apply(errorEventPackage);
        }
    }

    /**
     * Banner failures share the handled guard with onADReceive, and a null error becomes code -1
     * with the fixed message. Type 8 delegates to NativeFullVideoAdHolder.notifyNoAd. Other types
     * send the same 60001 package as onError through the unified holder's callback.
     */
    @Override
    public void onNoAD(com.qq.e.comm.util.AdError arg) {
        switch (type) {
            case 4:
                BannerAdHolder bannerAdHolder = (BannerAdHolder)this.target;
                if (!bannerAdHolder.handled) {
                    bannerAdHolder.handled = true;
                    PoiLoader adLoader = bannerAdHolder.poiLoader;
                    int errorCode = -1;
                    String errorMsg = "位置错误";
                    if (arg != null) {
                        errorCode = arg.getErrorCode();
                        errorMsg = arg.getErrorMsg();
                    }

                    adLoader.loader.notifyAdFailed(errorCode, errorMsg);
                }

                return;
            case 8:
                com.bumptech.glide.BackWater_2.BackWater("onNoAD adError = " + arg);
                NativeFullVideoAdHolder.notifyNoAd((NativeFullVideoAdHolder)this.target, arg);
                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("adnOnError adError = " + arg);
                UnifiedAdHolder adDataHolderObject = (UnifiedAdHolder)this.target;
                if (adDataHolderObject.callback != null) {
                    SparseArray errorEventPackage = new SparseArray();
                    errorEventPackage.put(-99999987, 60001);
                    errorEventPackage.put(-99999985, null);
                    errorEventPackage.put(50006, new AdErrorWrapper(arg));
                    adDataHolderObject.callback.apply(errorEventPackage);
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Type 6 ignores map and sends 1018 to mGMAd, with 8017=true and the adapter's reward amount
     * and name under 8018 and 8019. Other types log the map and send 60007, with the map under
     * 50010, through the splash dataHolder callback.
     */
    @Override
    public void onReward(Map map) {
        switch (type) {
            case 6:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                AdLoaderAdapter adLoaderAdapter = (AdLoaderAdapter)this.target;
                if (adLoaderAdapter.mGMAd != null) {
                    SparseArray rewardEventPackage = new SparseArray();
                    TextMath.putHeader(1018, rewardEventPackage, -99999987, -99999985, Void.class);
                    rewardEventPackage.put(8017, true);
                    rewardEventPackage.put(8018, adLoaderAdapter.getRewardAmount());
                    rewardEventPackage.put(8019, adLoaderAdapter.getRewardName());
                    adLoaderAdapter.mGMAd.apply(rewardEventPackage);
                }

                return;
            default:
                TextMath.logMap("adn onReward map = ", map);
                AdDataHolder adDataHolder = ((SplashAdHolder)this.target).dataHolder;
                if (adDataHolder != null && adDataHolder.callback != null) {
                    SparseArray rewardPackage = new SparseArray();
                    TextMath.putHeader(60007, rewardPackage, -99999987, -99999985, Void.class);
                    rewardPackage.put(50010, map);
                    adDataHolder.callback.apply(rewardPackage);
                }
                return;
        }
    }

    /**
     * Type 12 and the default differ only in the holder class. Both prepare the data holder first
     * and send 60003 with it under 50005 through the holder's own callback.
     */
    @Override
    public void onVideoCached() {
        switch (type) {
            case 12:
                com.bumptech.glide.BackWater_2.BackWater("adn onVideoCached");
                UnifiedAdHolder adDataHolderObject = (UnifiedAdHolder)this.target;
                if (adDataHolderObject.callback != null) {
                    adDataHolderObject.prepareDataHolder();
                    SparseArray cachedEventPackage = new SparseArray();
                    cachedEventPackage.put(-99999987, 60003);
                    cachedEventPackage.put(-99999985, (Class) null);
                    cachedEventPackage.put(50005, adDataHolderObject.dataHolder);
                    adDataHolderObject.callback.apply(cachedEventPackage);
                }
                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("adn onVideoCached");
                SplashAdHolder splashAdHolder = (SplashAdHolder)this.target;
                if (splashAdHolder.callback != null) {
                    splashAdHolder.prepareDataHolder();
                    SparseArray splashEventPackage = new SparseArray();
                    splashEventPackage.put(-99999987, 60003);
                    splashEventPackage.put(-99999985, (Class) null);
                    splashEventPackage.put(50005, splashAdHolder.dataHolder);
                    splashAdHolder.callback.apply(splashEventPackage);
                }
                return;
        }
    }

    /**
     * Type 5 only logs under the holder's tag; type 10 and the default forward to the media
     * holder's notifyVideoClicked.
     */
    @Override
    public void onVideoClicked() {
        switch (type) {
            case 5:
                MediationApiLog.i(((AdViewHolder)this.target).tag, "onVideoClicked");
                break;
            case 10:
                com.bumptech.glide.BackWater_2.BackWater("onVideoCompleted");
                ((NativeMediaAdHolder) this.target).notifyVideoClicked();
                break;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onVideoCompleted");
                ((ExpressMediaAdHolder)this.target).notifyVideoClicked();
        }

    }

    /**
     * Type 11 treats target itself as the ExtendedAdDataHolder, while other types go through the
     * splash dataHolder; both send 60005.
     */
    @Override
    public void onVideoComplete() {
        switch (type) {
            case 11:
                com.bumptech.glide.BackWater_2.BackWater("onVideoComplete");
                ExtendedAdDataHolder dataHolderExtend = (ExtendedAdDataHolder)this.target;
                if (dataHolderExtend.callback != null) {
                    SparseArray completeEventPackage = new SparseArray();
                    TextMath.putHeader(60005, completeEventPackage, -99999987, -99999985, Void.class);
                    dataHolderExtend.callback.apply(completeEventPackage);
                }

                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("adn onVideoComplete");
                AdDataHolder adDataHolder = ((SplashAdHolder)this.target).dataHolder;
                if (adDataHolder != null && adDataHolder.callback != null) {
                    SparseArray adEventPackage = new SparseArray();
                    TextMath.putHeader(60005, adEventPackage, -99999987, -99999985, Void.class);
                    adDataHolder.callback.apply(adEventPackage);
                }
                return;
        }
    }

    /**
     * Type 5 drops the event; type 10 and the default send 60005 through the media holder's
     * callback.
     */
    @Override
    public void onVideoCompleted() {
        switch (type) {
            case 5:
                break;
            case 10:
                com.bumptech.glide.BackWater_2.BackWater("onVideoCompleted");
                NativeMediaAdHolder mediaAdHolder = (NativeMediaAdHolder)this.target;
                if (mediaAdHolder.callback != null) {
                    SparseArray completeEventPackage = new SparseArray();
                    TextMath.putHeader(60005, completeEventPackage, -99999987, -99999985, Void.class);
                    mediaAdHolder.callback.apply(completeEventPackage);
                }
                break;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onVideoCompleted");
                ExpressMediaAdHolder nativeExpressMediaAdHolder = (ExpressMediaAdHolder)this.target;
                if (nativeExpressMediaAdHolder.callback != null) {
                    SparseArray arg = new SparseArray();
                    TextMath.putHeader(60005, arg, -99999987, -99999985, Void.class);
                    nativeExpressMediaAdHolder.callback.apply(arg);
                }
        }

    }

    /**
     * Express-view video errors go to interactionCallback as 60010, with the wrapped error under
     * 50006. The class slot holds Void.class here, whereas the load errors in onError and onNoAD
     * put null there.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError adError) {
        com.bumptech.glide.BackWater_2.BackWater("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            expressAdHolder.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Builds the same 60010 package as the express-view overload, with the holder chosen by type.
     * Type 5 drops it, types 10 and 11 use their own holder's callback, and the default uses the
     * express media holder.
     */
    @Override
    public void onVideoError(com.qq.e.comm.util.AdError adError) {
        switch (type) {
            case 5:
                break;
            case 10:
                com.bumptech.glide.BackWater_2.BackWater("onVideoError adError = " + adError);
                NativeMediaAdHolder mediaAdHolder = (NativeMediaAdHolder)this.target;
                if (mediaAdHolder.callback != null) {
                    SparseArray errorEventPackage = new SparseArray();
                    errorEventPackage.put(-99999987, 60010);
                    errorEventPackage.put(-99999985, Void.class);
                    errorEventPackage.put(50006, new AdErrorWrapper(adError));
                    mediaAdHolder.callback.apply(errorEventPackage);
                }
                break;
            case 11:
                com.bumptech.glide.BackWater_2.BackWater("onVideoError adError = " + adError);
                ExtendedAdDataHolder dataHolderExtend = (ExtendedAdDataHolder)this.target;
                if (dataHolderExtend.callback != null) {
                    SparseArray errorEventPackage = new SparseArray();
                    errorEventPackage.put(-99999987, 60010);
                    errorEventPackage.put(-99999985, Void.class);
                    errorEventPackage.put(50006, new AdErrorWrapper(adError));
                    dataHolderExtend.callback.apply(errorEventPackage);
                }

                return;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onVideoError adError = " + adError);
                ExpressMediaAdHolder nativeExpressMediaAdHolder = (ExpressMediaAdHolder)this.target;
                if (nativeExpressMediaAdHolder.callback != null) {
                    SparseArray arg = new SparseArray();
                    arg.put(-99999987, 60010);
                    arg.put(-99999985, Void.class);
                    arg.put(50006, new AdErrorWrapper(adError));
                    nativeExpressMediaAdHolder.callback.apply(arg);
                }
        }

    }

    /**
     * Type 5 logs under the holder's tag and other types ignore the call; onVideoLoaded,
     * onVideoLoading, onVideoReady and onVideoStop follow the same pattern.
     */
    @Override
    public void onVideoInit() {
        switch (type) {
            case 5:
                MediationApiLog.i(((AdViewHolder)this.target).tag, "onVideoInit: " );
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView arg) {
    }

    @Override
    public void onVideoLoaded(int i) {
        switch (type) {
            case 5:
                MediationApiLog.i(((AdViewHolder)this.target).tag, "onVideoLoaded: " );
        }
    }

    @Override
    public void onVideoLoading() {
        switch (type) {
            case 5:
                MediationApiLog.i(((AdViewHolder)this.target).tag, "onVideoLoading: " );
                return;
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView arg) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView arg) {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView arg) {
    }

    /**
     * Pause is sent as 60019 for type 10 and the default branch; types 5 and 11 drop it.
     */
    @Override
    public void onVideoPause() {
        switch (type) {
            case 5:
                break;
            case 10:
                com.bumptech.glide.BackWater_2.BackWater("onVideoPause");
                NativeMediaAdHolder mediaAdHolder = (NativeMediaAdHolder)this.target;
                if (mediaAdHolder.callback != null) {
                    SparseArray pauseEventPackage = new SparseArray();
                    TextMath.putHeader(60019, pauseEventPackage, -99999987, -99999985, Void.class);
                    mediaAdHolder.callback.apply(pauseEventPackage);
                }
                break;
            case 11:
                break;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onVideoPause");
                ExpressMediaAdHolder nativeExpressMediaAdHolder = (ExpressMediaAdHolder)this.target;
                if (nativeExpressMediaAdHolder.callback != null) {
                    SparseArray arg = new SparseArray();
                    TextMath.putHeader(60019, arg, -99999987, -99999985, Void.class);
                    nativeExpressMediaAdHolder.callback.apply(arg);
                }
        }

    }

    @Override
    public void onVideoPause(NativeExpressADView arg) {
    }

    @Override
    public void onVideoReady() {
        switch (type) {
            case 5:
                MediationApiLog.i(((AdViewHolder)this.target).tag, "onVideoReady" );
        }
    }

    @Override
    public void onVideoReady(long arg) {
    }

    @Override
    public void onVideoReady(NativeExpressADView arg, long progress) {
    }

    /**
     * Resume is sent as 60020. Type 5 drops it, and every type other than 5 and 10 takes the
     * express media holder branch.
     */
    @Override
    public void onVideoResume() {
        switch (type) {
            case 5:
                break;
            case 10:
                com.bumptech.glide.BackWater_2.BackWater("onVideoResume");
                NativeMediaAdHolder mediaAdHolder = (NativeMediaAdHolder)this.target;
                if (mediaAdHolder.callback != null) {
                    SparseArray resumeEventPackage = new SparseArray();
                    TextMath.putHeader(60020, resumeEventPackage, -99999987, -99999985, Void.class);
                    mediaAdHolder.callback.apply(resumeEventPackage);
                }
                break;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onVideoResume");
                ExpressMediaAdHolder nativeExpressMediaAdHolder = (ExpressMediaAdHolder)this.target;
                if (nativeExpressMediaAdHolder.callback != null) {
                    SparseArray arg = new SparseArray();
                    TextMath.putHeader(60020, arg, -99999987, -99999985, Void.class);
                    nativeExpressMediaAdHolder.callback.apply(arg);
                }
        }

    }

    @Override
    public void onVideoStart(NativeExpressADView arg) {
    }

    /**
     * Start is sent as 60018; type 5 only logs, and type 11 drops it.
     */
    @Override
    public void onVideoStart() {
        switch (type) {
            case 5:
                MediationApiLog.i(((AdViewHolder) target).tag, "onVideoStart" );
                break;
            case 10:
                com.bumptech.glide.BackWater_2.BackWater("onVideoStart");
                NativeMediaAdHolder mediaAdHolder = (NativeMediaAdHolder)this.target;
                if (mediaAdHolder.callback != null) {
                    SparseArray startEventPackage = new SparseArray();
                    TextMath.putHeader(60018, startEventPackage, -99999987, -99999985, Void.class);
                    mediaAdHolder.callback.apply(startEventPackage);
                }
                break;
            case 11:
                break;
            default:
                com.bumptech.glide.BackWater_2.BackWater("onVideoStart");
                ExpressMediaAdHolder nativeExpressMediaAdHolder = (ExpressMediaAdHolder)this.target;
                if (nativeExpressMediaAdHolder.callback != null) {
                    SparseArray arg = new SparseArray();
                    TextMath.putHeader(60018, arg, -99999987, -99999985, Void.class);
                    nativeExpressMediaAdHolder.callback.apply(arg);
                }
        }

    }

    @Override
    public void onVideoStop() {
        switch (type) {
            case 5:
                MediationApiLog.i(((AdViewHolder)this.target).tag, "onVideoStop" );
        }
    }

    /**
     * Type 20 prints only the hash code of the config text, so the config's contents are not
     * printed. Type 28 appends the fragment, and other types use Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 20: return "InputStreamReader{config=" + ((JSONObject)this.target).toString().hashCode() + "}";
            case 28: return super.toString() + "{fragment=" + (SupportRequestManagerFragment)this.target + "}";
        }
        return super.toString();
    }

    /**
     * The config's hidden key parts are not decoded, so target stays null and decryptString logs
     * and returns null for every input.
     */
    public CallbackRelay(ConfigSource arg1){
        this.type = 19;


    }

    /**
     * Builds a type-20 config reader. The stream is parsed into target; an IO or JSON failure
     * falls back to an empty object with an error log, and a null stream falls back without a log.
     * The first appInfos entry whose package_name equals packageName is then merged according to
     * configuration_version. Exactly 2.0 copies its app_id into the existing client object, 3.0 or
     * higher merges every other key into the root through putJsonValue, and other versions change
     * nothing.
     */
    public CallbackRelay(InputStream istream, String packageName){
        this.type = 20;
        boolean parseFailed = true;
        JSONObject jsonObject = null;
        if (istream != null) {
            String logInfo = "JSONException when reading the 'Config' from InputStream.";
            try {
                // BackWater_2.c produces the text handed to JSONObject; an IOException from it
                // selects the IO message instead of the JSON one.
                String content = com.bumptech.glide.BackWater_2.c(istream);
                jsonObject = new JSONObject(content);
                parseFailed = false;
            } catch (IOException e) {
                logInfo = "IOException when reading the 'Config' from InputStream.";
            } catch (JSONException jsonException) {
            }
            // parseFailed stays true unless parsing succeeded, so the default message covers JSON
            // errors and the IO message replaces it.
            if (parseFailed) {
                Log.e("InputStreamReader", logInfo);
            }
        }

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Assigned before the version lookup below, because getString reads target.
        this.target = jsonObject;

        try {
            // A missing appInfos array, a non-object entry, an entry without package_name or a
            // missing client object all end in the outer catch. Keys merged before the exception
            // stay merged.
            JSONArray appInfos = jsonObject.getJSONArray("appInfos");
            JSONObject appConfig = null;

            for(int i = 0; i < appInfos.length(); ++i) {
                JSONObject item = appInfos.getJSONObject(i);
                // The first match wins; later entries for the same package are ignored.
                if (item.getString("package_name").equals(packageName)) {
                    appConfig = item;
                    break;
                }
            }
            if (appConfig == null) return;
            String configVNo = this.getString("/configuration_version", "");
            // An absent version reaches parseDouble as '' and, like any unparsable value, keeps
            // 0.0, which matches neither branch.
            BigDecimal vNo = new BigDecimal("0.0");

            try {
                double configNo = Double.parseDouble(configVNo);
                vNo = BigDecimal.valueOf(configNo);
            } catch (NumberFormatException e) {
                Log.d("InputStreamReader", "configuration_version to double error");
            }

            // compareTo ignores scale, so '2', '2.0' and '2.00' all count as 2.0. A value such as
            // 2.5 falls between the branches and is left untouched.
            if (vNo.compareTo(new BigDecimal("2.0")) == 0) {
                JSONObject clientObj = jsonObject.getJSONObject("client");
                clientObj.put("app_id", appConfig.getString("app_id"));
            } else if (vNo.compareTo(new BigDecimal("3.0")) >= 0) {
                Iterator keys = appConfig.keys();

                while(keys.hasNext()) {
                    String key = (String)keys.next();
                    if (!"package_name".equals(key)) {
                        Object value = appConfig.get(key);
                        putJsonValue(key, value, jsonObject);
                    }
                }
            }
        }catch(JSONException ex){
            Log.d("InputStreamReader", "JSONException when reading the 'appInfos' from InputStream.");
        }
    }

    /**
     * Type 18 wraps the context in a new SdkContextHolder, with 0 as the second argument; no
     * switch in this class has a case for 18.
     */
    public CallbackRelay(Context context){
        type = 18;
        SdkContextHolder sdkContextHolder = new SdkContextHolder(context,0);
        target=sdkContextHolder;
    }

    /**
     * No-ad callback of the second listener interface: it logs and forwards to the target
     * listener, without reporting or sending the log.
     */
    @Override
    public void onNoAD(com.qq.e.o.ads.v2.error.AdError arg) {
        Log.e("AdManager", "onNoAD...");
        SplashADListener arg1 = ((SplashADListener)this.target);
        if (arg1 != null) {
            arg1.onNoAD(arg);
        }
    }

    /**
     * Only 23, 24 and 27 create a target; any other type starts with target null. Type 27 nests a
     * type-24 relay, so its BoundedCache sits one level down and build delegates to that relay.
     */
    public CallbackRelay(int arg1){
        this.type = arg1;
        switch(arg1) {
            case 23:
                this.target = new PoolHolder(7);
                return;
            case 24:
                this.target = new BoundedCache(500L);
                return;
            case 27:
                this.target = new CallbackRelay(24);
                return;
        }
    }

    /**
     * Click reporting follows onADPresent: overwrite the static platform, report the click, send
     * the log, then forward when a listener is present.
     */
    @Override
    public void onADClicked(AdLogInfo arg) {
        ReportHelper.targetPlatform = arg.getSdkType();
        ReportHelper.reportClick();
        AdLogSender.send(arg, null);
        Log.e("AdManager", "onADClicked...");
        SplashADListener arg1 = (SplashADListener)this.target;
        if (arg1 != null) {
            arg1.onADClicked(arg);
        }
    }

    /**
     * Express-view completion goes to interactionCallback as 60005, the same number the other
     * video-complete handlers send.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        com.bumptech.glide.BackWater_2.BackWater("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            TextMath.putHeader(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAdHolder.interactionCallback.apply(sparseArray);
        }
    }
}
