package app.playservice.bridge;

/**
 * A provider in the Play Core component graph: get gives the provided object.
 */
public interface Provider {
    Object get();
}
