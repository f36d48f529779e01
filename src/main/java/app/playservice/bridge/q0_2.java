package app.playservice.bridge;

/**
 * A provider in the Play Core component graph: zza_3 gives the provided object.
 */
public interface q0_2 {
    Object zza_3();
}
