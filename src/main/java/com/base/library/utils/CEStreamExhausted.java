package com.base.library.utils;

import java.io.IOException;

/**
 * Throw when a stream is exhausted.
 */
public class CEStreamExhausted extends IOException {
}
