// Stand-in for ManasCore's ManasConfig: a config whose public fields are saved in the file named by getFileName.
package io.github.manasmods.manascore.config.api;

public abstract class ManasConfig {
    public abstract String getFileName();
}
