/*
 * Generic event holder with mutable public fields: a payload t, an int type, a long code and a
 * free-form other value that no constructor sets.
 */
package com.example.library.CommonBase.msg;

public class CustomEvent<T> {


    public T t;
    public int type;
    public long code;
    public Object other;


    public CustomEvent(int type) {
        this.type = type;
    }

    public CustomEvent(T t, int type) {
        this.t = t;
        this.type = type;
    }

    /**
     * Chains to the two-argument constructor; the other constructors leave code at Java's default
     * of 0.
     */
    public CustomEvent(T t, int type, long code) {
        this(t, type);
        this.code = code;
    }

    @Override
    public String toString() {
        return "CustomEvent{" +
                "t=" + t +
                ", type=" + type +
                ", code=" + code +
                ", other=" + other +
                '}';
    }
}
