package com.calnera.calculator580.exception;

/**
 * Thrown when an expression cannot be evaluated (math error, bad input data).
 */
public class MyException extends Exception {
    public MyException(String message) {
        super(message);
    }
}
