/*
 * Holder of a single password string, null until setPassword is called.
 */
package com.example.library.CommonBase.module.entry;

public class PasswordBean {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
