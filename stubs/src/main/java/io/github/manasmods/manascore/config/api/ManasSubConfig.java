// Stand-in for ManasCore's ManasSubConfig: a section of a config, saved as a TOML table.
package io.github.manasmods.manascore.config.api;

public abstract class ManasSubConfig {
}
