/*
 * Crash report response that adds nothing to BaseResp, so only the result code and message come
 * back.
 */
package com.qq.e.o.data.api;

public class AdCrashResp extends BaseResp {

}
