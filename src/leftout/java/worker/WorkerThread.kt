package worker

/**
 * A background thread for one task: a Runnable is run, an Action or other no-argument function is
 * invoked. kind is kept for the caller.
 */
class WorkerThread(val kind: Int, val task: Any) : Thread() {

    override fun run() {
        when (task) {
            is Runnable -> task.run()
            is Function0<*> -> task.invoke()
        }
    }
}
