/*
 * Multiplies two boxed numbers and returns the boxed product, with the result type chosen by
 * Java's binary numeric promotion. The public multiply unboxes the left operand according to its
 * wrapper class and calls the private overload for that primitive. That overload unboxes the right
 * operand and multiplies. Short and Byte are handled as int, so products never come back as those
 * types. Other Number subclasses on either side raise UnsupportedOperationException.
 */
package com.lorradex.arithmetic;

import com.lorradex.ua.CommonHelpers;

public class Multiply {

    /**
     * Dispatches on the left operand. The right operand's type is checked only inside the selected
     * overload.
     */
    public static Object multiply(Number left, Number right){
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return multiply(left.intValue(), right);
        } else if (left instanceof Long) {
            return multiply(left.longValue(), right);
        } else if (left instanceof Float) {
            return multiply(left.floatValue(), right);
        } else if (left instanceof Double) {
            return multiply(left.doubleValue(), right);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(left,"This type of addition operation is not supported"));
        }
    }

    /**
     * Int left operand. The Long, Float and Double branches put the right operand first, but
     * multiplication of these types is commutative, so the product matches i1 * right. Int
     * products wrap on overflow: 65536 * 65536 gives Integer 0.
     */
    private static Object multiply(int i1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return i1 * ( right).intValue();
        } else if (right instanceof Long) {
            return (  ( right).longValue()* i1);
        } else if (right instanceof Float) {
            return (  ( right).floatValue()* i1);
        } else if (right instanceof Double) {
            return (  ( right).doubleValue()* i1);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Long left operand. Integral rights give a Long that wraps past Long.MAX_VALUE. Float and
     * Double rights give Float and Double.
     */
    private static Object multiply(long i1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return i1 * ( right).intValue();
        } else if (right instanceof Long) {
            return (  ( right).longValue()* i1);
        } else if (right instanceof Float) {
            return (  ( right).floatValue()* i1);
        } else if (right instanceof Double) {
            return (  ( right).doubleValue()* i1);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Float left operand. Int and long rights are converted to float before multiplying, and a
     * Double right makes the product a Double.
     */
    private static Object multiply(float i1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return i1 * ( right).intValue();
        } else if (right instanceof Long) {
            return (  ( right).longValue()* i1);
        } else if (right instanceof Float) {
            return (  ( right).floatValue()* i1);
        } else if (right instanceof Double) {
            return (  ( right).doubleValue()* i1);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }

    /**
     * Double left operand. Each branch returns a Double, for example 2.5 * 4 gives Double 10.0.
     */
    private static Object multiply(double i1, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return i1 * ( right).intValue();
        } else if (right instanceof Long) {
            return (  ( right).longValue()* i1);
        } else if (right instanceof Float) {
            return (  ( right).floatValue()* i1);
        } else if (right instanceof Double) {
            return (  ( right).doubleValue()* i1);
        } else {
            throw new UnsupportedOperationException(CommonHelpers.classNameWith(right,"This type of addition operation is not supported"));
        }
    }
}
