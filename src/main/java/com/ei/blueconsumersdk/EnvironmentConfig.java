/*
 * Bundles an environment with its PreferencesCache and an enabled flag, all fixed by the
 * constructor.
 */
package com.ei.blueconsumersdk;

final class EnvironmentConfig {

    private BlueEnvironment environment;
    private PreferencesCache config;
    private boolean enabled;

    EnvironmentConfig(BlueEnvironment environment, PreferencesCache config, boolean enabled) {
        this.environment = environment;
        this.config = config;
        this.enabled = enabled;
    }
}
