/*
 * Function object whose behaviour is fixed by the type given at construction. Type 0 builds a
 * thread pool, and type 3 compares FlagReader's value with "1". Types 1 and 2, and any type
 * outside 0 to 3, check for an installed package or content provider and return a Boolean. These
 * package checks give false instead of throwing.
 */
package oaid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import y0.FlagReader;

/**
 * 按类型创建线程池，或检测指定的系统服务包是否存在
 *
 */

public final class Probe extends z0.ArgsFunction{

  public final int type;

  public Probe(int p_type) {
    super();
    this.type = p_type;
  }

  @Override
  public final Object apply(Object[] arg) {
    switch (type) {
    case 0:
      // The core size is half the CPU count rounded down, so 1 CPU gives 0 and 8 gives 4. With a
      // SynchronousQueue, a task that finds no idle thread starts a new one, and threads above the
      // core size end after 30 idle seconds.
      return new ThreadPoolExecutor((int) (ProbeHolder.CPU_COUNT * 0.5), Integer.MAX_VALUE, 30, TimeUnit.SECONDS, new SynchronousQueue<>());
    case 1:
      PackageManager localPackageManager = ((Context) arg[0]).getPackageManager();
      try {
        // 128 is PackageManager.GET_META_DATA; a missing package throws NameNotFoundException,
        // which is caught and returned as false.
        PackageInfo packageInfo = localPackageManager.getPackageInfo("com.huawei.hwid", 128);
        boolean existPackage = packageInfo != null;
        return existPackage;
      } catch (Throwable e) {
        return false;
      }
    case 2:
      try {
        Context context = (Context) arg[0];
        PackageManager packageManager = context.getPackageManager();
        if (null != packageManager) {
          Object provider = packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0);
          return null != provider;
        } else {
          return false;
        }
      } catch (Exception e) {
        return false;
      }
    case 3:
      // Unlike the other cases, this one has no catch, so an exception from FlagReader propagates.
      return "1".equals(FlagReader.read());
    default:
      try {
        Context context = (Context) arg[0];
        PackageManager pm = context.getPackageManager();
        PackageInfo heytapPackageInfo = pm.getPackageInfo("com.heytap.openid", 0);
        if (heytapPackageInfo == null) {
          return false;
        }
        long versionCode;
        // getLongVersionCode exists from API 28; older releases only offer the int versionCode.
        if (Build.VERSION.SDK_INT >= 28) {
          versionCode = heytapPackageInfo.getLongVersionCode();
        } else {
          versionCode = heytapPackageInfo.versionCode;
        }
        return versionCode >= 1;
      } catch (Exception e) {
        return false;
      }
    }
  }
}
