/*
 * Counts down the delegate's adTimeout in one-second ticks. If neither load callback cancels it
 * first, it reports the timeout, destroys the delegate and logs a load error with code 5.
 */
package com.qq.e.o.ads.v2.delegate.ttmed;

import android.os.CountDownTimer;

import com.qq.e.o.utils.ILog;

class LoadTimeoutTimer extends CountDownTimer {
    final AdLoadTask task;

    public LoadTimeoutTimer(AdLoadTask task, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.task = task;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (task.delegate.mADListener != null) {
            ILog.e("ttmed reward video timeout");
            task.delegate.mADListener.onADTimeout();
            // Clearing the listener stops later load callbacks, which check it for null, from
            // reaching it after the timeout.
            task.delegate.mADListener = null;
            task.delegate.destroy();
        }
        task.delegate.adError(task.delegate.mActivity.getApplicationContext(), task.delegate.mAppPosId, TTMedRewardVideoADDelegate.getAdTypeCode(task.delegate), 5, task.delegate.mOrderId, "load timeout");
    }
}
