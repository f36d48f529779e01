/*
 * Runs a task against a shared Registry connection, binding to the service first when needed. With
 * no service and no binding under way, it queues the task, starts bindService and marks the
 * registry bound. While binding is pending, further tasks join the queue; otherwise the service is
 * present and the task runs at once.
 */
package app.playservice.bridge;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.Iterator;

import errors.ConnectionException;
import logging.Logger;
import tasks.ListenerHandle;

/**
 * Binds to the service if needed; the task runs once the connection is there.
 */
public final class BindServiceTask extends CallbackTask
{
    public final Registry connection;
    public final CallbackTask task;

    public BindServiceTask(Registry registry, ListenerHandle listener, CallbackTask task) {
        super(listener);
        this.connection = registry;
        this.task = task;
    }

  @Override
  public final void execute() {
    IInterface service = connection.service;
    ArrayList tasksList = connection.tasks;
    CallbackTask task = this.task;
    Logger logger = connection.logger;
    if (service == null && !connection.bound) {
      logger.debug("Initiate binding to the service.");
      tasksList.add(task);
      ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(connection);
      connection.serviceConnection = serviceConnection;
      connection.bound = true;
      // Flag 1 is Context.BIND_AUTO_CREATE. If binding fails, bound is reset and every queued
      // task, not only this one, has its listener failed with a ConnectionException; tasks without
      // a listener are dropped silently.
      if (!connection.context.bindService(connection.bindIntent, serviceConnection, 1)) {
        logger.debug("Failed to bind to the service.");
        connection.bound = false;
        Iterator it = tasksList.iterator();
        while (it.hasNext()) {
          CallbackTask callbackTask = (CallbackTask) it.next();
          Exception exception = new ConnectionException();
          ListenerHandle listener = callbackTask.listener;
          if (listener != null) listener.setException(exception);
        }
        tasksList.clear();
      }
    } else {
      if (connection.bound) {
        logger.debug("Waiting to bind to the service.");
        tasksList.add(task);
      } else {
        task.run();
      }
    }
  }
}
