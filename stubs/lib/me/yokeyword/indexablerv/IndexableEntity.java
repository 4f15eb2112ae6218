package me.yokeyword.indexablerv;

/**
 * Stand-in for the indexablerecyclerview library, which is not served: an item that
 * IndexableLayout files under the first letter of its field's pinyin.
 */
public interface IndexableEntity {

    /** The text the item is indexed by (e.g. a city name). */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the lower-case pinyin of getFieldIndexBy(). */
    void setFieldPinyinIndexBy(String pinyin);
}
