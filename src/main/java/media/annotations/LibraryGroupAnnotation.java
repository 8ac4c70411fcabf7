package media.annotations;

import j.RestrictTo;

/** Marker interface restricted to the library group. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupAnnotation {}
