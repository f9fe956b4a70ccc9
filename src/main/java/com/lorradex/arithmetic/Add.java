/*
 * Adds two boxed numbers and returns the boxed sum, with the result type chosen by Java's binary
 * numeric promotion. The public add checks the left operand's wrapper class, unboxes it to int,
 * long, float or double, and passes it to the matching private overload. That overload checks the
 * right operand the same way and does the primitive addition, which autoboxes the sum. Short and
 * Byte are handled as int, so their sums come back as Integer. Any other Number subclass on either
 * side raises UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Add {

    /**
     * Int left operand. An Integer, Short or Byte right gives an Integer, a Long right gives a
     * Long, and a Float or Double right gives a Float or Double. Int overflow wraps, so
     * Integer.MAX_VALUE plus 1 returns Integer.MIN_VALUE.
     */
    private static Object add(int i1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return i1 + ( right).intValue();
        } else if (right instanceof Long) {
            return i1 + ( right).longValue();
        } else if (right instanceof Float) {
            return i1 + ( right).floatValue();
        } else if (right instanceof Double) {
            return i1 + ( right).doubleValue();
        } else {
            // Reached for right operands such as BigDecimal or AtomicInteger. The message comes
            // from CommonHelpers.classNameWith, given the right operand and the text.
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Each branch promotes to at least long, so 4L plus Short 3 returns Long 7.
     */
    private static Object add(long l1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return l1 + ( right).intValue();
        } else if (right instanceof Long) {
            return l1 + ( right).longValue();
        } else if (right instanceof Float) {
            return l1 + ( right).floatValue();
        } else if (right instanceof Double) {
            return l1 + ( right).doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. Int and long rights are converted to float, which can round them: 0.0f
     * plus 16777217 yields 16777216f. A Double right widens the float, so that case returns a
     * Double.
     */
    private static Object add(float f1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return f1 + ( right).intValue();
        } else if (right instanceof Long) {
            return f1 + ( right).longValue();
        } else if (right instanceof Float) {
            return f1 + ( right).floatValue();
        } else if (right instanceof Double) {
            return f1 + ( right).doubleValue();
        } else  {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Every branch promotes to double and returns a Double.
     */
    private static Object add(double d1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return d1 + ( right).intValue();
        } else if (right instanceof Long) {
            return d1 + ( right).longValue();
        } else if (right instanceof Float) {
            return d1 + ( right).floatValue();
        } else if (right instanceof Double) {
            return d1 + ( right).doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Entry point. Short and Byte lefts become int here, so the returned wrapper is always
     * Integer, Long, Float or Double, never Short or Byte.
     */
    public static Object add(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return add(((Number) left).intValue(), right);
        } else if (left instanceof Long) {
            return add((left).longValue(), right);
        } else if (left instanceof Float) {
            return add((left).floatValue(), right);
        } else if (left instanceof Double) {
            return add((left).doubleValue(), right);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(left,"This type of addition operation is not supported"));
        }
    }


}
