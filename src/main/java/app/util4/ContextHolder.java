/*
 * Exposes an Android Context with an identifier, a Level2 and prefix-based string resolution.
 */
package app.util4;

import android.content.Context;

/**
 * 上下文持有者
 */
public interface ContextHolder {

    String resolve(String prefix);

    /**
     * 获取上下文
     */
    Context getContext();

    /**
     * 获取标识
     */
    String getIdentifier();

    /**
     * 获取上下文级别
     */
    Level2 getLevel();
}
