// Stand-in for com.google.firebase.appindexing.Action (Firebase App Indexing, not served here): a
// user action of some type on a named object with a URL.
package com.google.firebase.appindexing;

public interface Action {

    class Builder {
        private final String type;
        private String name;
        private String url;

        public Builder(String actionType) {
            this.type = actionType;
        }

        public Builder setObject(String name, String url) {
            if (name == null || url == null) {
                throw new NullPointerException("The object name and URL must not be null.");
            }
            this.name = name;
            this.url = url;
            return this;
        }

        public Action build() {
            if (name == null) {
                throw new IllegalStateException("setObject is required before calling build().");
            }
            final String text = type + "{name=" + name + ", url=" + url + "}";
            return new Action() {
                @Override
                public String toString() {
                    return text;
                }
            };
        }
    }
}
