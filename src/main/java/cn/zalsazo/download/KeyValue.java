/*
 * An immutable pair of strings, set once by the constructor and read through the two getters.
 */
package cn.zalsazo.download;

public final class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
