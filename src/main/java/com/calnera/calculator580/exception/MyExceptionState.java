package com.calnera.calculator580.exception;

/**
 * Thrown when a calculation step fails and the result it belongs to cannot be computed (for
 * example a true/false comparison or a frequency table built from invalid rows).
 */
public class MyExceptionState extends Exception {
    public MyExceptionState(String message) {
        super(message);
    }
}
