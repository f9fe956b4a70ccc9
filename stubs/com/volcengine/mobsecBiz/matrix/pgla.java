// Stand-in for the Volcengine mobsec SDK's entry pgla (SDK not served): a call answers with the text it was given.
package com.volcengine.mobsecBiz.matrix;

public final class pgla {
    private pgla() {
    }

    public static Object a(int code, int flags, long id, String text, byte[] data) {
        return text;
    }
}
