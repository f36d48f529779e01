package base;

/**
 * The app's activity base under the name the editor and the fancy-text screens use; all
 * behaviour comes from app.signin.BaseActivity (AppCompatActivity through f.j_2).
 */
public class BaseActivity extends app.signin.BaseActivity {
    /** Sets the titles and buttons of this activity's action bar. */
    public ToolbarController getToolbarController() {
        return new ToolbarController(getSupportActionBar());
    }
}
