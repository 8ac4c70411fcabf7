/*
 * Declares the operations a screen needs on transfer activities: clear them, list them, and export
 * them to a URI given as a string. Each takes a Continuation and returns its result as an Object.
 */
package app.activities;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.filesync.TransferActivity;

import mh.l_2;
import mh.m_2;

import ne.y2_2;

public interface ActivityRepository {
    @m_2
    Object clear(@l_2 Continuation<? super y2_2> continuation);

    @m_2
    Object getActivities(@l_2 Continuation<? super List<TransferActivity>> continuation);

    @m_2
    Object exportToUri(@l_2 String uri, @l_2 Continuation<? super y2_2> continuation);
}
