/*
 * Base for deferred test results; subclasses read the three fields in run.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

/**
 * A result waiting to be posted: the runnable reads these fields when it runs, so they are set
 * before it is scheduled. type is 1 for a pass and 2 or more for a failure; code is the selected
 * property value id, or Integer.MIN_VALUE for none.
 */
public abstract class ResultRunnable implements Runnable {
    public int type;
    public String result;
    /**
     * Defaults to Integer.MIN_VALUE, so a result without a code needs no assignment.
     */
    public int code = Integer.MIN_VALUE;
}
