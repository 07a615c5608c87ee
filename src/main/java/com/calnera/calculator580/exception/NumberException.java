package com.calnera.calculator580.exception;

/**
 * Thrown when text cannot be read as a number.
 */
public class NumberException extends Exception {
    public NumberException(String message) {
        super(message);
    }
}
