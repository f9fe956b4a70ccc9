/*
 * Empty holder for the common module's drawable resource ids; declares nothing.
 */
package com.hx.common;

public final class R$drawable {}
