/*
 * Supplies random numbers by forwarding every call to ThreadLocalRandom.current(), so each thread
 * draws from its own generator without locking.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AtUtil_2

class ThreadLocalRandomSource : AtUtil_2() {

    /**
     * Fetched anew on each read, so a caller always gets the current thread's instance.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
