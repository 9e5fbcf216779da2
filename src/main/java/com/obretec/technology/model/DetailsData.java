/*
 * A mutable pair of a hint string and a value string. The constructor sets both, and each has a
 * plain getter and setter with no checks, so either may be null.
 */
package com.obretec.technology.model;

public final class DetailsData {
    private String hint_text;
    private String value_text;

    public DetailsData(String hintText, String valueText) {
        this.hint_text = hintText;
        this.value_text = valueText;
    }

    public final String getHint_text() {
        return this.hint_text;
    }

    public final void setHint_text(String hintText) {
        this.hint_text = hintText;
    }

    public final String getValue_text() {
        return this.value_text;
    }

    public final void setValue_text(String valueText) {
        this.value_text = valueText;
    }
}
