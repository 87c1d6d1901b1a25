/*
 * Empty generic base over BasicViewModel; T appears in no member.
 */
package com.garlador.client.core;

public abstract class MappingItemViewModel<T> extends BasicViewModel {}
