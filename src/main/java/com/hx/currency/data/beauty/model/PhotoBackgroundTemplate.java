package com.hx.currency.data.beauty.model;

/**
 * An entry of the photo background list; nothing in the app reads its fields.
 */
public class PhotoBackgroundTemplate {
}
