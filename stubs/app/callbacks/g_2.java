// Stand-in for com.android.billingclient.api.ProductDetails under InappManager's (obfuscated) name.
package app.callbacks;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONException;

public class g_2 extends ProductDetails {
    public g_2(String json) throws JSONException {
        super(json);
    }
}
