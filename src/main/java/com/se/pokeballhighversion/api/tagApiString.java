/*
 * Finds the first tag that starts with "canpush" and splits it at its first "&" into a key and a
 * UUID string.
 */
package com.se.pokeballhighversion.api;

import java.util.Iterator;
import java.util.Set;

public class tagApiString {
    public String key;
    public String UUID;

    public tagApiString(String key, String UUID) {
        this.key = key;
        this.UUID = UUID;
    }

    /**
     * Returns null when no tag matches. For "canpush&abc" the key is "canpush" and the UUID is
     * "abc". A match with no "&" gives indexOf -1, and substring then throws.
     */
    public static tagApiString iscanpush(Set<String> tag) {
        Iterator<String> iterator = tag.iterator();
        while (iterator.hasNext())
        {
            String item = iterator.next();
            if (item.startsWith("canpush"))
            {
                return new tagApiString(item.substring(0,item.indexOf("&")),item.substring(item.indexOf("&")+1));
            }
        }
        return null;
    }
}
