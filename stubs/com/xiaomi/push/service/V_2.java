// Stand-in for the Xiaomi push SDK's provider of its network-proxy event (not served by any
// registry): a plain provider that the app's composite service reads through get().
package com.xiaomi.push.service;

public interface V_2 extends javax.inject.Provider<Object> {
}
