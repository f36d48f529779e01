package ui;

/**
 * The loading-state screen base under the name the post screen extends: app.listeners.BaseActivity
 * holds the progress and content layouts and showContent.
 */
public class LoadingStateActivity extends app.listeners.BaseActivity {
}
