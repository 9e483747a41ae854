package com.jaltania.lianai.mvp.model.entry;

import cn.bmob.v3.BmobObject;

/**
 * Newest app version record.
 */
public class Version extends BmobObject {
}
