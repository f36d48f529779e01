/*
 * Serializes the DOM held by a model.Document as text to a Writer, using a default JAXP
 * Transformer with no stylesheet.
 */
package encoding;

import java.io.IOException;
import java.io.Writer;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import model.Document;

/**
 * Writes an XML document as text.
 */
public final class DocumentEncoder {
    public void encode(Document document, Writer out) throws IOException {
        try {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document.dom), new StreamResult(out));
        } catch (TransformerException e) {
            // TransformerException is wrapped so that IOException is the only checked exception
            // callers of encode handle.
            throw new IOException(e);
        }
    }
}
