/*
 * Wraps a city name for an indexed list. The name serves as both the display text and the index
 * field, and its pinyin is kept for searching.
 */
package com.peldebex.fitnessmember.bean.city;

import me.yokeyword.indexablerv.IndexableEntity;
import me.yokeyword.indexablerv.PinyinUtil;

/**
 * A city of the picker, indexed by its name. The search filters on the pinyin, so it is worked
 * out here too: searched entities never pass through the index.
 */
public class CityEntity implements IndexableEntity {
    private String name;
    private String pinyin;

    public CityEntity(String name) {
        this.name = name;
        // Lower-case and toneless, e.g. "北京" gives "beijing".
        this.pinyin = PinyinUtil.getPingYin(name);
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Whatever is set here replaces the name, so getName and getFieldIndexBy return it from
        // then on.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // This overwrites the pinyin worked out in the constructor.
        this.pinyin = pinyin;
    }
}
