package oaid;

import android.content.pm.PackageManager;

import com.bumptech.glide.load.engine.t_2;

import java.util.UUID;
import java.util.concurrent.Callable;

/** One query of the fetcher's provider; the answer is kept as the fetcher's cachedInfo. */
public final class OaidCallable implements Callable<OaidInfo> {
    public final OaidFetcher fetcher;

    public OaidCallable(OaidFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public OaidInfo call() {
        long start = System.currentTimeMillis();
        OaidInfo info = new OaidInfo();
        info.requestId = UUID.randomUUID().toString();
        info.queryTimes = ++fetcher.queryTimes;
        t_2 result = fetcher.provider.fetchId(fetcher.device.context);
        info.id = result == null ? null : result.BackWater;
        info.time = System.currentTimeMillis();
        info.takeMs = info.time - start;
        try {
            info.hwIdVersionCode = fetcher.device.context.getPackageManager().getPackageInfo("com.huawei.hwid", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            info.hwIdVersionCode = -1;
        }
        fetcher.cachedInfo = info;
        return info;
    }
}
