/*
 * Converts between saved string keys and filter, LUT and beautify settings for the media editor.
 * The public static lists filters and luts are shared, mutable state: parseFilter and parseLut
 * search them and return a fresh default entry when nothing matches. Filter keys hold three
 * underscore-separated parts, so encodeFilter writes them and parseIntensity reads the intensity
 * back from them. Beautify levels round-trip through formatBeautify and parseBeautify as "none" or
 * "Beautify" plus a number.
 */
package app.camera.media.edit.config;

import android.text.TextUtils;

import app.camera.media.edit.model.filter.DefaultFilter;
import app.camera.media.edit.model.filter.FilterEntry;
import app.camera.media.edit.model.lut.DefaultLut;
import app.camera.media.edit.model.lut.LutEntry;

import java.util.ArrayList;
import java.util.List;

public class FilterConfig {
    /**
     * Any caller can change this list; when it is empty, parseFilter returns the default filter.
     */
    public static List<FilterEntry> filters = new ArrayList<>();
    /**
     * Any caller can change this list; when it is empty, parseLut returns the default LUT.
     */
    public static List<LutEntry> luts = new ArrayList<>();

    /**
     * Returns the default filter for an empty key, for a key that does not split into exactly
     * three parts, or when the loop finds no entry.
     */
    public static FilterEntry parseFilter(String filterName) {
        FilterEntry filterEntry = null;
        if (TextUtils.isEmpty(filterName)) {
            return DefaultFilter.createDefault();
        }
        // Filter keys are three underscore-separated parts; the first two name the filter.
        String[] split = filterName.split("_");
        // String.split drops trailing empty parts, so "Original__" gives one part and ends at the
        // default, while "Original__0.5" gives three parts.
        if (split.length == 3) {
            String str = split[0] + "_" + split[1];
            for (FilterEntry filter : filters) {
                if ((DefaultFilter) filter == null) {
                    throw null;
                }
                if (TextUtils.equals("Original_", str)) {
                    filterEntry = filter;
                    break;
                }
            }
            if (filterEntry != null) {
                return filterEntry;
            }
            return DefaultFilter.createDefault();
        }
        return DefaultFilter.createDefault();
    }

    /**
     * Writes three parts, "Original", an empty second part and the intensity; 0.5f gives
     * "Original__0.5".
     */
    public static String encodeFilter(FilterEntry filterEntry, float f) {
        StringBuilder builder = new StringBuilder();
        if ((DefaultFilter) filterEntry == null) {
            throw null;
        }
        builder.append("Original");
        builder.append("_");
        builder.append("_");
        builder.append(f);
        return builder.toString();
    }

    public static LutEntry parseLut(String str) {
        LutEntry lutEntry = null;
        if (TextUtils.isEmpty(str)) {
            return DefaultLut.createDefault();
        }
        for (LutEntry entry : luts) {
            if ((DefaultLut) entry == null) {
                throw null;
            }
            if (str.equals("LutOff")) {
                lutEntry = entry;
                break;
            }
        }
        if (lutEntry != null) {
            return lutEntry;
        }
        return DefaultLut.createDefault();
    }

    /**
     * Removes the first "Beautify" and parses the rest as an integer, so "Beautify3" gives 3;
     * empty, "none" or unparsable text gives 0.
     */
    public static int parseBeautify(String str) {
        if (!TextUtils.isEmpty(str) && !str.equals("none")) {
            try {
                return Integer.valueOf(str.replaceFirst("Beautify", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Inverse of parseBeautify: 0 becomes "none" and 5 becomes "Beautify5".
     */
    public static String formatBeautify(int i) {
        if (i == 0) {
            return "none";
        }
        return "Beautify" + i;
    }

    // Reads the intensity from the third underscore-separated part of a filter key.
    public static float parseIntensity(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0.7f;
        }
        String[] split = str.split("_");
        // A key that does not split into three parts, or whose third part is not a number, falls
        // back to 0.7f; "Original__0.5" gives 0.5f.
        if (split.length == 3) {
            String intensity = split[2];
            try {
                return Float.parseFloat(intensity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0.7f;
    }
}
