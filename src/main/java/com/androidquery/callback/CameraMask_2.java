/*
 * Declares a subclass of BackWater_2 that adds no members of its own.
 */
package com.androidquery.callback;

public class CameraMask_2 extends BackWater_2 {}
