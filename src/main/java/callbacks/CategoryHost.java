package callbacks;

/**
 * The host activity of a category's message list. The list calls initHost once its view exists,
 * before it sets the list up; a host with nothing to prepare keeps this default.
 */
public interface CategoryHost {
    default void initHost() {
    }
}
