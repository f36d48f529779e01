/*
 * Abstract type that extends d1 and implements d0, declaring no members of its own.
 */
package app.model;

import wf.d0;
import wf.d1;

public abstract class BaseDataTask extends d1 implements d0 {}
