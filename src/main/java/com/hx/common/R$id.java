/*
 * Empty holder for the common module's view id resources; declares nothing.
 */
package com.hx.common;

public final class R$id {}
