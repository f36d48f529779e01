// Stand-in for com.android.billingclient.api.QueryProductDetailsParams (Google Play Billing Library,
// not served here) under its obfuscated name: a = the products (b_2: a id, b type); a_2 and b_2.a_2
// are the builders.
package app.callbacks;

import y7.t_2;

public class j_2 {
    public final t_2<b_2> a;

    public j_2(a_2 builder) {
        if (builder.a == null) {
            throw new IllegalArgumentException("Product list must be set");
        }
        this.a = builder.a;
    }

    public static class a_2 {
        public t_2<b_2> a;
    }

    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            if (builder.a == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (builder.b == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class a_2 {
            public String a;
            public String b;
        }
    }
}
