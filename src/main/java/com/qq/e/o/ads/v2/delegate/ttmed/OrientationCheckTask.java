/*
 * Reads the activity's current orientation and requests the ad with code 2 for landscape or 1 for
 * portrait. Any other value sends no request, so only the timeout timer then ends the load.
 */
package com.qq.e.o.ads.v2.delegate.ttmed;

import android.content.res.Configuration;

class OrientationCheckTask implements Runnable {

    final AdLoadTask task;

    public OrientationCheckTask(AdLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        int orientation = task.delegate.mActivity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TTMedRewardVideoADDelegate.requestAd(task.delegate, task.posId, 2);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            TTMedRewardVideoADDelegate.requestAd(task.delegate, task.posId, 1);
        }
    }
}
