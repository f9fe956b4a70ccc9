/*
 * Empty holder for the common module's dimension resource ids; declares nothing.
 */
package com.hx.common;

public final class R$dimen {}
