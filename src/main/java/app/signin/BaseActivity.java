package app.signin;

/**
 * Declares no members; all behaviour comes from base.BaseActivity (and so from f.j_2).
 */
public abstract class BaseActivity extends base.BaseActivity {}
