// Stand-in for Minecraft's ItemGroup (class_1761): a title, an icon and the items whose settings name this tab.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;

    public class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    public class_2561 getTitle() {
        return title;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public List<class_1792> getEntries() {
        List<class_1792> entries = new ArrayList<>();
        // Lists only items that name this tab in their settings, whereas Minecraft tabs also take
        // their own entries.
        for (class_1792 item : class_2378.of(class_7924.field_41197).entries().values()) {
            Supplier<class_1761> tab = item.getSettings().getTab();
            if (tab != null && tab.get() == this) entries.add(item);
        }
        return entries;
    }
}
