/*
 * Releases the Registry's service binding when a service is held, clearing bound, service and
 * serviceConnection, and then always calls cleanUp. It has no listener, so CallbackTask.run drops
 * any exception that execute throws.
 */
package app.playservice.bridge;

import logging.Logger;

/**
 * Releases the connection to the service.
 */
public final class UnbindServiceTask extends CallbackTask {

    public final Registry connection;

    public UnbindServiceTask(Registry registry) {
        super();
        this.connection = registry;
    }

  @Override
  public final void execute() {
    if (connection.service != null) {
      Logger logger = connection.logger;
      Object[] objArr = new Object[0];
      logger.debug("Unbind from service.", objArr);
      connection.context.unbindService(connection.serviceConnection);
      connection.bound = false;
      connection.service = null;
      connection.serviceConnection = null;
    }
    connection.cleanUp();
  }
}
