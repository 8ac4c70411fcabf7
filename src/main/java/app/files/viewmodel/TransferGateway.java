package app.files.viewmodel;

import java.util.List;

import app.connection.PcFile;

import kf.q_2;

import kotlin.coroutines.Continuation;

import mh.l_2;
import mh.m_2;

import ne.y2_2;

public interface TransferGateway {
    @m_2
    Object transferFiles(@l_2 List<PcFile> files, boolean option, @l_2 q_2<? super Integer, ? super Integer, ? super Integer, y2_2> callback, @l_2 Continuation<? super y2_2> $completion);

    @m_2
    Object canTransfer(@l_2 List<PcFile> files, boolean option, @l_2 Continuation<? super Boolean> $completion);

    boolean isPathSupported(@l_2 String path);
}
