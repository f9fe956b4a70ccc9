/*
 * Empty holder for the ad module's animation resource ids; declares nothing.
 */
package com.hx.ad;

public final class R$anim {}
