package builders;

import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.internal.Thing;

/**
 * Builds an index entry of a type from its name, URL and properties: hands on to
 * Indexable.Builder; url is set as a field and applied on build().
 */
public class DocumentBuilder {
    public final Indexable.Builder builder;
    public String url;

    public DocumentBuilder(String type) {
        this.builder = new Indexable.Builder(type);
    }

    public DocumentBuilder setName(String name) {
        builder.setName(name);
        return this;
    }

    public DocumentBuilder put(String key, String... values) {
        builder.put(key, values);
        return this;
    }

    public Thing build() {
        builder.setUrl(url);
        return new Thing(builder.build());
    }
}
