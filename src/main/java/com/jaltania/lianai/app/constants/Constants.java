/*
 * Holds four string keys, each one a label for a fragment factory.
 */
package com.jaltania.lianai.app.constants;

public interface Constants {

    String MAIN_FACTORY = "MainFraFactory";
    String LOVE_FACTORY = "LoveFraFactory";
    String DISCUSS_FACTORY = "DiscussFraFactory";
    String COLLECT_FACTORY = "CollectFraFactory";
}
