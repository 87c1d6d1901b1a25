/*
 * Annotation with no members, used as the key class in the encoders' AnnotationMaps.mapOf calls.
 */
package app.analytics;

public @interface TypeMarker {}
