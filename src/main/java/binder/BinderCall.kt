package binder

import android.os.IBinder

/**
 * One call made on a bound service's binder once it is connected (AppComponents.bindAndCall);
 * what it returns is the caller's result.
 */
interface BinderCall {
    fun call(service: IBinder?): Any?
}
