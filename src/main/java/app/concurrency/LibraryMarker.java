package app.concurrency;

import j.d1_2;

// Marker interface restricted to the library group.
@d1_2(d1_2.a_2.LIBRARY_GROUP)
public interface LibraryMarker
{

}
