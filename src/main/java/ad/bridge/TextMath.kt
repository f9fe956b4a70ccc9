/*
 * Top-level helpers, compiled into one JVM class named TextMath, that wrap small expressions:
 * indexing a string or list counted from its end, sine and affine arithmetic, string concatenation
 * and StringBuilder chains, paired SparseArray puts, and adding SurfaceConfig entries to a
 * SurfaceCombination. Each function keeps no state and only returns a value or changes the objects
 * it is given. The combination helpers let a caller fill one combination, push it onto an outer
 * list and carry on with a fresh empty one.
 */
@file:JvmName("TextMath")

package ad.bridge

import android.net.Uri
import android.util.SparseArray
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig

/**
 * Offset counts back from the end, starting at 1: for "abc", offset 1 gives 'c' and 3 gives 'a';
 * an offset of 0, or one above the length, throws StringIndexOutOfBoundsException.
 */
fun charFromEnd(offset: Int, text: String) = text[text.length - offset]

fun sinScaleAdd(angle: Double, scale: Double, offset: Double) = Math.sin(angle) * scale + offset

fun affineFloat(value: Float, origin: Float, scale: Float, offset: Float) = (value - origin) * scale + offset

/**
 * Int arithmetic wraps on overflow without failing, so a large hash times factor can come out
 * negative.
 */
fun hashScale(offset: Int, factor: Int, text: String) = (text.hashCode() + offset) * factor

fun appendConfigAndCombination(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    outer: ArrayList<SurfaceCombination>,
    item: SurfaceCombination
): SurfaceCombination {
    // The config goes into combination, but it is item, which may be a different object, that is
    // appended to outer.
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    outer.add(item)
    // A new empty combination is returned for the caller to fill next; combination and item are
    // left as they are.
    return SurfaceCombination()
}

fun appendCombination(
    outer: ArrayList<SurfaceCombination>,
    item: SurfaceCombination
): SurfaceCombination {
    outer.add(item)
    return SurfaceCombination()
}

/**
 * Same counting as charFromEnd: offset 1 is the last element, and 0 or more than size throws
 * IndexOutOfBoundsException.
 */
fun <T> fromEnd(offset: Int, list: List<T>): T = list[list.size - offset]

fun concatIntString(value: Int, prefix: String): String = prefix + value

/**
 * Kotlin string templates and + render a null uri or null string part as the text "null".
 */
fun concatUri(
    prefix: String,
    uri: Uri?
): String = prefix + uri

fun concatTwo(
    first: String,
    second: String?
): String = first + second

fun concatThree(
    first: String,
    second: String?,
    third: String?
): String = first + second + third

fun concatFour(
    first: String,
    second: String?,
    third: String?,
    fourth: String?
): String = first + second + third + fourth

fun concatFive(
    first: String,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?
): String = first + second + third + fourth + fifth

/**
 * The caller's builder is changed in place, and the returned string holds everything in it, not
 * only the appended parts.
 */
fun appendIntChar(
    builder: StringBuilder,
    value: Int,
    c: Char
): String = builder.append(value).append(c).toString()

fun appendIntString(
    builder: StringBuilder,
    suffix: String?,
    value: Int
): String = builder.append(value).append(suffix).toString()

fun appendTwoStrings(
    builder: StringBuilder,
    first: String?,
    second: String?
): String = builder.append(first).append(second).toString()

fun appendThreeStrings(
    builder: StringBuilder,
    first: String?,
    second: String?,
    third: String?
): String = builder.append(first).append(second).append(third).toString()

/**
 * For first 3, second 4, prefix "a", middle "x" and suffix "y", the builder holds "a3x4y"; a null
 * middle or suffix appends "null".
 */
fun buildIntStrings(
    first: Int,
    second: Int,
    prefix: String,
    middle: String?,
    suffix: String?
): StringBuilder = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

fun buildIntString(
    value: Int,
    prefix: String,
    suffix: String?
): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

fun buildThreeStrings(
    first: String,
    second: String?,
    third: String?
): StringBuilder = StringBuilder(first).append(second).append(third)

fun buildFiveStrings(
    first: String,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?
): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

fun putSparseInts(
    value: Int,
    array: SparseArray<Any?>,
    key: Int,
    secondValue: Int,
    secondKey: Int
) {
    // If key equals secondKey, the second put replaces the first value.
    array.put(key, value)
    array.put(secondKey, secondValue)
}

fun putSparseIntClass(
    value: Int,
    array: SparseArray<Any?>,
    key: Int,
    classKey: Int,
    type: Class<*>
) {
    array.put(key, value)
    // The class object itself is stored as the value, next to the Int under key.
    array.put(classKey, type)
}

/** The header of an ad event package: the event code under key, and the type under classKey. */
fun putHeader(value: Int, array: SparseArray<Any?>, key: Int, classKey: Int, type: Class<*>) =
    putSparseIntClass(value, array, key, classKey, type)

fun addTwoConfigs(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    secondType: SurfaceConfig.ConfigType,
    secondSize: SurfaceConfig.ConfigSize
) {
    // Configs are added in argument order: type and size first, then secondType and secondSize.
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize))
}

/** Logs the map after the label, e.g. "onReward map = {k=v}". */
fun logMap(label: String, map: Map<*, *>?) = com.bumptech.glide.BackWater_2.BackWater(label + map)
