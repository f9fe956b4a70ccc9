/*
 * Collects small static helpers that build strings and fill collections: StringBuilder chains,
 * concatenations, a substring trim, RelativeLayout params, map and SparseArray puts, and a debug
 * log. Most builder helpers append in parameter order, and those that take a caller's
 * StringBuilder mutate it before returning its text. The short-named methods at the end forward to
 * the descriptive ones unchanged.
 */
package androidx.camera.camera2.internal;

import android.util.SparseArray;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class D_2 {
    /**
     * Creates params of the given size and adds a single rule. For example, verb
     * RelativeLayout.BELOW with a view id as anchor places the view under that view.
     */
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int verb, int anchor) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, anchor);
        return params;
    }

    /**
     * Removes start characters from the front and tail characters from the end, so dropTail(2, 1,
     * "abcdef") returns "bcd". Throws StringIndexOutOfBoundsException if either count is negative
     * or start plus tail exceeds the length.
     */
    public static String dropTail(int tail, int start, String text) {
        return text.substring(start, text.length() - tail);
    }

    /**
     * Builds prefix, sdk, suffix, id in that order, so buildMixedString(31, 7, "v", "-") returns
     * "v31-7".
     */
    public static String buildMixedString(int sdk, int id, String prefix, String suffix) {
        return new StringBuilder(prefix).append(sdk).append(suffix).append(id).toString();
    }

    /**
     * Puts the int before the string, so prefixInt(5, "px") returns "5px".
     */
    public static String prefixInt(int id, String suffix) {
        return id + suffix;
    }

    public static String buildStringWithInt(int sdk, String prefix, String suffix) {
        return new StringBuilder(prefix).append(sdk).append(suffix).toString();
    }

    /**
     * Mutates the caller's builder, so the returned text includes whatever the builder already
     * held.
     */
    public static String appendLongAndString(long ts, String suffix, StringBuilder sb) {
        sb.append(ts);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The string argument starts the result and the object's toString follows, so a null object
     * appends the text "null".
     */
    public static String appendObject(Object view, String suffix) {
        return new StringBuilder(suffix).append(view).toString();
    }

    public static String concatLong(String prefix, long sdk) {
        return new StringBuilder(prefix).append(sdk).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatClassName(String prefix, Class type) {
        return new StringBuilder(prefix).append(type).toString();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Uses StringBuilder's double formatting, so a value of 2.0 with ',' appends "2.0,".
     */
    public static String appendDoubleAndChar(StringBuilder sb, double value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendListAndChar(StringBuilder sb, List items, char suffix) {
        sb.append(items);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * If getMessage returns null, the text "null" is appended.
     */
    public static String appendThrowableMessage(Throwable t, StringBuilder sb) {
        sb.append(t.getMessage());
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderWithLong(String prefix, long sdk, String suffix) {
        return new StringBuilder(prefix).append(sdk).append(suffix);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder buildCompositeString(String first, String second, String third, int sdk, String suffix) {
        return new StringBuilder(first).append(second).append(third).append(sdk).append(suffix);
    }

    /**
     * Returns a new mutable map with one entry, and later puts keep insertion order.
     */
    public static LinkedHashMap singletonLinkedMap(String key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Makes two puts into one array, so when keyA equals id the String replaces the boxed int.
     */
    public static void putIntAndString(int sdk, SparseArray array, int keyA, int id, String value) {
        array.put(keyA, sdk);
        array.put(id, value);
    }

    /**
     * Writes prefix followed by value to the debug log under tag.
     */
    public static void logDebugValue(int value, String prefix, String tag) {
        android.util.Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Stores sdk under key and id under otherKey, so when the keys are equal only id remains.
     */
    public static void putIntPairs(int sdk, HashMap map, String key, int id, String otherKey) {
        map.put(key, sdk);
        map.put(otherKey, id);
    }

    // The callers use these names.
    public static String HighNet(int id, String suffix) {
        return prefixInt(id, suffix);
    }

    public static String b(String first, String second) {
        return concatTwo(first, second);
    }

    public static String ZenleTo(int sdk, String prefix, String suffix) {
        return buildStringWithInt(sdk, prefix, suffix);
    }

    public static String JobTook(long ts, String suffix, StringBuilder sb) {
        return appendLongAndString(ts, suffix, sb);
    }

    public static StringBuilder g(String value) {
        return newBuilderWith(value);
    }

    public static StringBuilder i(String a, String b) {
        return newBuilderPair(a, b);
    }
}
