/*
 * Divides one boxed number by another and returns the boxed quotient, with the result type set by
 * Java's binary numeric promotion. The public divide unboxes the left operand according to its
 * wrapper class and calls the private overload for that primitive type. That overload unboxes the
 * right operand and performs the division. Whether the quotient is truncated, and how a zero
 * divisor behaves, depends on whether both operands end up integral. Number subclasses other than
 * Integer, Short, Byte, Long, Float and Double raise UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Divide {

    /**
     * Dispatches on the left operand only. The right operand is checked by the overload chosen
     * here, so a bad right type fails one call deeper.
     */
    public static Object divide(Number left, Number right){
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return divide(left.intValue(), right);
        } else if (left instanceof Long) {
            return divide(left.longValue(), right);
        } else if (left instanceof Float) {
            return divide(left.floatValue(), right);
        } else if (left instanceof Double) {
            return divide(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(left,"This type of addition operation is not supported"));
        }
    }

    /**
     * Int left operand. Int-by-int division truncates toward zero, so 7 / 2 gives Integer 3 and -7
     * / 2 gives -3. A zero Integer, Short, Byte or Long divisor throws ArithmeticException.
     */
    private static Object divide(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / ( right).intValue();
        } else if (right instanceof Long) {
            return (left / ( right).longValue());
        } else if (right instanceof Float) {
            // Float or double divisors switch to floating-point division, so 7 / 2.0f gives Float
            // 3.5. Dividing by 0.0f gives Infinity, or NaN for 0 / 0.0f, rather than throwing.
            return (left / ( right).floatValue());
        } else if (right instanceof Double) {
            return (left / ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Integral divisors give a truncated Long, for example 9L / 4 gives Long 2,
     * and a zero integral divisor throws ArithmeticException.
     */
    private static Object divide(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / ( right).intValue();
        } else if (right instanceof Long) {
            return (left / ( right).longValue());
        } else if (right instanceof Float) {
            return (left / ( right).floatValue());
        } else if (right instanceof Double) {
            return (left / ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. Every branch is floating-point, so 1.0f / 0 returns Float Infinity
     * instead of throwing, and a Double divisor makes the result a Double.
     */
    private static Object divide(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / ( right).intValue();
        } else if (right instanceof Long) {
            return (left / ( right).longValue());
        } else if (right instanceof Float) {
            return (left / ( right).floatValue());
        } else if (right instanceof Double) {
            return (left / ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Each branch returns a Double, and a zero divisor yields Infinity or
     * NaN.
     */
    private static Object divide(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / ( right).intValue();
        } else if (right instanceof Long) {
            return (left / ( right).longValue());
        } else if (right instanceof Float) {
            return (left / ( right).floatValue());
        } else if (right instanceof Double) {
            return (left / ( right).doubleValue());
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

}
