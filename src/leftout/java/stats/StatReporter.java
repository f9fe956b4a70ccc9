/*
 * Sends a named statistics event. Each call builds a new parameter map from the shared defaults,
 * the event name and the caller's non-empty custom entries. It then passes that map, the id from
 * CommonUtils.getCuid and a ReportOptions to a newly configured RequestDispatcher. Any Throwable
 * raised while building or sending is passed to LogUtils.logError instead of reaching the caller.
 */
package stats;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.RequestDispatcher;
import net.RequestParams;
import util.CommonUtils;
import util.LogUtils;

public abstract class StatReporter {

    /**
     * Shared by every report. Its entries are copied into each request first, so a name or custom
     * entry with the same key replaces them for that request only.
     */
    public static final HashMap defaultParams = new HashMap();

    static {
        defaultParams.put("pid", "111");
        defaultParams.put("type", "1023");
        defaultParams.put("device", "android");
    }

    /**
     * A null or empty name returns before anything is built. A null customParams, or a key or
     * value that is not a CharSequence, throws inside the try and is logged, and then no request
     * is sent at all.
     */
    public static void report(String name, HashMap customParams) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        try {
            RequestParams params = new RequestParams();
            // Defaults must go in first so the later puts can override them. For example, custom
            // {pid=9, x=""} sends pid 9 and drops x.
            params.map.putAll(defaultParams);
            params.map.put("name", name);

            // only entries with a non-empty key and value are sent
            Set<Map.Entry<String, String>> entries = customParams.entrySet();
            // Custom entries are put after the name, so a custom entry keyed name replaces the
            // event name.
            for (Map.Entry entry : entries) {
                if(!TextUtils.isEmpty((CharSequence)entry.getKey()) && !TextUtils.isEmpty((CharSequence)entry.getValue())){
                    params.map.put((String)entry.getKey(), (String)entry.getValue());
                }
            }

            // A new dispatcher is made for each call, and its fields are set before send is
            // called.
            RequestDispatcher dispatcher = new RequestDispatcher(0);
            dispatcher.enabled = true;
            dispatcher.config = com.baidu.pass.http.BackWater_2.CameraMask;
            dispatcher.context = com.baidu.oauth.sdkbqt.auth.CameraMask_2.AtUtil().getContext();
            String cuid = CommonUtils.getCuid("");

            ReportOptions options = new ReportOptions();
            options.enabled = true;
            dispatcher.send(cuid, params, options);
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }
    }
}
