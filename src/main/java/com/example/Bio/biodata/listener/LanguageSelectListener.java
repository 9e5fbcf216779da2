package com.example.Bio.biodata.listener;

/**
 * Receives the language code picked in the language list; an empty string means no choice.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(String code);
}
