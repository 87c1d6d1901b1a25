/*
 * Shared RxJava 2 paging source base for this module's sources.
 */
package com.garlador.client.core;

import androidx.paging.rxjava2.RxPagingSource;

public abstract class Paging3DataSource<K, V> extends RxPagingSource<K, V> {
}
