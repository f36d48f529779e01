package androidx.recyclerview.widget;

/** Alias of androidx.recyclerview.widget.DefaultItemAnimator under its obfuscated name. */
public class k_2 extends DefaultItemAnimator {
}
