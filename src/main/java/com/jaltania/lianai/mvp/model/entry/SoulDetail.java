package com.jaltania.lianai.mvp.model.entry;

/**
 * One entry of the asset soul_data.json.
 */
public class SoulDetail {
    public String title;
}
