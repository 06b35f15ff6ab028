package com.hyphenate.exceptions;

/**
 * Stand-in for the IM SDK's HyphenateException: thrown when a message has no attribute of the
 * asked name.
 */
public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
