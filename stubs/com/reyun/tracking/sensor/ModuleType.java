// Stand-in for com.reyun.tracking.sensor.ModuleType (Reyun tracking SDK, not served): the SDK module
// a task belongs to (the decompiled SDK files name only Tracking).
package com.reyun.tracking.sensor;

public enum ModuleType {
    Tracking
}
