package listeners;

/** Told when the "remove ads" purchase succeeded. */
public interface PurchaseListener {
    void onPurchaseSuccess();
}
