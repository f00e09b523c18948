/*
 * Stand-in for the cloud-storage SDK's error (com.avos.avoscloud, not served by any registry).
 */
package com.avos.avoscloud;

public class AVException extends Exception {
    public AVException(String message, Throwable cause) {
        super(message, cause);
    }
}
