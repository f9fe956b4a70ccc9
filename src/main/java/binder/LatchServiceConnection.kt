package binder

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

/**
 * Keeps the binder of the connected service and releases the latch, so the thread waiting in
 * AppComponents.bindAndCall can run its BinderCall on it.
 */
class LatchServiceConnection(private val latch: CountDownLatch, private val call: BinderCall) : ServiceConnection {
    @JvmField var service: IBinder? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        this.service = service
        latch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
