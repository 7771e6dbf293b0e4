// Stands in for the GMS-bundled ResultIgnorabilityUnspecified annotation (not in the served error_prone_annotations).
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {
}
