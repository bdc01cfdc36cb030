/*
 * Extends SdkComponent with getters for a settings object and an EventLogger.
 */
package unnamed;

public interface SettingsAndLogger extends SdkComponent {
    dramerex.ql0 getSettings();

    EventLogger getLogger();
}
