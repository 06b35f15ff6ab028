/*
 * Checked IOException subtype that only carries a detail message.
 */
package com.base.library.utils;

import java.io.IOException;

public class CEFormatException extends IOException {
    public CEFormatException(String detailMessage) {
        super(detailMessage);
    }
}
