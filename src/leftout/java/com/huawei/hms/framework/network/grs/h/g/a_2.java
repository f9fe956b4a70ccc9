/*
 * Supplies the TLS pieces for network calls: one shared hostname verifier, and SSL socket
 * factories whose trust comes from a BKS keystore read from the app's assets.
 */
package com.huawei.hms.framework.network.grs.h.g;

import ssl.BksTrustManager;
import ssl.TrustedSslSocketFactory;

import verify.GrsHostnameVerifier;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a_2 {

    /**
     * Built once when the class loads and handed out by a() to every caller.
     */
    private static final HostnameVerifier a = new GrsHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    /**
     * Each call opens the asset again and builds a new factory; any I/O or TLS setup failure is
     * rethrown as an AssertionError.
     */
    public static SSLSocketFactory a(Context context) {
        try {
            // 从assets文件夹读取BKS证书
            InputStream bkStream = context.getAssets()
                .open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            BksTrustManager trustManager = new BksTrustManager(bkStream);

            // 创建SSLSocketFactory
            return new TrustedSslSocketFactory(trustManager);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
    }
}
