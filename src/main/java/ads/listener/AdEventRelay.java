/*
 * Routes callbacks from several ad SDK listener interfaces, a date picker wheel, a photo scaler,
 * asset loading and splash ads into one class. The int kind fixed at construction picks the
 * branch, and target holds the object that branch casts and acts on. Most ad branches log the
 * event, fill a SparseArray with a per-event int under key -99999987 plus extra values under other
 * keys, and pass it to a callback held by the target loader or item, skipping the call when that
 * callback is null. Load and receive callbacks create the item objects that later click, exposure
 * and close events read, so those events are dropped while the loader's adItem is still null.
 * Static writeElement and getNodeText serialize a DOM element tree, which toString uses for kind
 * 0.
 */
package ads.listener;

import ad.bridge.AdLoaderAdapter;
import ad.bridge.AdSdkBridge;
import ad.bridge.AdViewHolder;
import ad.bridge.NativeAdBinder;
import ad.bridge.TextMath;

import common.Callback;

import gdt.AdErrorInfo;
import gdt.BannerAdItem;
import gdt.BannerAdLoader;
import gdt.InterstitialAdItem;
import gdt.InterstitialAdLoader;
import gdt.NativeAdItem;
import gdt.NativeAdLoader;
import gdt.NativeFeedItem;
import gdt.NativeFeedLoader;
import gdt.RewardVideoLoader;
import gdt.VideoAdItem;

import loader.AssetFetcherSource;
import loader.AssetModelSource;
import loader.LoadOptions;
import loader.ModelLoaderSink;
import loader.ModelSource;

import photo.PhotoScaler;
import photo.ScaleListener;

import picker.AdItemData;
import picker.OnItemChangedListener;
import picker.PickerTask;
import picker.TextItem;
import picker.WheelView;

import relay.EventRelay;

import ads.ReportHelper;
import ad.AdLogSender;

import ui.FragmentEntry;
import ui.FragmentListener;

import android.content.res.AssetManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.huantansheng.easyphotos.ui.adapter.GoodWork_2;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.data.model.AdLogInfo;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

import top.defaults.view.DateTimePickerView;

