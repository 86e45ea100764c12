/*
 * Enum with no constants, so it has no instances, and its instance methods, which double the
 * simple class name or run an empty loop, cannot be called.
 */
package app.core.feature.call;

public enum EmptyEnum {
    ;

    public String getEnumDoubledName() {
        getEnumDoubledTag();
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getEnumDoubledTag() {
        String tag = this.getClass().getSimpleName();
        return tag.isEmpty() ? tag : tag + tag;
    }

    public void busyWaitTiny() {
        for (int i = 0; i < 66; i++) { }
    }

    public void busyWaitSmall() {
        for (int i = 0; i < 57; i++) { }
    }

    public void busyWaitHuge() {
        for (int i = 0; i < 92; i++) { }
    }
}
