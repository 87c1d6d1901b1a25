/*
 * Declares an empty class with no fields, methods or Room annotation.
 */
package com.garlador.client.db.entity;

public class TagMessageEntity {
}
