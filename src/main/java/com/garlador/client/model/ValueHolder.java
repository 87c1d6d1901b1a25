/*
 * Contract for objects that expose a single value as Object and redeclare equals.
 */
package com.garlador.client.model;

public interface ValueHolder {

    Object getValue();

    @Override
    boolean equals(Object obj);

}
