/*
 * Callback with no arguments and no result, run through invoke.
 */
package com.example.library.CommonBase.callbacks;

public interface Callback0 {
    void invoke();
}
