/*
 * Serializable data class with an empty nested serializable SkillsBean type.
 */
package com.example.library.CommonBase.module.entry;

import java.io.Serializable;

public class JsonSkill implements Serializable {

    public static class SkillsBean implements Serializable {
    }
}
