package compat;

/**
 * The base of the splash and nickname activities: an AppCompat activity.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
