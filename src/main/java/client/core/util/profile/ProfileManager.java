/*
 * Holds the active profile behind a static instance that ConfigA sets at start-up. A profile is a
 * name plus a mutable module list, returned without copying. The active profile is null until
 * setActiveProfile is called.
 */
package client.core.util.profile;

import client.core.feature.module.Module;

import java.util.ArrayList;
import java.util.List;

public class ProfileManager {
    public static ProfileManager instance;
    private Profile activeProfile;

    public Profile getActiveProfile() { return activeProfile; }
    public void setActiveProfile(Profile profile) { activeProfile = profile; }

    public static class Profile {
        private final String name;
        private final List<Module> modules = new ArrayList<>();

        public Profile(String name) { this.name = name; }

        public List<Module> getModules() { return modules; }
    }
}
