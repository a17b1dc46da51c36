package com.ralrobex.av;

import ralritro.PrivacyItem;

/** Callback of the clipboard-risk row (PrivacyItem): the result page its holder acts on. */
public class PrivacyCallback implements PrivacyItem.Callback {
    public final AntivirusResultActivity activity;

    public PrivacyCallback(AntivirusResultActivity activity) {
        this.activity = activity;
    }
}
