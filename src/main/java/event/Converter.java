package event;

/**
 * Converts one value to another (the document-to-bytes conversion of app.bytes.DocumentBytes).
 */
public interface Converter {
    Object apply(Object o);
}
