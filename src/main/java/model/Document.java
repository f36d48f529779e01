package model;

/**
 * An XML document, as app.bytes.DocumentBytes converts it to bytes.
 */
public final class Document {
    public final org.w3c.dom.Document dom;

    public Document(org.w3c.dom.Document dom) {
        this.dom = dom;
    }
}
