/*
 * Configures Glide so that every GlideUrl image load goes through a custom OkHttpClient.
 * registerComponents builds this client with an SSL socket factory from a context initialized with
 * TrustAllManager, a TrustAllHostnameVerifier, and 60-second connect and read timeouts, then swaps
 * it in for Glide's default URL loader.
 */
package com.garlador.client.network;

import network.TrustAllHostnameVerifier;

import android.content.Context;

import app.network3.TrustAllManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class GlideConfig extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

        OkHttpClient client;

        try {
            TrustManager[] manager = {new TrustAllManager()};

            // getInstance and init can throw checked exceptions; the catch below handles them.
            SSLContext sslContext = SSLContext.getInstance("SSL");

            //初始化
            sslContext.init(null, manager, new SecureRandom());

            //通过sslContext获得SSLSocketFactory对象
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) manager[0])
                    .hostnameVerifier(new TrustAllHostnameVerifier(1))
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so registration stops instead of going on
            // without a client.
            throw new RuntimeException(e);
        }

        // replace removes the existing GlideUrl-to-InputStream loaders, so every such load uses
        // this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
