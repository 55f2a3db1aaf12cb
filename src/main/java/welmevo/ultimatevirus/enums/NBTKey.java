/*
 * Fixed NBT tag names under which mask and filter durabilities are stored on items.
 */
package welmevo.ultimatevirus.enums;

public enum NBTKey {
    MASK_DURABILITY("ultimatevirus_mask_durability"),
    FILTER_DURABILITY("ultimatevirus_filter_durability");

    private final String key;

    NBTKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
