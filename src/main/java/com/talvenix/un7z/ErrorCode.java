package com.talvenix.un7z;

public class ErrorCode {
    public static final int ERROR_CODE_PATH_ERROR = 999;
}
