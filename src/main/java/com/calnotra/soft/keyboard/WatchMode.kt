package com.calnotra.soft.keyboard

/** The state that an InputMethodWatcher waits for: this keyboard enabled, or chosen as default. */
enum class WatchMode {
    ENABLED,
    SELECTED
}
