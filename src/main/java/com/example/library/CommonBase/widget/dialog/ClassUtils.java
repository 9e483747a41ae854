package com.example.library.CommonBase.widget.dialog;

/**
 * Creates instances of registered implementation classes through their public no-arg
 * constructor. Serves both MaterialDialogBuilder facades.
 */
public class ClassUtils {
    public static <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot instantiate " + clazz.getName(), e);
        }
    }
}
