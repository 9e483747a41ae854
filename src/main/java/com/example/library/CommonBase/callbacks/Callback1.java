/*
 * Callback given one value of type T through invoke, returning nothing.
 */
package com.example.library.CommonBase.callbacks;

public interface Callback1<T> {
    void invoke(T t);
}
