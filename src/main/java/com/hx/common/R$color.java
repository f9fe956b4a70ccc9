/*
 * Empty holder for the common module's color resource ids; declares nothing.
 */
package com.hx.common;

public final class R$color {}
