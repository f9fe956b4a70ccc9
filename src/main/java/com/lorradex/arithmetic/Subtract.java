/*
 * Subtracts one boxed number from another and returns the boxed difference, with the result type
 * chosen by Java's binary numeric promotion. The public subtract unboxes the left operand
 * according to its wrapper class and calls the private overload for that primitive. That overload
 * unboxes the right operand and computes left minus right. Short and Byte operands are handled as
 * int, so the result is always Integer, Long, Float or Double. Number subclasses outside those six
 * types raise UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Subtract {

    /**
     * Chooses the overload from the left operand. The right operand's type is checked only in the
     * overload it selects.
     */
    public static Object subtract(Number left, Number right){
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return subtract(left.intValue(), right);
        } else if (left instanceof Long) {
            return subtract(left.longValue(), right);
        } else if (left instanceof Float) {
            return subtract(left.floatValue(), right);
        } else if (left instanceof Double) {
            return subtract(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(left,"This type of addition operation is not supported"));
        }
    }

    /**
     * Int left operand. 5 - 7L gives Long -2, and int subtraction wraps, so Integer.MIN_VALUE - 1
     * gives Integer.MAX_VALUE.
     */
    private static Object subtract(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - ( right).intValue();
        } else if (right instanceof Long) {
            return left - ( right).longValue();
        } else if (right instanceof Float) {
            return left - ( right).floatValue();
        } else if (right instanceof Double) {
            return left - ( right).doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Integral rights give a Long that wraps on overflow, while Float and
     * Double rights give Float and Double.
     */
    private static Object subtract(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - ( right).intValue();
        } else if (right instanceof Long) {
            return left - ( right).longValue();
        } else if (right instanceof Float) {
            return left - ( right).floatValue();
        } else if (right instanceof Double) {
            return left - ( right).doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. Int and long rights are converted to float first, so 5.0f - 2 gives
     * Float 3.0, and a Double right widens the result to Double.
     */
    private static Object subtract(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - ( right).intValue();
        } else if (right instanceof Long) {
            return left - ( right).longValue();
        } else if (right instanceof Float) {
            return left - ( right).floatValue();
        } else if (right instanceof Double) {
            return left - ( right).doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Every branch returns a Double, with int and long rights converted
     * before subtracting.
     */
    private static Object subtract(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - ( right).intValue();
        } else if (right instanceof Long) {
            return left - ( right).longValue();
        } else if (right instanceof Float) {
            return left - ( right).floatValue();
        } else if (right instanceof Double) {
            return left - ( right).doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }
}
