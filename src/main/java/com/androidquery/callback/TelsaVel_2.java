/*
 * Declares TelsaVel_2, an interface with no methods or constants.
 */
package com.androidquery.callback;

public interface TelsaVel_2 {}
