/*
 * Declares an empty final class whose body holds no fields or methods.
 */
package com.garlador.client.post;

public final class R$id {
}
