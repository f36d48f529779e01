package app.common;

/** Marks the activity that hosts the category list; the list only checks that its host is one. */
public interface ActivityHost {
}
