/*
 * Empty public class in this tools package; it declares no fields or methods.
 */
package com.example.login.mvp.tools;

public class Utils {
}
