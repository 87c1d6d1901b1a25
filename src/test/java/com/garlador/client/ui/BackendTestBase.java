package com.garlador.client.ui;

import backend.BackendServer;

import org.junit.BeforeClass;

/**
 * Starts the backend stand-in once on a free local port and points the app's API address at it
 * (read once, when the app's network classes load).
 */
public abstract class BackendTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("api.base", backend.baseUrl());
        }
    }
}
