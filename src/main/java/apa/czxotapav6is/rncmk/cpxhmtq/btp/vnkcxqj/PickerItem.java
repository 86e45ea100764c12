package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

/**
 * Implemented by values offered in a picker. getPickerViewText supplies each value's label.
 */
public interface PickerItem {
    /**
     * Pick options Item
     */
    String getPickerViewText();
}
