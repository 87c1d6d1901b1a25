package com.garlador.client.network;

import network.TrustAllHostnameVerifier;

import android.content.Context;

import app.network3.TrustAllManager;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import app.analytics.e6_2;

public class GlideConfig extends e6_2 {
    @Override
    public final void c(Context context, b_2 glide, h_2 registry) {

        OkHttpClient client;

        try {
            TrustManager[] manager = {new TrustAllManager()};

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
            throw new RuntimeException(e);
        }

        registry.j(new P.b_2(client));
    }

    @Override
    public final void a() {
        throw null;
    }
}
