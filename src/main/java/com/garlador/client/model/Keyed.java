/*
 * Contract for objects that expose a time value and a string key and redeclare equals.
 */
package com.garlador.client.model;

public interface Keyed {

    long getTime();

    @Override
    boolean equals(Object obj);

    String getKey();

}
