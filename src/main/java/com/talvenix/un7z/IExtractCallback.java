package com.talvenix.un7z;

public interface IExtractCallback {
    void onError(int errorCode, String errorMessage);
}
