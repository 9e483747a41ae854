/*
 * Declares no members and holds no state or behaviour.
 */
package com.jaltania.lianai;

public class DataBindingInfo {
}
