// Stand-in for the Adjust SDK's LogLevel (see Adjust.java).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
