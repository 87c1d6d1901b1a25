/*
 * Shared RxJava 2 remote mediator base, marked experimental by the paging API.
 */
package com.garlador.client.core;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.rxjava2.RxRemoteMediator;

@ExperimentalPagingApi
public abstract class Paging3RemoteMediator<K, V> extends RxRemoteMediator<K, V> {
}