/** Shared listener whose behaviour is chosen by {@link #kind}; {@link #target} is the object it works on. */
public final class AdEventRelay implements NativeADEventListener,
        UnifiedInterstitialMediaListener, GDTAppDialogClickListener,
        UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener,
        ADRewardListener, UnifiedInterstitialADListener, Callback,
        OnItemChangedListener, TextItem, ModelLoaderSink, AssetFetcherSource,
        FragmentListener, SplashADListener {
    /**
     * Selects the branch in every multi-kind method and is final, so one instance keeps one
     * behaviour for its whole life; methods without a switch ignore it and rely on target alone.
     */
    public final int kind;
    /**
     * Not final and untyped: each branch casts it to the type it expects, so pairing a kind with
     * the wrong target type fails with ClassCastException at the first event that reaches it. For
     * kind 22 it is a float[9] and for kind 27 an unmodifiable map.
     */
    public Object target;

    /**
     * Stores the pair unchecked; no cast or type check happens until a callback runs.
     */
    public AdEventRelay(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private void idle() {
    }

    private void hold() {
    }

    private void rest() {
    }

    private void park() {
    }

    private void stay() {
    }

    private void pass() {
    }

    private void halt() {
    }

    private void ignoreError(AdError error) {
    }

    private void noOp() {
    }

    private void settle() {
    }

    private void dropError(AdError error) {
    }

    private void linger() {
    }

    private void muteError(AdError error) {
    }

    private void swallowError(AdError error) {
    }

    /**
     * Writes a start tag, its attributes, its element, text and CDATA children in document order,
     * then the end tag, recursing with depth + 1 for child elements. With a non-null indent each
     * start tag goes on a new line after depth copies of indent, e.g. depth 2 and indent of two
     * spaces gives a newline and four spaces. The closing tag gets that prefix only when at least
     * one child element was written, so an element holding only text stays on one line. A null
     * indent adds no whitespace at all.
     */
    public static void writeElement(Element element, XmlSerializer xmlSerializer, int depth, String indent) throws IOException {
        String tagName = element.getTagName();
        if (indent != null) {
            xmlSerializer.text("\n");
            for (int level = 0; level < depth; level++) {
                xmlSerializer.text(indent);
            }
        }
        // Tags and attributes are written with an empty namespace argument, so only the qualified
        // names from getTagName and getName carry any prefix.
        xmlSerializer.startTag("", tagName);
        if (element.hasAttributes()) {
            NamedNodeMap attributes = element.getAttributes();
            for (int index = 0; index < attributes.getLength(); index++) {
                Attr attr = (Attr) attributes.item(index);
                xmlSerializer.attribute("", attr.getName(), attr.getValue());
            }
        }
        boolean hasChildNodes = element.hasChildNodes();
        int childElements = 0;
        if (hasChildNodes) {
            NodeList childNodes = element.getChildNodes();
            int count = 0;
            for (int index = 0; index < childNodes.getLength(); index++) {
                Node item = childNodes.item(index);
                // Node types 1, 3 and 4 are the DOM constants ELEMENT_NODE, TEXT_NODE and
                // CDATA_SECTION_NODE; comments, processing instructions and other node types are
                // skipped.
                switch (item.getNodeType()) {
                    case 1:
                        writeElement((Element) item, xmlSerializer, depth + 1, indent);
                        // Only child elements are counted, never text, and that count decides
                        // below whether the closing tag is indented.
                        count++;
                        break;
                    case 3:
                        // getNodeText trims text, so whitespace-only text between elements is
                        // written as an empty string and adds nothing visible.
                        xmlSerializer.text(getNodeText(item));
                        break;
                    case 4:
                        xmlSerializer.cdsect(getNodeText(item));
                        break;
                }
            }
            childElements = count;
        }
        // Without this check an element with only text would get its end tag on a new line,
        // splitting the text from its tags.
        if (childElements > 0 && indent != null) {
            xmlSerializer.text("\n");
            for (int level = 0; level < depth; level++) {
                xmlSerializer.text(indent);
            }
        }
        xmlSerializer.endTag("", tagName);
    }

    /**
     * Trims text node values, returns CDATA values unchanged, and returns an empty string for any
     * other node type or a null value, so callers never receive null. For example a text value of
     * two spaces, "a b" and a space gives "a b", while the same CDATA keeps its spaces.
     */
    public static String getNodeText(Node node) {
        String str;
        switch (node.getNodeType()) {
            case 3:
                str = node.getNodeValue();
                if (str != null) {
                    str = str.trim();
                    break;
                }
                break;
            case 4:
                str = node.getNodeValue();
                break;
            default:
                str = null;
                break;
        }
        return str == null ? "" : str;
    }

    @Override
    public final String getText() {
        StringBuilder stringBuilder;
        Calendar now = Calendar.getInstance();
        Calendar date = ((Calendar) this.target);
        // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR; both must match because the
        // day of year alone repeats every year.
        if (now.get(1) == date.get(1) && now.get(6) == date.get(6)) {
            return "今天";
        }
        // Field 2 is Calendar.MONTH and style 1 is Calendar.SHORT.
        stringBuilder = new StringBuilder(date.getDisplayName(2, 1, Locale.getDefault()));
        // Only an exact Locale.CHINA (zh_CN) takes this form, with the day number directly
        // followed by 日 and no space; other Chinese locales such as zh_TW use the space-separated
        // form.
        if (Locale.getDefault().equals(Locale.CHINA)) {
            stringBuilder.append(date.get(5));
            stringBuilder.append("日");
        } else {
            stringBuilder.append(" ");
            stringBuilder.append(date.get(5));
        }
        // Field 7 is Calendar.DAY_OF_WEEK, again in short style.
        stringBuilder.append(" ").append(date.getDisplayName(7, 1, Locale.getDefault()));
        return stringBuilder.toString();
    }

    @Override
    public final void onItemChanged(WheelView wheel, int oldItem, int newItem) {
        switch (this.kind) {
            case 18: {
                // For kind 18 target is a PickerTask whose pickerView is the picker being changed.
                DateTimePickerView pickerView = ((PickerTask) this.target).pickerView;
                int position;
                // When EdgeTag(pickerView, 1) holds, FatPoi computes the position the wheel should
                // show from the current month; otherwise the new item is accepted as is.
                if (DateTimePickerView.EdgeTag(pickerView, 1)) {
                    position = DateTimePickerView.FatPoi(pickerView, wheel, pickerView.KtlUtils.get(2));
                } else {
                    position = newItem;
                }
                // If the computed position differs from the chosen one, the MoonWater wheel is
                // moved there and the calendar is left unchanged by this call.
                if (newItem != position) {
                    pickerView.MoonWater.setSelectedItemPosition(position);
                    return;
                }
                AdItemData adItemData = (AdItemData) wheel.getAdapter().getItem(newItem);
                AdItemData dayItemData = (AdItemData) pickerView.NetCall.getAdapter().getItem(pickerView.NetCall.getSelectedItemPosition());
                // The check runs on a clone set to day 1 so that changing its month cannot roll
                // over. From 31 January, choosing February gives a clone of 1 February whose
                // maximum day is 28 or 29.
                Calendar calendar = (Calendar) pickerView.KtlUtils.clone();
                calendar.set(5, 1);
                calendar.set(2, adItemData.value);
                int actualMaximum = calendar.getActualMaximum(5);
                // The real day is reduced to that maximum before the month is set; in the lenient
                // default Calendar, setting February on 31 January would otherwise roll into
                // March.
                if (actualMaximum < dayItemData.value) {
                    pickerView.KtlUtils.set(5, actualMaximum);
                }
                // The month is set only after the day has been clamped; the opposite order would
                // let the calendar roll over before the clamp.
                pickerView.KtlUtils.set(2, adItemData.value);
                DateTimePickerView.DeltaMask(pickerView, 1);
                pickerView.NetCall.refresh();
                return;
            }
            // Unlike kind 18 there is no position check, and target here is the DateTimePickerView
            // itself rather than a PickerTask.
            case 19: {
                DateTimePickerView pickerView = (DateTimePickerView) this.target;
                // Moves the calendar by the item difference; add carries into month and year, e.g.
                // going from item 3 to item 5 adds two days, and from 31 December that lands on 2
                // January of the next year.
                pickerView.KtlUtils.add(6, newItem - oldItem);
                DateTimePickerView.DeltaMask(pickerView, 5);
                PickerTask firstTask = new PickerTask(pickerView, 5);
                PickerTask secondTask = new PickerTask(pickerView, 0);
                Object[] objArr = new Object[2];
                objArr[0] = pickerView.b;
                objArr[1] = pickerView.c;
                DateTimePickerView.JobTook(firstTask, secondTask, objArr);
                return;
            }
            // Follows the same check-then-set pattern as kind 18, but with EdgeTag flag 4,
            // Calendar.MINUTE (field 12) and wheel c.
            default: {
                boolean adjust = true;
                DateTimePickerView pickerView = ((PickerTask) this.target).pickerView;
                if (!DateTimePickerView.EdgeTag(pickerView, 4)) {
                    adjust = false;
                }
                int position = adjust ? DateTimePickerView.FatPoi(pickerView, wheel, pickerView.KtlUtils.get(12)) : newItem;
                if (newItem != position) {
                    pickerView.c.setSelectedItemPosition(position);
                    return;
                }
                AdItemData adItemData = (AdItemData) wheel.getAdapter().getItem(newItem);
                pickerView.KtlUtils.set(12, adItemData.value);
                pickerView.e = 0;
                return;
            }
        }
    }

    @Override
    public final com.bumptech.glide.load.data.AssetPathFetcher buildFetcher(AssetManager manager, String str) {
        return new com.bumptech.glide.load.data.JobTook_2(manager, str, 1);
    }

    @Override
    public final ModelSource build(LoadOptions options) {
        return new AssetModelSource((AssetManager) this.target, this);
    }

    /**
     * Target must be a PhotoScaler. Zooming in stops once the current scale reaches maxScale,
     * while a factor below 1 is always applied; at scale 3 with maxScale 3, a factor of 1.2 is
     * ignored but 0.8 is applied.
     */
    public final void applyScale(float scaleFactor, float focusX, float focusY) {
        PhotoScaler photoScaler = (PhotoScaler) this.target;
        // Scale only while below the maximum, or when zooming out.
        if (photoScaler.getScale() < photoScaler.maxScale || scaleFactor < 1.0F) {
            ScaleListener scaleListener = photoScaler.scaleListener;
            if (scaleListener != null) {
                // The listener is cast to GoodWork_2, so any other ScaleListener implementation
                // fails here with ClassCastException; its preview activity runs EdgeTag only while
                // TelsaVel is set.
                PreviewActivity previewActivity = ((GoodWork_2) scaleListener).AtUtil.CameraMask;
                if (previewActivity.TelsaVel) {
                    previewActivity.EdgeTag();
                }
            }
            // postScale multiplies the existing matrix around the focus point, so the point under
            // the fingers stays fixed while the image scales.
            photoScaler.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            photoScaler.applyMatrix();
        }
    }

    @Override
    public final void onADClicked() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 1:
                ((NativeAdBinder) this.target).notifyOnClickAd();
                return;
            case 2: {
                // AdViewHolder is used through its MediationBaseAdBridge type, and nothing is sent
                // while its mGMAd is null.
                MediationBaseAdBridge bridge = (AdViewHolder) this.target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> objectArray = new SparseArray<>();
                    TextMath.putSparseIntClass(1009, objectArray, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(objectArray);
                }
                return;
            }
            case 5: {
                com.bumptech.glide.BackWater_2.BackWater("onADClicked ");
                BannerAdItem bannerAdItem = ((BannerAdLoader) this.target).adItem;
                if (bannerAdItem != null && bannerAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60004, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdItem.callback.apply(sparseArray);
                }
                return;
            }
            case 8:
                com.bumptech.glide.BackWater_2.BackWater("onADClicked");
                ((NativeAdItem) this.target).notifyClick();
                return;
            case 10: {
                com.bumptech.glide.BackWater_2.BackWater("onADClicked");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60004, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(sparseArray);
                }
                return;
            }
            default:
                com.bumptech.glide.BackWater_2.BackWater("onADClicked");
                ((NativeFeedItem) this.target).notifyClick();
                return;
        }
    }

    @Override
    public final void onADClosed() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 5: {
                com.bumptech.glide.BackWater_2.BackWater("onADClosed ");
                BannerAdItem bannerAdItem = ((BannerAdLoader) this.target).adItem;
                if (bannerAdItem != null && bannerAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60006, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdItem.callback.apply(sparseArray);
                }
                return;
            }
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onADClose");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60006, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public final void onADError(AdError adError) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onADExposed() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 1:
                ((NativeAdBinder) this.target).notifyOnShowAd();
                return;
            case 2: {
                MediationBaseAdBridge bridge = (AdViewHolder) this.target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> objectArray = new SparseArray<>();
                    TextMath.putSparseIntClass(1008, objectArray, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(objectArray);
                }
                return;
            }
            case 8: {
                com.bumptech.glide.BackWater_2.BackWater("onADExposed");
                NativeAdItem nativeAdItem = (NativeAdItem) this.target;
                if (nativeAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60009, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.callback.apply(sparseArray);
                }
                return;
            }
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onADExposed");
                NativeFeedItem nativeFeedItem = (NativeFeedItem) this.target;
                if (nativeFeedItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60009, sparseArray, -99999987, -99999985, Void.class);
                    nativeFeedItem.callback.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public final void onADExposure() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 5: {
                com.bumptech.glide.BackWater_2.BackWater("onADExposure ");
                BannerAdItem bannerAdItem = ((BannerAdLoader) this.target).adItem;
                if (bannerAdItem != null && bannerAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60009, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdItem.callback.apply(sparseArray);
                }
                return;
            }
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onADExposure");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60009, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public final void onADLeftApplication() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 5: {
                com.bumptech.glide.BackWater_2.BackWater("onADLeftApplication ");
                BannerAdItem bannerAdItem = ((BannerAdLoader) this.target).adItem;
                if (bannerAdItem != null && bannerAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60012, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdItem.callback.apply(sparseArray);
                }
                return;
            }
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onADLeftApplication");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60012, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdItem.callback.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public final void onADLoaded(List list) {
        SparseArray sparseArray;
        switch (this.kind) {
            case 7: {
                com.bumptech.glide.BackWater_2.BackWater("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback != null && list != null) {
                    sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    // Sized to the input so the output holds one item per ad, in the same order.
                    List arrayList = new ArrayList(list.size());
                    // The unchecked cast means a list holding other element types fails with
                    // ClassCastException inside the loop, before the callback runs.
                    for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
                        NativeAdItem nativeAdItem = new NativeAdItem();
                        nativeAdItem.ready = false;
                        // Each item starts not ready and gets its own EventRelay of kind 10 with
                        // the item as target, so events on one ad reach only that item.
                        nativeAdItem.eventListener = new EventRelay(10, nativeAdItem);
                        nativeAdItem.adData = nativeUnifiedADData;
                        arrayList.add(nativeAdItem);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeAdLoader.callback.apply(sparseArray);
                }
                return;
            }
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeFeedLoader nativeFeedLoader = (NativeFeedLoader) this.target;
                if (nativeFeedLoader.callback != null && list != null) {
                    sparseArray = new SparseArray();
                    List arrayList = new ArrayList(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
                        NativeFeedItem nativeFeedItem = new NativeFeedItem();
                        nativeFeedItem.ready = false;
                        // Feed items get an EventRelay of kind 13 instead, again with the item as
                        // target.
                        nativeFeedItem.eventListener = new EventRelay(13, nativeFeedItem);
                        nativeFeedItem.adData = nativeUnifiedADData;
                        arrayList.add(nativeFeedItem);
                    }
                    // The same three keys are put in a different order here; SparseArray keeps its
                    // keys sorted, so lookups do not depend on insertion order.
                    sparseArray.put(50015, arrayList);
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    nativeFeedLoader.callback.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public final void onADOpened() {
        SparseArray sparseArray;
        com.bumptech.glide.BackWater_2.BackWater("onADOpened");
        InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
        if (interstitialAdItem != null && interstitialAdItem.callback != null) {
            sparseArray = new SparseArray();
            TextMath.putSparseIntClass(60011, sparseArray, -99999987, -99999985, Void.class);
            interstitialAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADPresent(AdLogInfo adLogInfo) {
        // The SDK type and eCPM are recorded before reporting and before the wrapped listener is
        // called, so the listener already sees the updated ReportHelper state.
        ReportHelper.targetPlatform = adLogInfo.getSdkType();
        ReportHelper.reportShow(adLogInfo.getEcpm(), true);
        AdLogSender.send(adLogInfo, null);
        StringBuilder stringBuilder = new StringBuilder("onADPresent...");
        Log.e("AdManager", stringBuilder.toString());
        SplashADListener listener = (SplashADListener) this.target;
        // target may be null for a splash relay; reporting and log sending above still run in that
        // case.
        if (listener != null) {
            listener.onADPresent(adLogInfo);
        }
    }

    @Override
    public final void onADReceive() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 5: {
                com.bumptech.glide.BackWater_2.BackWater("onADReceive");
                BannerAdLoader bannerAdLoader = (BannerAdLoader) this.target;
                if (bannerAdLoader.callback != null) {
                    UnifiedBannerView unifiedBannerView = bannerAdLoader.bannerView;
                    if (unifiedBannerView != null) {
                        BannerAdItem bannerAdItem = new BannerAdItem();
                        bannerAdItem.bannerView = unifiedBannerView;
                        // The loader keeps the item so later kind 5 click, exposure, close and
                        // leave events can find it and its callback.
                        bannerAdLoader.adItem = bannerAdItem;
                    }
                    sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, bannerAdLoader.adItem);
                    bannerAdLoader.callback.apply(sparseArray);
                }
                return;
            }
            default: {
                com.bumptech.glide.BackWater_2.BackWater("adn onADReceive");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    // Creating the item only once keeps the same InterstitialAdItem, and any
                    // callback already stored on it, across repeated receives.
                    if (interstitialAdLoader.adItem == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.ad;
                        InterstitialAdItem interstitialAdItem = new InterstitialAdItem();
                        interstitialAdItem.ad = unifiedInterstitialAD;
                        interstitialAdLoader.adItem = interstitialAdItem;
                    }
                    sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.adItem);
                    interstitialAdLoader.callback.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public final void onADSkip(AdLogInfo adLogInfo) {
        Log.e("AdManager", "onADSkip...");
        AdLogSender.send(adLogInfo, null);
        SplashADListener listener = (SplashADListener) this.target;
        if (listener != null) {
            listener.onADSkip(adLogInfo);
        }
    }

    @Override
    public final void onADStatusChanged() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onADTimeOver(AdLogInfo adLogInfo) {
        Log.e("AdManager", "onADTimeOver...");
        AdLogSender.send(adLogInfo, null);
        SplashADListener listener = (SplashADListener) this.target;
        if (listener != null) {
            listener.onADTimeOver(adLogInfo);
        }
    }

    @Override
    public final void onButtonClick(int i) {
        SparseArray<Object> sparseArray;
        AdSdkBridge adSdkBridge = (AdSdkBridge) this.target;
        MediationInitConfig config = adSdkBridge.initConfig;
        if (config != null && config.getInitCallback() != null) {
            sparseArray = new SparseArray<>();
            TextMath.putSparseIntClass(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, i);
            adSdkBridge.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        SparseArray sparseArray;
        switch (this.kind) {
            case 5:
                com.bumptech.glide.BackWater_2.BackWater("onNoAD adError = " + adError);
                BannerAdLoader.notifyError((BannerAdLoader) this.target, adError);
                return;
            case 7: {
                com.bumptech.glide.BackWater_2.BackWater("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback != null) {
                    sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    nativeAdLoader.callback.apply(sparseArray);
                }
                return;
            }
            case 10: {
                com.bumptech.glide.BackWater_2.BackWater("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    interstitialAdLoader.callback.apply(sparseArray);
                }
                return;
            }
            default:
                com.bumptech.glide.BackWater_2.BackWater("onNoAD adError = " + adError);
                NativeFeedLoader.notifyError((NativeFeedLoader) this.target, adError);
                return;
        }
    }

    @Override
    public final void onRenderFail() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onRenderSuccess() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onReward(Map map) {
        SparseArray sparseArray;
        TextMath.logMap("onReward map = ", map);
        RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
        if (rewardVideoLoader.callback != null) {
            sparseArray = new SparseArray();
            TextMath.putSparseIntClass(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardVideoLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoCached() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onVideoClicked() {
        com.bumptech.glide.BackWater_2.BackWater("onVideoCompleted");
        ((VideoAdItem) this.target).notifyClick();
    }

    @Override
    public final void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        MediationBaseAdBridge bridge = (AdLoaderAdapter) this.target;
        if (bridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            TextMath.putSparseIntClass(1026, sparseArray, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoCompleted() {
        SparseArray sparseArray;
        com.bumptech.glide.BackWater_2.BackWater("onVideoCompleted");
        VideoAdItem videoAdItem = (VideoAdItem) this.target;
        if (videoAdItem.callback != null) {
            sparseArray = new SparseArray();
            TextMath.putSparseIntClass(60005, sparseArray, -99999987, -99999985, Void.class);
            videoAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoError(AdError adError) {
        switch (this.kind) {
            case 3: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge bridge = (AdLoaderAdapter) this.target;
                if (bridge.mGMAd != null && adError != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    TextMath.putSparseIntClass(1021, sparseArray, -99999987, -99999985, Void.class);
                    sparseArray.put(8015, adError.getErrorMsg());
                    sparseArray.put(8014, adError.getErrorCode());
                    bridge.mGMAd.apply(sparseArray);
                }
                return;
            }
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onVideoError adError = " + adError);
                VideoAdItem videoAdItem = (VideoAdItem) this.target;
                if (videoAdItem.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    videoAdItem.callback.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoInit() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onVideoLoaded(int i) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onVideoLoading() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onVideoPageClose() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onVideoPageOpen() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onVideoPause() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 3:
                break;
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onVideoPause");
                VideoAdItem videoAdItem = (VideoAdItem) this.target;
                if (videoAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60019, sparseArray, -99999987, -99999985, Void.class);
                    videoAdItem.callback.apply(sparseArray);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoReady() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onVideoResume() {
        SparseArray sparseArray;
        com.bumptech.glide.BackWater_2.BackWater("onVideoResume");
        VideoAdItem videoAdItem = (VideoAdItem) this.target;
        if (videoAdItem.callback != null) {
            sparseArray = new SparseArray();
            TextMath.putSparseIntClass(60020, sparseArray, -99999987, -99999985, Void.class);
            videoAdItem.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoStart() {
        SparseArray sparseArray;
        switch (this.kind) {
            case 3:
                break;
            default: {
                com.bumptech.glide.BackWater_2.BackWater("onVideoStart");
                VideoAdItem videoAdItem = (VideoAdItem) this.target;
                if (videoAdItem.callback != null) {
                    sparseArray = new SparseArray();
                    TextMath.putSparseIntClass(60018, sparseArray, -99999987, -99999985, Void.class);
                    videoAdItem.callback.apply(sparseArray);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onVideoStop() {
        switch (this.kind) {
        }
    }

    @Override
    public final String toString() {
        String str = null;
        XmlSerializer newSerializer;
        StringWriter stringWriter;
        switch (this.kind) {
            case 0:
                try {
                    newSerializer = Xml.newSerializer();
                    stringWriter = new StringWriter();
                    newSerializer.setOutput(stringWriter);
                    newSerializer.startDocument("utf-8", null);
                    // Depth 0 and a null indent mean no whitespace is added between tags.
                    writeElement((Element) this.target, newSerializer, 0, null);
                    newSerializer.endDocument();
                    str = stringWriter.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str;
            case 23:
                // String concatenation calls the entry's toString and prints "null" when target is
                // null.
                return super.toString() + "{fragment=" + (FragmentEntry) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onVideoReady(long duration) {
    }

    /**
     * Copies values into a new float[9] and sets kind 22. A shorter array leaves the remaining
     * entries at 0, and more than nine values throw ArrayIndexOutOfBoundsException. Because the
     * values are copied, later changes to the argument array do not affect target.
     */
    public AdEventRelay(float[] values) {
        this.kind = 22;
        this.target = new float[9];
        int length = values.length;
        for (int index = 0; index < length; index++) {
            ((float[]) this.target)[index] = values[index];
        }
    }

    /**
     * Snapshots source.AtUtil into a HashMap copy wrapped read-only, so later changes to the
     * source map do not show, and writes to target throw UnsupportedOperationException.
     */
    public AdEventRelay(com.bumptech.glide.FatPoi_2 source) {
        this.kind = 27;
        this.target = Collections.unmodifiableMap(new HashMap<>(source.AtUtil));
    }

    @Override
    public final void onNoAD(com.qq.e.o.ads.v2.error.AdError adError) {
        Log.e("AdManager", "onNoAD...");
        SplashADListener listener = (SplashADListener) this.target;
        if (listener != null) {
            listener.onNoAD(adError);
        }
    }

    /**
     * target is null after this constructor whatever the kind, so only methods that never read
     * target are usable until it is assigned.
     */
    public AdEventRelay(int i) {
        this.kind = i;
        switch (i) {
            case 29:
                this.target = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onADClicked(AdLogInfo adLogInfo) {
        // The click is recorded and reported before it is forwarded. ReportHelper.targetPlatform ends up
        // holding the type from the last click or present event.
        ReportHelper.targetPlatform = adLogInfo.getSdkType();
        ReportHelper.reportClick();
        AdLogSender.send(adLogInfo, null);
        Log.e("AdManager", "onADClicked...");
        SplashADListener listener = (SplashADListener) this.target;
        if (listener != null) {
            listener.onADClicked(adLogInfo);
        }
    }
}
