package app.signin;

/**
 * Declares no members; all behaviour comes from base.BaseActivity (and so from AppCompatActivity).
 */
public abstract class BaseActivity extends base.BaseActivity {}
