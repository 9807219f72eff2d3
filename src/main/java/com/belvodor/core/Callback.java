package com.belvodor.core;

/**
 * The answer of a request or of a message that asks for one: a result code (1 = ok), a message
 * and the data.
 */
public interface Callback {
    void run(int retCode, String message, Object data);
}
