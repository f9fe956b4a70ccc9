/*
 * Computes the remainder of one boxed number divided by another, using Java's % operator, and
 * returns it boxed. The public remainder unboxes the left operand by wrapper class and calls the
 * private overload for that primitive type. That overload unboxes the right operand and applies %
 * after binary numeric promotion. The sign of a result always follows the dividend, and floating
 * operands get a floating remainder rather than an integer one. Other Number subclasses raise
 * UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Remainder {

    /**
     * Selects the overload from the left operand's type. Short and Byte dividends are read through
     * intValue.
     */
    public static Object remainder(Number left, Number right){
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return remainder(left.intValue(), right);
        } else if (left instanceof Long) {
            return remainder(left.longValue(), right);
        } else if (left instanceof Float) {
            return remainder(left.floatValue(), right);
        } else if (left instanceof Double) {
            return remainder(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(left,"This type of addition operation is not supported"));
        }
    }

    /**
     * Int left operand. The result takes the dividend's sign: -7 % 3 gives -1 and 7 % -3 gives 1.
     * A zero Integer, Short, Byte or Long divisor throws ArithmeticException.
     */
    private static Object remainder(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % ( right).intValue();
        } else if (right instanceof Long) {
            return (left % ( right).longValue());
        } else if (right instanceof Float) {
            // Floating divisors give a floating remainder, so 7 % 2.5f gives Float 2.0, and a zero
            // float divisor gives NaN instead of throwing.
            return (left % ( right).floatValue());
        } else if (right instanceof Double) {
            return (left % ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Integral divisors give a Long, for example 10L % 4 gives Long 2, and zero
     * throws ArithmeticException.
     */
    private static Object remainder(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % ( right).intValue();
        } else if (right instanceof Long) {
            return (left % ( right).longValue());
        } else if (right instanceof Float) {
            return (left % ( right).floatValue());
        } else if (right instanceof Double) {
            return (left % ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. Every branch is floating-point, so 5.5f % 2 gives Float 1.5 and a zero
     * divisor gives NaN.
     */
    private static Object remainder(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % ( right).intValue();
        } else if (right instanceof Long) {
            return (left % ( right).longValue());
        } else if (right instanceof Float) {
            return (left % ( right).floatValue());
        } else if (right instanceof Double) {
            return (left % ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Each branch returns a Double, and a zero divisor gives NaN.
     */
    private static Object remainder(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % ( right).intValue();
        } else if (right instanceof Long) {
            return (left % ( right).longValue());
        } else if (right instanceof Float) {
            return (left % ( right).floatValue());
        } else if (right instanceof Double) {
            return (left % ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }
}
