/*
 * Serializable data class with an empty nested serializable HeroesBean type.
 */
package com.example.library.CommonBase.module.entry;

import java.io.Serializable;

public class Heroes implements Serializable {

    public static class HeroesBean implements Serializable {
    }
}
