package base;

/**
 * The app's activity base under the name the message list, the editor and the fancy-text screens
 * use (app.signin.BaseActivity extends it): AppCompatActivity through f.j_2, with a toolbar helper.
 */
public class BaseActivity extends f.j_2 {
    /** Sets the titles and buttons of this activity's action bar. */
    public ToolbarController getToolbarController() {
        return new ToolbarController(getSupportActionBar());
    }
}
