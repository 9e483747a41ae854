package com.chad.library;

/**
 * This module has no data-binding layouts of its own: it is served by the library's empty mapper.
 */
public class DataBinderMapperImpl extends com.example.library.DataBinderMapperImpl {
}
