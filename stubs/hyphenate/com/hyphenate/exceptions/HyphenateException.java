package com.hyphenate.exceptions;

/**
 * Stand-in for the IM SDK's HyphenateException: thrown when a message has no attribute of the
 * asked name, or when a call can't be made (no user signed in, or a call already under way).
 */
public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
