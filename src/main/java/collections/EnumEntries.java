/*
 * Joins java.util.List with Kotlin's KMappedMarker to type read-only lists of enum entries.
 */
package collections;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumEntries extends List, KMappedMarker {}
