/*
 * Empty holder for the common module's layout resource ids; declares nothing.
 */
package com.hx.common;

public final class R$layout {}
