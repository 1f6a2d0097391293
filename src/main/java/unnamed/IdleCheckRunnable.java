/*
 * Delayed task for a ServiceClient whose mode picks the action: 0 disconnects a connected client
 * after inactivity, and any other value only logs a warning that tasks have been queued a long
 * time.
 */
package unnamed;

public final class IdleCheckRunnable extends DelayedPoster {
    public final int mode;

    public final ServiceClient client;

    @Override
    public final void execute() {
        int i = this.mode;
        ServiceClient client = this.client;
        ServiceLogger logger;
        switch (i) {
            case 0:
                // The worker-thread check runs before the connection state is read; a client that
                // is not connected is left alone with nothing logged.
                client.checkOnWorkerThread();
                if (client.isConnected()) {
                    logger = ((ServiceHost) client.host).logger;
                    ServiceHost.checkInitialized(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    client.disconnect();
                }
                break;
            default:
                logger = ((ServiceHost) client.host).logger;
                ServiceHost.checkInitialized(logger);
                logger.warning.log("Tasks have been queued for a long time");
        }
    }

    public IdleCheckRunnable(ServiceClient client, ServiceHost context, int mode) {
        super(context);
        this.mode = mode;
        this.client = client;
    }
}
