package app.files.viewmodel;

import java.util.List;

import app.connection.PcFile;
import app.evrovia.PairingClient;

import kotlin.coroutines.Continuation;

import mh.l_2;
import mh.m_2;

import ne.y2_2;

public interface SyncService {
    @m_2
    Object uploadFiles(@l_2 String ip, @l_2 String deviceName, @l_2 List<PcFile> files, @l_2 Continuation<? super y2_2> $completion);

    @m_2
    String getDeviceName();

    @m_2
    String getDeviceAddress();

    @m_2
    Object sendMessage(@l_2 String type, @l_2 String payload, @l_2 Continuation<? super y2_2> $completion);

    @m_2
    Object reportError(@l_2 Exception e, @l_2 Continuation<? super y2_2> $completion);

    void disconnect();

    @m_2
    PairingClient getConnectionState();
}
