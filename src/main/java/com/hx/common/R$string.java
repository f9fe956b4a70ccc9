/*
 * Empty holder for the common module's string resource ids; declares nothing.
 */
package com.hx.common;

public final class R$string {}
