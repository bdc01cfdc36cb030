package y1

/** The state that an InputMethodWatcher waits for: this keyboard enabled, or chosen as default. */
enum class WatchMode {
    ENABLED,
    SELECTED
}
