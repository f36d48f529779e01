package base;

/**
 * The app's activity base under the name the message list, the editor, the fancy-text, splash and
 * nickname screens use (app.signin.BaseActivity extends it): an AppCompatActivity with a toolbar
 * helper.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /** Sets the titles and buttons of this activity's action bar. */
    public ToolbarController getToolbarController() {
        return new ToolbarController(getSupportActionBar());
    }
}
