/*
 * City record ordered by name, with a prefix test on the lowercased name.
 */
package com.telvelia.models;

public final class CityData implements Comparable<CityData>  {

    public String name;

    public String state;

    public String[] words;

    @Override
    public int compareTo(CityData another) {
        return this.name.compareTo(another.name);
    }

    /**
     * Checks if city begins with the given string.
     */
    public boolean matchCityName(String str) {
        // Only the name is lowercased, so str must already be lowercase to match.
        return name.toLowerCase().startsWith(str);
    }
}
