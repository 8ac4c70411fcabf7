/*
 * Records one network event of the PairingClient (endpoint probes, heartbeats, failed requests)
 * as a single log line with the fields that were given.
 */
package app.evrovia

object TemporaryNetworkDiagnostics {
    fun record(
        event: String,
        host: String,
        port: Int,
        network: String,
        error: Throwable? = null,
        durationMs: Long = 0,
        statusCode: Int = 0,
        status: ServerBuildObservation? = null,
        deviceId: String = "",
        attemptId: String = "",
        authenticated: Boolean = false,
        serverBuild: String = "",
        buildReported: Int = 0,
        buildChanged: Boolean = false,
        recovered: Boolean = false,
    ) {
        EvroViaLog.log(
            "$event host=$host port=$port network=$network error=${error?.javaClass?.simpleName.orEmpty()} " +
                "durationMs=$durationMs statusCode=$statusCode status=${status?.status.orEmpty()} device=$deviceId " +
                "attempt=$attemptId authenticated=$authenticated serverBuild=$serverBuild buildReported=$buildReported " +
                "buildChanged=$buildChanged recovered=$recovered"
        )
    }
}
