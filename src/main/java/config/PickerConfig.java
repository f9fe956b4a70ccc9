package config;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker's settings: the smallest image side kept and which media types the albums
 * show ("image", "video", or "gif"). No filter types means images and videos together.
 */
public final class PickerConfig {
    public static int minSize = 1;
    public static List<String> filterTypes = new ArrayList<>();

    private PickerConfig() {
    }

    public static boolean isOnlyImage() {
        return filterTypes.size() == 1 && filterTypes.contains("image");
    }

    public static boolean isOnlyVideo() {
        return filterTypes.size() == 1 && filterTypes.contains("video");
    }
}
