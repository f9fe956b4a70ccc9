/*
 * Empty holder for the ad module's style resource ids; declares nothing.
 */
package com.hx.ad;

public final class R$style {}
