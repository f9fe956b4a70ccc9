/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, on first use of
 * this object. The field stays null when no such method exists.
 */
package throwables

import java.lang.reflect.Method

object SuppressedMethods {
    @JvmField
    val addSuppressedMethod: Method? = run {
        val methods = Throwable::class.java.methods
        var found: Method? = null
        for (method in methods) {
            // A method matches only on the exact name and a single Throwable parameter; the first
            // match is kept.
            if (method.name == "addSuppressed" &&
                method.parameterTypes.let { it.size == 1 && it[0] == Throwable::class.java }
            ) {
                found = method
                break
            }
        }
        // Looks up getSuppressed as well; the result is not kept
        var index = 0
        while (index < methods.size && methods[index].name != "getSuppressed") index++
        found
    }
}
