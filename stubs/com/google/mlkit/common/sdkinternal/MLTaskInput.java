// Stand-in for com.google.mlkit.common.sdkinternal.MLTaskInput of ML Kit common (com.google.mlkit:common),
// which is not served here. ML Kit's InputImage (vision-common, served) implements this marker
// interface, so javac needs it to use InputImage.
package com.google.mlkit.common.sdkinternal;

/** Marker of the inputs ML Kit tasks take. */
public interface MLTaskInput {
}
