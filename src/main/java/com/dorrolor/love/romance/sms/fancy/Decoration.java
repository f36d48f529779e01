package com.dorrolor.love.romance.sms.fancy;

/**
 * Represent a single Decoration.
 */
public final class Decoration {
    /**
     * Available alphabet.
     */
    public final String alphabet;

    /**
     * Prefix Content.
     */
    public final String prefix;

    /**
     * Suffix Content.
     */
    public final String suffix;

    /**
     * Constructor.
     *
     * @param prefix prefix content.
     * @param suffix suffix content.
     */
    public Decoration(String prefix, String suffix) {
        // Fixed 62-character alphabet: a-z, A-Z, then 0-9. FancyText maps characters by index in
        // this same order.
        this.alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Get The Alphabet String.
     *
     * @return alphabet string.
     */
    @Override
    public final String toString() {
        // Returns the alphabet, not the prefix or suffix.
        return alphabet;
    }
}
