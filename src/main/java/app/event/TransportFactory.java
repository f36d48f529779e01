package app.event;

import d6.Transport;

/** Creates a {@link Transport}. */
public interface TransportFactory {

    /**
     * Creates a {@link Transport} from a backend name, an {@link Encoding} and a {@link Transformer}.
     */
    Transport createTransport(
            String backendName, Encoding encoding, Transformer transformer);
}
