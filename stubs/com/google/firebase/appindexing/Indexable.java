// Stand-in for com.google.firebase.appindexing.Indexable (Firebase App Indexing, not served here):
// a piece of content offered to the on-device index.
package com.google.firebase.appindexing;

import com.google.firebase.appindexing.builders.IndexableBuilder;

public interface Indexable {

    final class Builder extends IndexableBuilder<Builder> {
        public Builder() {
            this("Thing");
        }

        public Builder(String type) {
            super(type);
        }
    }
}
